/*
 * On a debounced click, shows the repeat-order dialog and listens on the fragment's child fragment
 * manager for its "repeat_order" result.
 */
package ru.obterel.android.feature.order.current

import android.view.View
import repeatorder.RepeatOrderDialog

// Ignores clicks that come within [delay] ms of the last handled one
class RepeatOrderClickListener(
    private val delay: Long,
    private val f: OrderFragmentRemake
) : View.OnClickListener {
    var nextClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - nextClickTime > delay) {
            nextClickTime = currentTime
            RepeatOrderDialog.newInstance().show(f.childFragmentManager, "repeat_order")
            // Bound to the view lifecycle, so the listener is dropped with the view; each accepted
            // click registers again, replacing the earlier listener for this key.
            f.childFragmentManager.setFragmentResultListener(
                "repeat_order",
                f.viewLifecycleOwner,
                RepeatOrderResultListener(f)
            )
        }
    }
}
