/*
 * Answers whether a given payment type is available as a Single<Boolean>, passing both injected
 * schedulers to the DepartmentsInfoLoader base.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.catalog2.CachePaymentType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class IsCartTypeAvailableUseCase(private val repository: CartApi,
                                 executionScheduler: Scheduler,
                                 postExecutionScheduler: Scheduler) : DepartmentsInfoLoader<Boolean, IsCartTypeAvailableUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Params): Single<Boolean> {
        // The repository's answer is returned unchanged, and execute itself applies no scheduling.
        return repository.isPaymentAvailable(params.type)
    }

    class Params(val type: CachePaymentType)
}
