/*
 * Wraps CartDeliveryFragment.addToCart as a (CatalogItemModel) -> Unit value that forwards the
 * item unchanged.
 */
package ru.obterel.android.feature.cart.delivery

import ru.obterel.android.model.CatalogItemModel

class AddRecommendedFunction(
	private val receiver: CartDeliveryFragment
): (CatalogItemModel) -> Unit {
	@Suppress("Unused")
	fun addRecommended(item: CatalogItemModel) = receiver.addToCart(item)
	override fun invoke(p1: CatalogItemModel) = addRecommended(p1)
}
