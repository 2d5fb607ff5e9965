package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Approves the ingredient change with the given id for the cart's items.
 */
class LoadCartItemUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The Int is the id of the change to approve, passed straight to selectCartItem.
     */
    override fun execute(params: Int): Single<Cart> {
        return repository.selectCartItem(params)
    }
}
