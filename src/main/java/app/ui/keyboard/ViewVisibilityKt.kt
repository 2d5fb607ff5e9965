package app.ui.keyboard

import android.view.View

/** Shows each of the given views. */
fun show(vararg views: View) = views.forEach { it.show() }

/** Hides each of the given views (INVISIBLE). */
fun hideInvisible(vararg views: View) = views.forEach { it.hideInvisible() }

/** Hides each of the given views (GONE). */
fun hideGone(vararg views: View) = views.forEach { it.hideGone() }
