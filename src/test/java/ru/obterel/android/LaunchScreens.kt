/*
 * Drives the app under Robolectric the way the launcher or a user would, and reads back what is on
 * screen. Most helpers start from views(), which walks the activity's window and then each showing
 * dialog's window and keeps only shown views. Because the walk goes parent before child and window
 * after window, "last" in that list picks the match drawn on top, and find, click, near and
 * checkControls all rely on this. Time advances only through waitFor: each step moves the paused
 * main looper on by 50 ms and gives background threads a moment to run. tap and checkControls
 * share untouchable, which sends a real touch-down and then cancels it to see which views the
 * touch reaches.
 */
package ru.obterel.android

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
        // The `!!` calls fail with a NullPointerException when the package has no launcher intent,
        // or when that intent names no component.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is loaded by the name in the intent, so the cast to a
        // FragmentActivity class is unchecked. A launcher that is not a FragmentActivity fails
        // only later, where the result is used.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are attached before this returns.
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    /** Every fragment added in the activity, outer screens first. */
    fun screens(activity: FragmentActivity): List<Fragment> {
        // Walks depth first: each fragment comes right before its own child fragments, and only
        // then the next sibling. With A holding A1, and B beside A, the result is [A, A1, B].
        fun walk(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(activity.supportFragmentManager)
    }

    /**
     * Runs the main looper, its clock moving on as the screens' animations need, until [done] holds (the background
     * calls answer meanwhile), or fails after [seconds].
     */
    fun waitFor(seconds: Long = 20, done: () -> Boolean) {
        // The deadline is measured in wall-clock time, not on Robolectric's clock. With the
        // default 20 seconds, end is now + 20,000 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // Each step advances the paused main looper's clock by 50 ms and runs whatever falls
            // due, such as posted callbacks and animation frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // The condition is tested before the deadline, so a condition that turns true on the
            // final step still passes. A timeout throws IllegalStateException("timed out").
            check(System.currentTimeMillis() < end) { "timed out" }
            // The real sleep lets background threads, such as network calls, make progress between
            // looper steps.
            Thread.sleep(20)
        }
    }

    /** The activity's window and the windows of the dialogs shown over it, the topmost last. */
    fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ((activity as? FragmentActivity)?.let { screens(it) } ?: emptyList())
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** The shown views of every window, top to bottom. */
    fun views(activity: Activity): List<View> {
        // Fills the list in pre-order. A view whose isShown is false is skipped along with its
        // whole subtree, because none of its descendants can be shown either.
        val out = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Windows are walked in the order windows() gives: the activity's decor view first, then
        // the dialogs.
        windows(activity).forEach(::walk)
        return out
    }

    /** The texts of the shown text views, top to bottom. */
    fun texts(activity: Activity): List<String> =
        views(activity).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString() }

    /** The shown text view whose text is [text] (or holds it), the topmost window first. */
    fun find(activity: Activity, text: String): TextView? {
        // The list is reversed so the search starts from the view drawn on top.
        val shown = views(activity).filterIsInstance<TextView>().reversed()
        // An exact match anywhere wins over a partial one. Asked for "Pay" while both "Pay now"
        // (above) and "Pay" are shown, this returns "Pay".
        return shown.firstOrNull { it.text.toString() == text } ?: shown.firstOrNull { it.text.contains(text) }
    }

    /** Clicks the view that shows [text] as a user taps it: the view itself or its nearest clickable parent. */
    fun click(activity: Activity, text: String) {
        // The error lists every shown text, so a failed lookup shows what the screen held.
        val view = find(activity, text) ?: error("nothing shows '$text'; shown: ${texts(activity)}")
        (generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
    }

    /** Waits for the view [id] to be shown, then clicks the topmost one as a user taps it. */
    fun clickId(activity: Activity, id: Int) {
        // Waits up to the default 20 seconds. performClick calls the listener directly, without
        // any check that the view can actually be touched.
        waitFor { views(activity).any { it.id == id } }
        // The last match is the one drawn on top.
        views(activity).last { it.id == id }.performClick()
    }

    /** Types [text] into the shown text field [id] as a user does: focus, then the text. */
    fun type(activity: Activity, id: Int, text: String) {
        // Throws a ClassCastException if the view with this id is not a TextView, and
        // NoSuchElementException if no shown view has the id.
        val field = views(activity).last { it.id == id } as TextView
        field.requestFocus()
        // The text is set directly, not typed through an input method.
        field.text = text
    }

    /** Opens the main tabs' side menu as its button does; Robolectric draws no frames, so the drawer's slide ends at once. */
    fun openSideMenu(activity: FragmentActivity) {
        // single() fails unless exactly one MainTabsFragment is in the activity.
        val tabs = screens(activity).filterIsInstance<MainTabsFragment>().single()
        // Runs the fragment's own opening step first. The next line then opens the DrawerLayout
        // with animate set to false, so the drawer is fully open as soon as this returns.
        tabs.openDrawer()
        tabs.requireView().findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
    }

    /** The shown view of type [T] nearest to the text view showing [title] (in its item). */
    inline fun <reified T : View> near(activity: Activity, title: String): T = near(activity, title, T::class.java)

    /**
     * Finds the title by its exact text, taking the topmost match. It then climbs from the title's
     * parent toward the root. At each ancestor it searches that whole subtree depth first, the
     * ancestor itself included, so a T that sits beside the title in its row is found before
     * anything further out. If a row holds the title and a button of type T, the row is the first
     * ancestor tried and the button is returned. Reaching the root with no T throws
     * NoSuchElementException.
     */
    fun <T : View> near(activity: Activity, title: String, type: Class<T>): T {
        val titleView = views(activity).filterIsInstance<TextView>().last { it.text.toString() == title }
        fun inside(view: View): T? = if (type.isInstance(view)) type.cast(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inside(g.getChildAt(it)) } }
        return generateSequence(titleView.parent as? View) { it.parent as? View }.firstNotNullOf { inside(it) }
    }

    /** A view's id name, for messages. */
    private fun name(view: View): String = view.javaClass.simpleName +
        (if (view.id == View.NO_ID) "" else " " + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}"))

    /** A view's centre on its window. */
    private fun centre(view: View): Pair<Float, Float> {
        // getLocationInWindow gives the top-left corner relative to the window, which is the same
        // space that dispatchTouchEvent on the root view uses.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // For a view at (10, 200) that is 100 x 40 px, the centre is (60.0, 220.0).
        return Pair(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** "0 px" when [view] has no width or height, else null. */
    private fun sizeFault(view: View): String? =
        if (view.width == 0 || view.height == 0) "${name(view)} is ${view.width} x ${view.height} px" else null

    /** What keeps a finger from [view]: 0 px, off its window, or another view that takes a touch at its centre; null when nothing does. */
    private fun untouchable(view: View): String? {
        // Checks run in order: size, then bounds, then touch. The first fault found is the one
        // reported.
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        sizeFault(view)?.let { return it }
        // A view at x 300 that is 100 px wide, in a window 360 px wide, ends at 400 > 360, so it
        // counts as off the window.
        if (at[0] < 0 || at[1] < 0 || at[0] + view.width > root.width || at[1] + view.height > root.height) {
            return "${name(view)} at ${at.toList()} (${view.width} x ${view.height}) is off its ${root.width} x ${root.height} window"
        }
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        // A real touch-down at the centre lets each ViewGroup pick its touch target by the
        // framework's own rules: overlaps, elevation and views that intercept the touch.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // the views the touch went down to, as each parent hands it on (its first touch target)
        val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        // Follows each parent's first touch target down from the root. The chain stops at the
        // first view that is not a ViewGroup, or that has no target, so the list runs root, then
        // the child that took the touch, and so on inward.
        val touched = generateSequence(root) { v ->
            (v as? ViewGroup)?.let { target.get(it) }?.let { t -> t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View }
        }.toList()
        // The cancel clears the touch state in every view the touch went down to, so no click
        // fires and the next gesture starts clean.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0))
        // The view passes if the touch went through it. That holds when the view itself took the
        // touch and also when a child inside it did. The message drops the root and names the rest
        // of the chain.
        return if (view in touched) null else "a touch at the centre of ${name(view)} reaches ${touched.drop(1).joinToString(" > ", transform = ::name)}"
    }

    /**
     * Taps [view] as a finger does: scrolled into sight where a scrolling parent holds it, then a touch down and up at
     * its centre on its window. Fails when the view is 0 px, off its window or under another view that takes the touch.
     */
    fun tap(view: View) {
        // Passing true asks scrolling parents to scroll immediately. A zero-size view is not
        // scrolled, and the size check below then reports it.
        if (view.width > 0 && view.height > 0) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // Scrolling requests a layout, so the position is read only after layout has finished.
        waitFor { !view.rootView.isLayoutRequested }
        untouchable(view)?.let { error(it) }
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event is stamped 50 ms after the down, at the same point, which makes a plain tap
        // rather than a drag.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs work posted during the gesture, such as the click that a View posts when the touch
        // lifts, so its effect is there when this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Checks every shown control of the topmost window, or of the view [within] (an enabled clickable view, outside
     * the scrolling lists and pagers that a user scrolls through, where it need only have a size): each has a size,
     * lies on its window and takes a touch at its centre.
     */
    fun checkControls(activity: Activity, within: View = windows(activity).last()) {
        // The root view holds the whole window that within belongs to. Layout of that window is
        // what the check waits for.
        val root = within.rootView
        // a screen just shown is laid out at the next frame
        waitFor { !root.isLayoutRequested }
        // A view inside a list, scroll view or pager may lie outside the visible area until the
        // user scrolls, so such views get only the size check.
        fun scrolled(view: View) = generateSequence(view.parent as? View) { it.parent as? View }
            .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView || it is ViewPager }
        // Keeps the enabled, clickable views that are within itself or lie inside it. views()
        // covers every window, but only this subtree is checked.
        val faults = views(activity).filter { v -> generateSequence(v) { it.parent as? View }.any { it === within } && v.isClickable && v.isEnabled }
            .mapNotNull { if (scrolled(it)) sizeFault(it) else untouchable(it) }
        // All faults are gathered before failing, so one IllegalStateException lists every control
        // at fault, separated by "; ".
        check(faults.isEmpty()) { faults.joinToString("; ") }
    }

    /** Writes a PNG of the activity's window to [path] (under target/), for a person to look at. */
    fun png(activity: Activity, path: String) {
        val view = activity.window.decorView
        // createBitmap throws if the decor view has not been laid out and has zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect here. A relative path
        // resolves against the test's working directory.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
