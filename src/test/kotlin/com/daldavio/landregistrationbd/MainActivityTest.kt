/*
 * Starts MainActivity with no user signed in and checks that it reaches the home fragment through
 * the navigation graph, with every home card visible and the drawer set up for a guest. The test
 * also registers the process lifecycle provider, so that the application's foreground flag is
 * updated.
 */
package com.daldavio.landregistrationbd

import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.daldavio.landregistrationbd.core.MyApplication
import com.daldavio.landregistrationbd.databinding.FragmentHomeBinding
import com.daldavio.landregistrationbd.databinding.NavHeaderMainBinding
import com.daldavio.landregistrationbd.ui.auth.AuthVM
import com.daldavio.landregistrationbd.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Extends AppTest, whose idleUntil is used to wait for the first destination.
 */
class MainActivityTest : AppTest() {

    @Test
    fun startsThroughTheGraphAndShowsHomeSignedOut() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        // The manifest's provider that starts the process lifecycle, which Robolectric leaves out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.daldavio.landregistrationbd.lifecycle-process")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment appears only after the graph's start navigation runs, so the test
        // waits for it rather than checking at once.
        idleUntil { activity.currentFragment() is HomeFragment }
        assertTrue(activity.viewModel is AuthVM)
        // The process lifecycle saw the app come to the foreground.
        assertFalse(MyApplication.isBackground)

        val home = FragmentHomeBinding.bind(activity.currentFragment().requireView())
        val cards = listOf(home.cardDolil, home.cardKhotian, home.cardNamejari, home.cardBomiUnnaion, home.cardMowjaMap,
            home.cardAinBidi, home.cardJomiOnline, home.cardBidi, home.cardQuestion, home.cardMoreapp)
        // All ten cards must be visible to a signed-out user.
        assertTrue(cards.all { it.visibility == View.VISIBLE })

        // For a guest, the header shows the login and sign-up area, hides the profile block, and
        // the drawer hides logout.
        val header = NavHeaderMainBinding.bind(activity.navigationView!!.getHeaderView(0))
        assertEquals(View.VISIBLE, header.loginSignup.visibility)
        assertEquals(View.GONE, header.layoutProfile.visibility)
        assertTrue(activity.navigationView!!.menu.findItem(R.id.logout).isVisible.not())
    }
}
