/*
 * Hands out the repository's cartChanges stream under the name clearCart, subscribing it on the
 * injected scheduler.
 */
package app.checkout4

import app.api2.CartApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class CheckDeliveryTimeSubject(
    private val cartRepository: CartApi,
    private val executionScheduler: Scheduler,
) {
    fun clearCart(): Observable<Unit> =
        cartRepository
            .cartChanges()
            .subscribeOn(executionScheduler)
}
