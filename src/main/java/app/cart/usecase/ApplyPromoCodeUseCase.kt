/*
 * Sends a promo code to the cart API and returns the resulting cart.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Applies a promo code to the cart.
 */
class ApplyPromoCodeUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, String>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: String): Single<Cart> {
        // The code string is passed as is: no trimming or empty check happens here.
        return repository.applyPromoCode(params)
    }
}
