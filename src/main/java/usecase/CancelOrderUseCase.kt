/*
 * Cancels an order as a DepartmentsInfoLoader step, passing id, reason and confirmation flag
 * straight to the order API and returning its Boolean single.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.OrderApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CancelOrderUseCase(
    private val repository: OrderApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) :
    DepartmentsInfoLoader<Boolean, CancelOrderUseCase.CancelOrderParams>(
        executionScheduler,
        postExecutionScheduler
    ) {

    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: CancelOrderParams): Single<Boolean>? {
        return repository.cancelOrder(params.orderId, params.reason, params.cancelConfirm)
    }

    /**
     * Holds the three cancel arguments in the same order the API call takes them.
     */
    class CancelOrderParams(val orderId: Int, val reason: String, val cancelConfirm: Boolean)
}
