/*
 * Exposes one cart stream: the Single from refreshCart is emitted first, then every cartUpdates
 * emission, and both subscriptions run on the injected scheduler.
 */
package app.checkout4

import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class CartSubject(
    private val cartRepository: CartApi,
    private val executionScheduler: Scheduler,
) {
    fun observeCartWithInitial(): Observable<Cart> =
        cartRepository
            .cartUpdates()
            .startWith(
                cartRepository
                    .refreshCart()
                    .toObservable(),
            )
            .subscribeOn(executionScheduler)
}
