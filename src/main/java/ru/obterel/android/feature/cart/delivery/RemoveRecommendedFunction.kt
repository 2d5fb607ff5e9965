/*
 * Wraps CartDeliveryFragment.removeProduct as a (CatalogItemModel) -> Unit value, the removal
 * counterpart of AddRecommendedFunction.
 */
package ru.obterel.android.feature.cart.delivery

import ru.obterel.android.model.CatalogItemModel

class RemoveRecommendedFunction(
	private val receiver: CartDeliveryFragment
): (CatalogItemModel) -> Unit {
	@Suppress("Unused")
	fun removeRecommended(item: CatalogItemModel) = receiver.removeProduct(item)
	override fun invoke(p1: CatalogItemModel) = removeRecommended(p1)
}
