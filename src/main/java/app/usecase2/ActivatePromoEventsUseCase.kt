package app.usecase2

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Activates the promo event with the given id in the cart.
 */
class ActivatePromoEventsUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * Emits the cart returned after the promo event is applied.
     */
    override fun execute(params: Int): Single<Cart> {
        return repository.applyCartItem(params)
    }
}
