/*
 * Loads a cart for an integer id by delegating to the repository's changeCity call and returning
 * its Single unchanged through the DepartmentsInfoLoader base.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class LoadCartByIdUseCase (private val repository: CartApi,
                           executionScheduler: Scheduler,
                           postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, Int>(executionScheduler, postExecutionScheduler) {
    override fun execute(params: Int): Single<Cart> {
        return loadCart(params)
    }

    /**
     * execute's parameter arrives here directly, and the id is not checked before it is forwarded.
     */
    private fun loadCart(id: Int): Single<Cart> {
        return repository.changeCity(id)
    }
}
