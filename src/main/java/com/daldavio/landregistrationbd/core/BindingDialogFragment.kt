/*
 * Ties a view binding's life to the dialog's view. onCreateView stores the binding that the
 * subclass returns from binding(...), onViewCreated then calls otherSetups, and onDestroyView
 * drops the binding again.
 */
package com.daldavio.landregistrationbd.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is a view binding: the subclass inflates it in binding(...) and wires it
 * in otherSetups(), which runs once the view exists.
 */
abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    protected val binding: VB get() = _binding!!

    abstract fun binding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    open fun otherSetups() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = binding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otherSetups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views; the next onCreateView stores a fresh one.
        _binding = null
    }
}
