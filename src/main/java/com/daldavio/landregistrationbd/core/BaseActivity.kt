/*
 * Gives every activity its Hilt activity component and Hilt's ViewModel factory, along with shared
 * helpers: a toast, one blocking progress dialog, an Intent launcher with optional extras, and
 * toolbar setup with a back arrow. onPostCreate runs the subclass hooks in a fixed order:
 * setUpView, then observeViewModelEvents, then observeClickEvents. The dialog is held in one
 * field, so showLoading, hideLoading and onDestroy all act on the same instance.
 */
package com.daldavio.landregistrationbd.core

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of every screen activity. Like Hilt's generated base of an @AndroidEntryPoint activity it
 * owns the activity component and hands out Hilt's ViewModel factory, so `by viewModels()` gets
 * its ViewModel from the graph. The three hooks run once, after the subclass's onCreate has set
 * its content.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), GeneratedComponentManagerHolder {

    abstract val viewModel: VM

    /**
     * Lazy because the manager takes the activity itself and is first needed only when the
     * component is asked for.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Keeps the three hooks to a single run for each activity instance, even if onPostCreate is
     * called again.
     */
    private var hooksRun = false
    private var loading: Dialog? = null

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!hooksRun) {
            hooksRun = true
            setUpView()
            observeViewModelEvents()
            observeClickEvents()
        }
    }

    open fun setUpView() {}

    open fun observeViewModelEvents() {}

    open fun observeClickEvents() {}

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLoading() {
        // Builds the dialog only once, so repeated calls show the same dialog instead of stacking
        // new ones. It cannot be cancelled by the user, so only hideLoading or onDestroy closes
        // it.
        if (loading == null) {
            loading = Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        loading?.show()
    }

    fun hideLoading() {
        loading?.dismiss()
    }

    fun startActivity(activity: Class<*>, extras: Bundle?) {
        val intent = Intent(this, activity)
        // A null extras bundle just starts the activity with a bare Intent.
        extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    fun setupActionBar(toolbar: Toolbar, showBack: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
        // A tap on the toolbar's navigation icon goes through onBackPressed, the same path as the
        // system back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // Dismisses before super.onDestroy so that a dialog still showing does not outlive the
        // window of its activity.
        loading?.dismiss()
        super.onDestroy()
    }
}
