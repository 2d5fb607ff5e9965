/*
 * Wraps a click listener so that clicks closer together than intervalMillis are dropped.
 */
package ru.obterel.android.feature.cart.details.view_components

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With 1000 ms, clicks at 5000, 5800 and 6001 ms go like this: the second is dropped
        // because 800 is not over 1000, and the third passes because dropped clicks leave the
        // timer unchanged.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            listener.onClick(v)
        }
    }
}
