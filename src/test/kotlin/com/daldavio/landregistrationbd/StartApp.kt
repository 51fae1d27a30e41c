/*
 * Runs as a JUnit test so Robolectric can start the app with no device. Native graphics mode makes
 * drawing produce real pixels, so drawing the decor view into a bitmap captures the screen. The
 * qualifiers give a 360 by 720 dp screen at xhdpi, 2 pixels per dp, so 720 by 1440 pixels.
 */
package com.daldavio.landregistrationbd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daldavio.landregistrationbd.ui.home.HomeFragment
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test: starts MyApplication and MainActivity against the
 * stand-in API server, saves the screen as target/screenshot.png and prints the texts on it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        // Prints the server address and the system property that sets it.
        println("API stand-in: ${server.baseUrl} (-D$API_SETTING)")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.currentFragment() is HomeFragment }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // A relative path, so the file lands under the directory the test runs in.
        val file = File("target/screenshot.png")
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}; texts on it:")
        texts(screen).forEach { println("  $it") }
    }

    /**
     * Walks the views depth first in child order; a view that is not shown or has no visible area
     * on screen is left out with all its children.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private companion object {
        /**
         * The same key as API_SERVER_SETTING, under a short name for the printed hint.
         */
        const val API_SETTING = com.daldavio.landregistrationbd.di.API_SERVER_SETTING
    }
}
