package app.usecase2

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Removes the promo event with the given id from the cart.
 */
class DeletePromoEventsUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Emits the cart returned after the promo event is removed.
     */
    override fun execute(params: Int): Single<Cart> {
        return repository.removeCartItem(params)
    }
}
