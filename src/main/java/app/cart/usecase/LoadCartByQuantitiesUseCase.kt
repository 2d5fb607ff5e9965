/*
 * Sends a map of Int to Int to the repository's applyAdditionalItems and returns the resulting
 * Cart. It runs as a DepartmentsInfoLoader use case with injected schedulers.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class LoadCartByQuantitiesUseCase (private val repository: CartApi,
                           executionScheduler: Scheduler,
                           postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, Map<Int, Int>>(executionScheduler, postExecutionScheduler) {
    override fun execute(params: Map<Int, Int>): Single<Cart> {
        return loadCartByQuantities(params)
    }

    private fun loadCartByQuantities(params: Map<Int, Int>): Single<Cart> {
            // The map is passed on untouched. An empty map reaches the repository unchanged, and
            // entries with zero values are not filtered out here.
            return repository.applyAdditionalItems(params)
    }
}
