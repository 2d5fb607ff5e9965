/*
 * Shows the cart payment dialog through the fragment itself rather than the presenter, ignoring
 * clicks within debounceTime ms of the last accepted one.
 */
package ru.obterel.android.feature.cart.details

import android.view.View

class ReturnClickListener(
    private val debounceTime: Long,
    private val fragment: CartDetailsFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            fragment.showCartPaymentDialog()
        }
    }
}
