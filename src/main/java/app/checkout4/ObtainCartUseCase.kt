package app.checkout4

import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class ObtainCartUseCase(
    private val repository: CartApi,
    private val executionScheduler: Scheduler,
) {
    /**
     * Calls reloadCart with true, unlike LoadCartUseCase, which calls refreshCart.
     */
    fun refreshCart(): Single<Cart> =
        repository
            .reloadCart(true)
            .subscribeOn(executionScheduler)
}
