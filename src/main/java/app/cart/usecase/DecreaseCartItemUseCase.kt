/*
 * Lowers an item's cart quantity by its countStep and sends the changed item, with its comment
 * ids, to addCartItem, returning the new cart.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import app.model.CartItem
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Lowers the item's quantity in the cart by one step.
 */
class DecreaseCartItemUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, DecreaseCartItemUseCase.DecreaseCartItemParams>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: DecreaseCartItemParams): Single<Cart> {
        val item = params.cartItem
        // Quantity 3 with countStep 1 is sent as 2; at quantity 1 it is sent as 0, since no bound
        // is checked. Null comments become an empty id list.
        return repository.addCartItem(
            item.copy(quantity = item.quantity - item.countStep),
            item.comments?.map { it.id } ?: emptyList()
        )
    }

    class DecreaseCartItemParams(val cartItem: CartItem)
}
