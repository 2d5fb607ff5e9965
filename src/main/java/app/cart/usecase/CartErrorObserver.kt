package app.cart.usecase

import app.api2.CartApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

/**
 * Delivers the cart's errors to an observer on the post-execution scheduler.
 */
class CartErrorObserver(
    private val cartRepository: CartApi,
    private val postExecutionScheduler: Scheduler
) {

    /**
     * No Disposable is returned, so the observer disposes itself. Errors arrive on
     * postExecutionScheduler.
     */
    fun subscribeToErrors(observer: Observer<Throwable>) {
        cartRepository.cartErrors()
            .observeOn(postExecutionScheduler)
            .subscribe(observer)
    }
}
