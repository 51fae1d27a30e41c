/*
 * Hilt application entry point that stores the application context in a static field on creation,
 * hands it to the image picker, starts Firebase with messaging auto-init, and registers itself as
 * a process lifecycle observer. The companion flags are process-wide mutable state; isBackground
 * starts true and is flipped by the process start and stop callbacks.
 */
package com.daldavio.landregistrationbd.core

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.esafirm.imagepicker.features.ImagePickerComponentsHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), LifecycleObserver {
    companion object {
       var headContext:Context?=null
        var isLoggedIn = false
        var isBackground = true

    }
    override fun onCreate() {
        super.onCreate()
        headContext=this.applicationContext
        ImagePickerComponentsHolder.appContext = this.applicationContext
        // Firebase is initialized before the next line reads Firebase.messaging.
        FirebaseApp.initializeApp(this.applicationContext) // Initialize the Firebase App

        Firebase.messaging.setAutoInitEnabled(true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setupLifecycleListener()

    }

    private fun setupLifecycleListener() {
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
}

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP, delayed,
     * after the last one stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isBackground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isBackground = true
    }
}
