/*
 * A (Int) -> Unit callback that passes each value it gets to the fragment's
 * scrollDeliveryLayoutBy.
 */
package ru.obterel.android.feature.cart.delivery

class ImeOverlapFunction(private val receiver: CartDeliveryFragment): (Int) -> Unit {
	@Suppress("Unused")
	fun handleImeOverlap(overlap: Int) = receiver.scrollDeliveryLayoutBy(overlap)
	override fun invoke(p1: Int) = handleImeOverlap(p1)
}
