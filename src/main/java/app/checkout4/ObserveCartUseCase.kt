package app.checkout4

import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class ObserveCartUseCase(
    private val repository: CartApi,
    private val executionScheduler: Scheduler,
) {
    /**
     * Adds no refreshed starting cart, unlike CartSubject.observeCartWithInitial.
     */
    fun observeCart(): Observable<Cart> =
        repository
            .cartUpdates()
            .subscribeOn(executionScheduler)
}
