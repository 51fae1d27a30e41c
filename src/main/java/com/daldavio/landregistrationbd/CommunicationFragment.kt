/*
 * Shows the same contact screen as a fragment. onCreateView inflates the binding against the
 * container and returns its root, and setUpView titles the toolbar and wires the link button.
 * setUpView reads binding, so it must run only after onCreateView has assigned it. The two observe
 * hooks are overridden with empty bodies, so this screen reacts to no ViewModel events or separate
 * click streams.
 */
package com.daldavio.landregistrationbd

import com.daldavio.landregistrationbd.core.BaseFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.daldavio.landregistrationbd.databinding.FragmentCommunicationBinding
import com.daldavio.landregistrationbd.ui.GlobalVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationFragment : BaseFragment<GlobalVM>() {
    override val viewModel by viewModels<GlobalVM>()
    /**
     * This is assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCommunicationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would fail when the view is added a second
        // time.
        binding = FragmentCommunicationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * These are empty overrides, so nothing is observed.
     */
    override fun observeViewModelEvents() {}
    override fun observeClickEvents() {}

    override fun setUpView() {
        setupActionBar(binding.toolbar, true)
        binding.toolbar.title = " যোগাযোগ করুন"
        // The click builds an ACTION_VIEW intent, which lets any installed handler of https links
        // open the page.
        binding.matirpatsala.setOnClickListener {
            // If no activity can resolve the intent, startActivity throws
            // ActivityNotFoundException, which the catch turns into a second attempt instead of a
            // crash.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/ExamplePage")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // With no such app, the system chooser opens and says so.
                startActivity(
                    Intent.createChooser(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://m.facebook.com/ExamplePagen")
                    ), null)
                )
            }
        }

    }
}
