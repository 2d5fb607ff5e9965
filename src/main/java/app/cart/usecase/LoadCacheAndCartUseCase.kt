/*
 * Loads the stored payment type and a refreshed cart together and returns them as one pair.
 */
package app.cart.usecase

import app.api2.CartApi
import app.catalog2.CachePaymentType
import app.model.Cart
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Loads the cached payment type together with the current cart.
 */
class LoadCacheAndCartUseCase(
    private val repository: CartApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Pair<CachePaymentType, Cart>, Unit>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Unit): Single<Pair<CachePaymentType, Cart>> {
        // zipWith emits only once both results arrive, with the payment type first in the pair; an
        // error from either fails the whole Single.
        return repository.getPaymentType()
            .zipWith(repository.refreshCart()) { paymentType, cart -> Pair(paymentType, cart) }
    }
}
