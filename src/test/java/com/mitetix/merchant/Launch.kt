/*
 * Runs the app's launch for a person to inspect, not to assert. It prepares the host, builds
 * SplashActivity and lets three seconds pass. It then prints every visible, non-blank text in the
 * window and saves the drawn window as a PNG. Native graphics mode is needed for the window to be
 * drawn into the bitmap.
 */
package com.mitetix.merchant

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.mitetix.merchant.mvp.ui.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the backend stand-in on 127.0.0.1, then the Application the
 * manifest names and the launcher activity, as Android starts them. Prints the texts on screen and
 * writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppHost.start(app)
        println("backend stand-in: ${AppHost.backend.url()}")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A condition that never holds makes waitUntil spend the whole 3000 ms, advancing the
        // looper as it goes so that the splash screen's delayed work runs.
        AppHost.waitUntil(3000) { false }
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path comes from the launch.png system property, else target/launch.png under the
        // working directory.
        val png = File(System.getProperty("launch.png", "target/launch.png"))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window: ${png.absolutePath}")
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE cuts off its whole subtree, and blank
     * texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
