/*
 * A (Boolean) -> Unit callback that passes each value it gets to the fragment's setLoading.
 */
package ru.obterel.android.feature.cart.delivery

class ShowLoadingFunction(private val receiver: CartDeliveryFragment): (Boolean) -> Unit {
	@Suppress("Unused")
	fun showLoadingState(loading: Boolean) = receiver.setLoading(loading)
	override fun invoke(p1: Boolean) = showLoadingState(p1)
}
