/*
 * Wraps CatalogCartView.showDeliveryTerms as a (Cart) -> Unit value that forwards the cart
 * unchanged.
 */
package ru.obterel.android.feature.cart.delivery

import app.cartdelivery.CatalogCartView
import app.model.Cart

class DeliveryTermsFunction(private val receiver: CatalogCartView) : (Cart) -> Unit {
	@Suppress("Unused")
	fun showDeliveryTerms(cart: Cart) = receiver.showDeliveryTerms(cart)
	override fun invoke(p1: Cart) = showDeliveryTerms(p1)
}
