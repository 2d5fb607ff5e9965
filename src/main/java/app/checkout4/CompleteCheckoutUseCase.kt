/*
 * Completes checkout by delegating to the repository's clearCart Completable, subscribed on the
 * injected scheduler.
 */
package app.checkout4

import app.api2.CartApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class CompleteCheckoutUseCase(
    private val repository: CartApi,
    private val executionScheduler: Scheduler,
) {
    fun completeCheckout(): Completable =
        repository
            .clearCart()
            .subscribeOn(executionScheduler)
}
