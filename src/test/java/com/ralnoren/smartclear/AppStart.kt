/*
 * Takes the launch intent from the manifest and builds that activity with native graphics. It then
 * collects the activity window and the newest dialog still showing. It prints every visible
 * non-blank text in both, draws both onto one bitmap with the dialog centred over the activity,
 * and saves the bitmap as a PNG.
 */
package com.ralnoren.smartclear

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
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
import java.io.File

/**
 * Starts the app as Android does (the manifest's launcher activity through the real App), prints the texts
 * that the first screen shows and writes a picture of it to target/start-screen.png. Not part of the test
 * run: `mvn -o test -Dtest=AppStart` (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Uses the package manager's launch intent, so the activity started is whichever one the
        // manifest names as the launcher.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // Runs everything posted to the main looper during setup, so the texts and the picture
        // include that work.
        shadowOf(Looper.getMainLooper()).idle()
        val views = mutableListOf(activity.window.decorView)
        // Only the newest dialog is added, and only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { views += it.window!!.decorView }
        println("== ${context.javaClass.simpleName} -> ${cls.simpleName}")
        views.forEach { printTexts(it) }
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        views.drop(1).forEach {
            canvas.save()
            // Centres each dialog over the root. With a root 1080 px wide and a dialog 900 px
            // wide, the dialog moves 90 px to the right.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A view that is not shown is skipped together with all of its children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
