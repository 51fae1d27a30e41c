/*
 * Gives each fragment the Hilt fragment component, Hilt's ViewModel factory, and helpers that
 * defer to the host activity. Unlike BaseActivity, the hooks run on every onViewCreated, so a view
 * rebuilt from the back stack runs them again against the new views. Loading, navigation and the
 * action bar all go through the host activity.
 */
package com.daldavio.landregistrationbd.core

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of every screen fragment. Like Hilt's generated base of an @AndroidEntryPoint fragment it
 * owns the fragment component and hands out Hilt's ViewModel factory. The three hooks run from
 * onViewCreated; loading is shown by the host activity.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment(), GeneratedComponentManagerHolder {

    abstract val viewModel: VM

    /**
     * Lazy, so the manager is built for the attached fragment on its first use rather than at
     * construction.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeViewModelEvents()
        observeClickEvents()
    }

    open fun setUpView() {}

    open fun observeViewModelEvents() {}

    open fun observeClickEvents() {}

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Because the cast uses as?, this does nothing when the host is not a BaseActivity or when
     * activity is null after detach.
     */
    fun showLoading() {
        (activity as? BaseActivity<*>)?.showLoading()
    }

    fun hideLoading() {
        (activity as? BaseActivity<*>)?.hideLoading()
    }

    /**
     * This cast throws ClassCastException when the host is not a BaseActivity, and requireActivity
     * throws when the fragment is detached.
     */
    fun startActivity(activity: Class<*>, extras: Bundle?) {
        (requireActivity() as BaseActivity<*>).startActivity(activity, extras)
    }

    fun setupActionBar(toolbar: Toolbar, showBack: Boolean) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
        // requireActivity is evaluated at tap time, not when the listener is set, so the tap
        // reaches whichever activity hosts the fragment then.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }
}
