/*
 * Opens a cancelable compensation dialog in the fragment's child fragment manager, ignoring clicks
 * within debounceTime milliseconds of the last accepted one.
 */
package ru.obterel.android.feature.cart.details

import android.view.View
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog

class CompensationClickListener(
    private val debounceTime: Long,
    private val fragment: CartDetailsFragment
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Strictly greater, so with debounceTime 500 a click exactly 500 ms after the last
        // accepted one is dropped.
        if (currentTime - lastClickTime > debounceTime) {
            lastClickTime = currentTime
            CompensationDialog().apply {
                isCancelable = true
            }.show(fragment.childFragmentManager, "")
        }
    }
}
