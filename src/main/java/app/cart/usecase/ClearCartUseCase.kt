/*
 * Clears the cart as a Completable; only the subscription runs on executionScheduler and no
 * observeOn is applied, so callers pick the delivery thread.
 */
package app.cart.usecase

import app.api2.CartApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

/**
 * Removes every item from the cart.
 */
class ClearCartUseCase(
    private val repository: CartApi,
    private val executionScheduler: Scheduler
) {

    fun execute(): Completable = repository.clearCart().subscribeOn(executionScheduler)
}
