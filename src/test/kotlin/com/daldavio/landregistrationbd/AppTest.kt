/*
 * Gives each Robolectric test a server shared by the whole run, the app aimed at it, and a clean
 * start. Before each test, the server's address goes into a system property, a lifecycle callback
 * starts recording activities, and the store is cleared. After the test, the recorded activities
 * are taken down and the store is cleared again. Tests wait with idleUntil, since server answers
 * and store writes land on the main looper.
 */
package com.daldavio.landregistrationbd

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.daldavio.landregistrationbd.data.preference.datastore
import com.daldavio.landregistrationbd.di.API_SERVER_SETTING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/**
 * Base of the app's tests: one stand-in API server for the JVM, the app pointed at it, and a
 * cleared store before and after each test. The activities a test started are destroyed after
 * it, since the store outlives the test and would still reach them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Started on first use and kept for the life of the JVM, so data from earlier tests stays
         * on the server.
         */
        val server: ApiServer by lazy { ApiServer().start() }
    }

    /**
     * Holds every activity created during the test, including ones the app started itself.
     */
    private val activities = mutableListOf<Activity>()

    @Before
    fun pointAppAtServer() {
        System.setProperty(API_SERVER_SETTING, server.baseUrl)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        clearStore()
    }

    @After
    fun destroyActivities() {
        // Only ComponentActivity has a lifecycle state to read, so other activities are left as
        // they are.
        for (activity in activities.filterIsInstance<ComponentActivity>()) {
            val state = activity.lifecycle.currentState
            if (state == Lifecycle.State.DESTROYED) continue
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            // Steps back only through the stages that remain: a RESUMED activity gets pause, stop
            // and destroy, while a CREATED one gets only destroy.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        // The store is cleared after the activities are taken down, so the next test starts from
        // an empty store.
        clearStore()
    }

    /**
     * The store runs an edit's transform in the caller's context, so writes the app began on the
     * main thread finish only while the main looper runs: the clear waits behind them here.
     */
    private fun clearStore() {
        // Launched off the main thread, because waiting on the main thread would stop the looper
        // that the earlier writes need.
        val cleared = CoroutineScope(Dispatchers.IO).async {
            RuntimeEnvironment.getApplication().datastore.edit { it.clear() }
        }
        idleUntil { cleared.isCompleted }
    }

    /** The destination the nav host shows. */
    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last()

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs every main-looper task that is due before checking. The sleep then gives
            // background threads, such as server calls, time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Fails with "timed out" instead of hanging when the condition never holds.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
