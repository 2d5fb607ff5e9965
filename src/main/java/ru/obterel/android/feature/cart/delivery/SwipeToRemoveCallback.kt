/*
 * Swipe handling for the cart list. Only rows whose adapter item is a CartItem can be swiped. A
 * finished swipe logs an analytics event and then asks the presenter to remove that item.
 */
package ru.obterel.android.feature.cart.delivery

import android.content.Context
import analytics2.AnalyticsEvent
import androidx.recyclerview.widget.RecyclerView
import app.model.CartItem
import app.ui.SwipeActionCallback

class SwipeToRemoveCallback(
	private val fragment: CartDeliveryFragment,
	context: Context,
): SwipeActionCallback(context) {
	override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
		// getOrNull also covers NO_POSITION (-1) and out-of-range positions. Returning 0 flags
		// turns off both swipe and drag for the row.
		return if (fragment.cartAdapter.items.getOrNull(viewHolder.bindingAdapterPosition) is CartItem) {
			super.getMovementFlags(recyclerView, viewHolder)
		} else {
			0
		}
	}

	override fun onItemSwiped(position: Int) {
		fragment.eventReporter.logEvent(AnalyticsEvent.REMOVE_ITEM_BY_SWIPE)

		// The cast depends on getMovementFlags, which lets only CartItem rows be swiped.
		val item = fragment.cartAdapter.items[position] as CartItem
		fragment.presenter.removeItem(item)
	}
}
