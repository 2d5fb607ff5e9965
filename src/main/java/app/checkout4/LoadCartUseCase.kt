package app.checkout4

import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class LoadCartUseCase(
    private val repository: CartApi,
    private val executionScheduler: Scheduler,
) {
    /**
     * One-shot cart refresh subscribed on executionScheduler; refreshCart errors pass through
     * unchanged.
     */
    fun loadCart(): Single<Cart> =
        repository
            .refreshCart()
            .subscribeOn(executionScheduler)
}
