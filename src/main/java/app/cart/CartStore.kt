/*
 * Contract for an in-memory cart that applies item changes asynchronously and publishes the
 * resulting carts and errors through subjects.
 */
package app.cart

import app.model.Cart
import app.model.CartItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

interface CartStore {
    val errorSubject: PublishSubject<Throwable>
    val cart: Cart?
    fun addItem(
        newCartItem: CartItem,
        actionOnErrorWithCart: ((Throwable) -> Unit)?,
        asyncAction: () -> Single<Cart>
    ): Single<Cart>

    val cartSubject: PublishSubject<Cart>
    fun setCart(newCart: Cart?)

}
