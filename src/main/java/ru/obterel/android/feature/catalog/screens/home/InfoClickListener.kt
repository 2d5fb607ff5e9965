/*
 * Ignores repeat taps: a tap more than clickIntervalMs after the last accepted one shows the info
 * popup in the fragment's context, and closer taps do nothing.
 */
package ru.obterel.android.feature.catalog.screens.home

import android.view.View
import popups.InfoPopup

internal class InfoClickListener(
    private val clickIntervalMs: Long,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > clickIntervalMs) {
            lastClickTime = time
            InfoPopup.show(fragment.requireContext())
        }
    }
}
