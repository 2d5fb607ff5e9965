package ru.obterel.android.view.component.design_system

import android.view.View
import android.view.ViewGroup

/**
 * A one-shot layout listener: on the first layout change it sees, it rewrites the target's margins
 * and keeps any margin passed as null at its current value.
 */
class MarginLayoutListener(private val target: View,
                           private val startMargin: Int?,
                           private val topMargin: Int?,
                           private val endMargin: Int?,
                           private val bottomMargin: Int?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener is removed first so that assigning layoutParams, which requests a new
        // layout, does not run it again. It is removed from the view it fired on, which may differ
        // from target.
        view.removeOnLayoutChangeListener(this)
        // The target must have MarginLayoutParams, otherwise this cast throws ClassCastException.
        val params = target.layoutParams as ViewGroup.MarginLayoutParams
        // For example, startMargin 16 with the other three null changes only the start margin.
        val newStartMargin = startMargin ?: params.marginStart
        val newTopMargin = topMargin ?: (target.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val newEndMargin = endMargin ?: params.marginEnd
        val newBottomMargin = bottomMargin ?: (target.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        params.marginStart = newStartMargin
        params.topMargin = newTopMargin
        params.marginEnd = newEndMargin
        params.bottomMargin = newBottomMargin
        target.layoutParams = params
    }
}
