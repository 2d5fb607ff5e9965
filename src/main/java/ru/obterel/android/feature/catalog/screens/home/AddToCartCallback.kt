/*
 * Receives the cart after an add, reports the matching item to the callback, and routes failures
 * to the presenter's view as a catalog screen.
 */
package ru.obterel.android.feature.catalog.screens.home

import callback.Callback
import app.home.CatalogScreenView
import app.model.Cart
import app.model.CartItem

class AddToCartCallback(
    val callback: (CartItem) -> Unit,
    val item: CartItem,
    val presenter: HomePresenter
) : Callback<Cart>() {

    override fun onSuccess(cart: Cart) {
        val cartItem = cart.items.firstOrNull { it.modifiersKey == item.modifiersKey }
        // When no cart entry has the same modifiersKey, the callback is not called.
        cartItem?.apply {
            callback(
                item.copy(
                    quantity = this.quantity
                )
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.viewState as CatalogScreenView).handleError(e)
    }
}
