/*
 * Ignores repeat taps: a click counts only when more than clickIntervalMs has passed since the
 * last counted one, and a counted click logs the delivery info event and passes it to the
 * presenter.
 */
package ru.obterel.android.feature.catalog.screens.home

import analytics2.AnalyticsEvent
import analytics2.EventReporter
import android.view.View

internal class DeliveryInfoClickListener(
    private val clickIntervalMs: Long,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastClickTime > clickIntervalMs) {
            lastClickTime = time
            EventReporter.report(
                fragment.requireActivity(),
                AnalyticsEvent.DELIVERY_INFO
            )
            fragment.presenter.onDeliveryInfoClick()
        }
    }
}
