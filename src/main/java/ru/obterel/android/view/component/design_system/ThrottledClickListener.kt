/*
 * Passes a click on only when more than intervalMillis has passed since the last accepted click;
 * ignored clicks do not reset the timer.
 */
package ru.obterel.android.view.component.design_system

import android.view.View

/**
 * Обертка вокруг OnClickListener для предотвращения повторных кликов.
 */
class ThrottledClickListener(private val intervalMillis: Long, private val listener: View.OnClickListener) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // With an interval of 500, clicks at 1000, 1300 and 1600 pass, drop and pass, and a click
        // exactly 500 later is dropped. lastClickTime starts at 0, which lets the first click
        // through.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            listener.onClick(v)
        }
    }
}
