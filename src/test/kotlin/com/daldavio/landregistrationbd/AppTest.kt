package com.daldavio.landregistrationbd

import android.os.Looper
import com.daldavio.landregistrationbd.data.preference.datastore
import com.daldavio.landregistrationbd.di.API_SERVER_SETTING
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/**
 * Base of the app's tests: one stand-in API server for the JVM, the app pointed at it, and a
 * cleared store before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: ApiServer by lazy { ApiServer().start() }
    }

    @Before
    fun pointAppAtServer() {
        System.setProperty(API_SERVER_SETTING, server.baseUrl)
        runBlocking {
            RuntimeEnvironment.getApplication().datastore.edit { it.clear() }
        }
    }

    /** The destination the nav host shows. */
    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last()

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
