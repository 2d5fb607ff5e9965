package ru.obterel.android.feature.order.current

import android.view.View
import app.model.Order

// Ignores clicks that come within [delay] ms of the last handled one
class ContactClickListener(
    private val delay: Long,
    private val f: OrderFragmentRemake,
    private val order: Order
) : View.OnClickListener {
    var nextClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater, so a click exactly delay ms after the last one is still
        // ignored.
        if (currentTime - nextClickTime > delay) {
            nextClickTime = currentTime
            val departmentContacts = order.departmentContacts
            // Phone is null when the order has no department contacts.
            f.openContact(departmentContacts?.phone)
        }
    }
}
