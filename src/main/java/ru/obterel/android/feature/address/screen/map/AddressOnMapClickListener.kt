/*
 * Debounced click listener for the address-on-map control. It logs ADDRESS_ON_MAP and asks the
 * fragment's presenter to show the delivery type.
 */
package ru.obterel.android.feature.address.screen.map

import android.view.View
import analytics2.AnalyticsEvent

class AddressOnMapClickListener(
    private val debounceMillis: Long,
    private val fragment: SelectAddressOnMapFragment,
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        // Ignored clicks do not move lastClickTime. With 500 ms, clicks at 1000 and 1600 pass and
        // a click at 1400 is dropped.
        if (currentClickTime - lastClickTime > debounceMillis) {
            lastClickTime = currentClickTime
            fragment.getEventReporter().logEvent(AnalyticsEvent.ADDRESS_ON_MAP)
            fragment.presenter.showDeliveryType()
        }
    }
}
