/*
 * A horizontal, non-reversed LinearLayoutManager that forces every child of the list to 70% of the
 * RecyclerView's current width.
 */
package ru.obterel.android.feature.cart.delivery

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * установка ширины в 70% от родителя
 */
class CartDeliveryFragmentInitViewClosure1x2(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // The width is changed inside the framework's params check, so it is reapplied each time
        // the check runs. A 1000 px wide list gives 700 px items.
        lp?.width = (width * 0.7).roundToInt()
        return super.checkLayoutParams(lp)
    }
}
