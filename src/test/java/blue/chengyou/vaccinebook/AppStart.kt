/*
 * Runs the app end to end against a stub server. main starts the server, puts its URL in the
 * vaccinebook.server system property, runs the nested Run class through JUnitCore, prints any
 * failure traces and stops the server. Run builds SplashActivity under Robolectric, waits for its
 * dialog, prints the dialog's texts and taps agree. It then builds whichever activity the splash
 * started, prints that page and renders it. The property must be set before runClasses, because
 * everything in Run happens inside that call.
 */
package blue.chengyou.vaccinebook

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import blue.chengyou.vaccinebook.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start: the replacement server, then the app from its launcher under Robolectric
 * (MyApplication, SplashActivity, its privacy dialog, the next page). Prints what each screen
 * shows and writes target/screen.png.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        // The first argument, when given, is the port and must parse as an integer; otherwise 0 is
        // passed.
        val server = StubServer.start(args.firstOrNull()?.toInt() ?: 0)
        System.setProperty("vaccinebook.server", server.url)
        println("server: ${server.url}")
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        // The process exits with 0 only when every test passed, and with 1 otherwise.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        @Test
        fun start() {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            println("== ${splash.javaClass.simpleName} with its dialog:")
            printTexts(dialog.window!!.decorView)
            dialog.findViewById<Button>(R.id.btn_agree).performClick()
            val next = shadowOf(splash).nextStartedActivity
            // The class is read from the started intent, and the page is built with that same
            // intent, so its extras reach it.
            val page: Activity = Robolectric.buildActivity(Class.forName(next.component!!.className)
                .asSubclass(Activity::class.java), next).setup().get()
            // Gives the page about a second to finish loading before its texts are read: 50 rounds
            // of a 20 ms sleep.
            repeat(50) { waitUntil { true }; Thread.sleep(20) }
            println("== ${page.javaClass.simpleName}:")
            printTexts(page.window.decorView)
            val root = page.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: target/screen.png")
        }

        /**
         * Prints texts depth first. Any view that is not VISIBLE hides its whole subtree, and
         * blank texts are skipped.
         */
        private fun printTexts(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
