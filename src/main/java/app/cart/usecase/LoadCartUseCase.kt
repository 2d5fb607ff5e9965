/*
 * Returns the cart from refreshCart, the same call LoadCacheAndCartUseCase zips with the payment
 * type.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Loads the current cart.
 */
class LoadCartUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, Void>(executionScheduler, postExecutionScheduler) {

    /**
     * Void has no instances, so params is always null and is ignored.
     */
    override fun execute(params: Void?): Single<Cart> {
        return repository.refreshCart()
    }
}
