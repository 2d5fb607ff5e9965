/*
 * Loads one order by id from the order API, with two flags choosing whether components and
 * additional products come back with it.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.OrderApi
import app.model.Order
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetOrderDetailsUseCase(
    private val repository: OrderApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) :
    DepartmentsInfoLoader<Order, GetOrderDetailsUseCase.GetOrderDetailsParams>(executionScheduler, postExecutionScheduler) {

    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: GetOrderDetailsParams): Single<Order>? {
        return repository.getOrderDetails(
            params.orderId,
            params.showComponents,
            params.showAdditionalProducts
        )
    }

    /**
     * Bundles the id and both flags; getOrderDetails receives them in this same order.
     */
    class GetOrderDetailsParams(
        val orderId: Int,
        val showComponents: Boolean,
        val showAdditionalProducts: Boolean
    )
}
