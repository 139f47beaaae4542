/*
 * Boots the app under Robolectric with native graphics, starts an AppServer and passes its URL in
 * a system property, then opens the manifest's launcher activity. It idles the main looper for
 * about a second, prints the visible texts of the activity and of every showing dialog, and paints
 * them into one PNG, with the dialogs laid over a dimmed background. The server is stopped in
 * finally, even when launching or drawing throws.
 */
package com.solvalin.screenorientation

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer
import java.io.File

/**
 * The README's start, not part of the test suite (`mvn -q test -Dtest=AppStart ...`): Robolectric
 * creates BaseApplication from the manifest, the server replacement runs on loopback with the app
 * pointed at it, and the manifest's launcher activity opens as on a fresh install. The texts on the
 * screen are printed and the screen is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = AppServer()
        // start returns the server's URL, and it is set before the activity is built so the app's
        // calls go to it.
        System.setProperty("app.server.url", server.start())
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className) as Class<Activity>, launch
            ).setup().get()
            // Fifty rounds of idling, each followed by a 20 ms sleep, give about one second for
            // replies from background threads to post back onto the main looper.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

            // The activity's window comes first, followed by the windows of the dialogs still
            // showing, so the first entry is the base of the picture.
            val screens = listOf(activity.window.decorView) +
                ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            println("== ${activity.javaClass.simpleName}")
            screens.forEach { printTexts(it) }

            val root = screens.first()
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // Each dialog goes over a black wash of alpha 120 of 255, centred on the root view:
            // for example, a root 1080 px wide and a dialog 900 px wide give an x offset of 90.
            screens.drop(1).forEach {
                canvas.drawColor(Color.argb(120, 0, 0, 0))
                canvas.save()
                canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
                it.draw(canvas)
                canvas.restore()
            }
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen written to ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // as a whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
