/*
 * A horizontal layout manager that makes items 70% of the list width when there are two or more,
 * and stretches a lone item to full width. onLayoutChildren stores the adapter count from the
 * layout state before delegating, and checkLayoutParams reads that stored count to pick the width.
 */
package ru.obterel.android.feature.cart.delivery

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class CartDeliveryFragmentSetupDeliveryTermsRecyclerClosure1x1(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    /**
     * The count from the latest layout pass. It stays 0 until the first onLayoutChildren, so any
     * earlier check picks MATCH_PARENT.
     */
    private var itemCount = 0
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // With 3 items on a 1000 px list, each item is 700 px wide. With exactly 1 item, it fills
        // the width.
        if (itemCount > 1)
            lp?.width = (width * 0.7).roundToInt()
        else
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        return super.checkLayoutParams(lp)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // This is set before super so the children laid out in this pass see the current count. A
        // null state counts as 0.
        itemCount = state?.itemCount ?: 0
        super.onLayoutChildren(recycler, state)
    }
}
