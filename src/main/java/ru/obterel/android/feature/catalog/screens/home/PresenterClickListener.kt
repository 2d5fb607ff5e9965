/*
 * Ignores repeat taps: a tap reaches the presenter's onPresenterClick only when more than
 * clickIntervalMs has passed since the last accepted tap.
 */
package ru.obterel.android.feature.catalog.screens.home

import android.view.View

internal class PresenterClickListener(
    private val clickIntervalMs: Long,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > clickIntervalMs) {
            lastClickTime = time
            fragment.presenter.onPresenterClick()
        }
    }
}
