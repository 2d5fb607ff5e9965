/*
 * Fetches the current order from the order API as a DepartmentsInfoLoader step; it needs no input,
 * so params is typed Void and ignored.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.OrderApi
import app.model.Order
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetCurrentOrderUseCase(
    private val repository: OrderApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Order, Void>(executionScheduler, postExecutionScheduler) {
    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: Void?): Single<Order>? {
        return repository.getCurrentOrder()
    }
}
