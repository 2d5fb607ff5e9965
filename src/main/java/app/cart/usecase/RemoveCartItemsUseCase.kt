package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import app.model.CartItem
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Removes the stop-listed items from the cart, all of them at once when [Params.isBulk] is set.
 */
class RemoveCartItemsUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, RemoveCartItemsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The list and the bulk flag go to updateCartItems unchanged; an empty list is not filtered
     * out here.
     */
    override fun execute(params: Params): Single<Cart> {
        return repository.updateCartItems(params.stopListItems, params.isBulk)
    }

    class Params(
        val stopListItems: List<CartItem>,
        val isBulk: Boolean
    )
}
