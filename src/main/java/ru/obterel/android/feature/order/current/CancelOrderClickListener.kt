/*
 * Turns a debounced click into a cancel dialog for one order, filled with the order's id, cleaned
 * total and contact phone, shown in the fragment's child fragment manager under the tag
 * "cancel_order".
 */
package ru.obterel.android.feature.order.current

import android.view.View
import app.model.Order
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog

// Ignores clicks that come within [delay] ms of the last handled one
class CancelOrderClickListener(
    private val delay: Long,
    private val order: Order,
    private val f: OrderFragmentRemake
) : View.OnClickListener {
    /**
     * Time of the last accepted click; starting at 0 lets the first click through.
     */
    var nextClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Strict comparison: with delay 500 and a last click at 1000, a click at 1400 is dropped,
        // and one at 1600 opens the dialog.
        if (currentTime - nextClickTime > delay) {
            nextClickTime = currentTime
            val request = order.id
            val totalAmount = order.totalAmountClean
            val departmentContacts = order.departmentContacts
            CancelOrderDialog
                .newInstance(request, totalAmount, departmentContacts?.phone.orEmpty(), false)
                .show(f.childFragmentManager, "cancel_order")
        }
    }
}
