/*
 * Reloads the cart through reloadCart, passing on whether an update is needed.
 */
package app.cart.usecase

import app.api2.CartApi
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Reloads the cart, from the server when [Params.needUpdate] is set.
 */
class RefreshCartUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, RefreshCartUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Params): Single<Cart> {
        // The flag goes through unchanged; choosing between server and local data is left to
        // reloadCart.
        return repository.reloadCart(params.needUpdate)
    }

    class Params(val needUpdate: Boolean)
}
