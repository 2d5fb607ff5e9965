package ru.obterel.android

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.time.Duration
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the tests and the start command read off the running app: its screens and the texts they show. */
object LaunchScreens {

    /**
     * Starts the app's launcher activity as Android does: the activity the manifest's launcher intent resolves to,
     * created, started and resumed with that intent.
     */
    fun launch(app: Application): FragmentActivity {
        // Fails here if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    /** Every fragment added in the activity, outer screens first. */
    fun screens(activity: FragmentActivity): List<Fragment> {
        fun walk(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(activity.supportFragmentManager)
    }

    /**
     * Runs the main looper, its clock moving on as the screens' animations need, until [done] holds (the background
     * calls answer meanwhile), or fails after [seconds].
     */
    fun waitFor(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // With the choreographer paused, only this moves the main looper's clock: 50 ms per
            // pass, running whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // Checked after done(), so a condition that holds at the deadline still passes. The
            // deadline is wall-clock time, not looper time.
            check(System.currentTimeMillis() < end) { "timed out" }
            // A real pause, so work on background threads, such as network answers, can move on.
            Thread.sleep(20)
        }
    }

    /** The activity's window and the windows of the dialogs shown over it, the topmost last. */
    fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? FragmentActivity)?.let { screens(it) } ?: emptyList())
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** The shown views of every window, top to bottom. */
    fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun walk(view: View) {
            // A hidden view's whole subtree is skipped, since isShown is false for all of its
            // children too.
            if (!view.isShown) return
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows(activity).forEach(::walk)
        return out
    }

    /** The texts of the shown text views, top to bottom. */
    fun texts(activity: Activity): List<String> =
        views(activity).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString() }

    /** The shown text view whose text is [text] (or holds it), the topmost window first. */
    fun find(activity: Activity, text: String): TextView? {
        // Reversed, so views from the topmost window and the deepest views come first. An exact
        // match wins over a partial one.
        val shown = views(activity).filterIsInstance<TextView>().reversed()
        return shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.contains(text) }
    }

    /** Clicks the view that shows [text] as a user taps it: the view itself or its nearest clickable parent. */
    fun click(activity: Activity, text: String) {
        val view = find(activity, text) ?: error("nothing shows '$text'; shown: ${texts(activity)}")
        (generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
    }

    /** Waits for the view [id] to be shown, then clicks the topmost one as a user taps it. */
    fun clickId(activity: Activity, id: Int) {
        waitFor { views(activity).any { it.id == id } }
        // The last match in the list is in the topmost window.
        views(activity).last { it.id == id }.performClick()
    }

    /** Types [text] into the shown text field [id] as a user does: focus, then the text. */
    fun type(activity: Activity, id: Int, text: String) {
        val field = views(activity).last { it.id == id } as TextView
        // Focus comes first, so listeners that react to focus see the field focused when the text
        // arrives.
        field.requestFocus()
        field.text = text
    }

    /** Opens the main tabs' side menu as its button does; Robolectric draws no frames, so the drawer's slide ends at once. */
    fun openSideMenu(activity: FragmentActivity) {
        val tabs = screens(activity).filterIsInstance<MainTabsFragment>().single()
        tabs.openDrawer()
        // Opened with animate = false, so it is open without waiting for frames.
        tabs.requireView().findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
    }

    /** Writes a PNG of the activity's window to [path] (under target/), for a person to look at. */
    fun png(activity: Activity, path: String) {
        val view = activity.window.decorView
        // createBitmap throws if the window has not been laid out, since its width and height are
        // then 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless; the quality value 100 plays no part in it.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
