/*
 * Applies a list of selected gifts to the cart through the repository and returns the updated
 * Cart. It runs as a DepartmentsInfoLoader use case with injected schedulers.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.model.Cart
import app.model.SelectedGift
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class LoadCartByItemsUseCase (private val repository: CartApi,
                              executionScheduler: Scheduler,
                              postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Cart, List<SelectedGift>>(executionScheduler, postExecutionScheduler) {
    override fun execute(params: List<SelectedGift>): Single<Cart> {
        return loadCartByItems(params)
    }

    /**
     * This method accepts a nullable list, but execute passes it a non-null one. An empty list is
     * forwarded as it is.
     */
    private fun loadCartByItems(params: List<SelectedGift>?): Single<Cart> {
            return repository.applyGifts(params)
    }
}
