/*
 * Creates an order through the repository and returns its result. The call is given a replace
 * flag, an optional order id and owner, and a stop-list strategy.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.model.StopListStrategy
import app.model.SuccessRepeatOrder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class ReplaceOrderItemsUseCase(private val repository: CartApi,
                               executionScheduler: Scheduler,
                               postExecutionScheduler: Scheduler) : DepartmentsInfoLoader<SuccessRepeatOrder, ReplaceOrderItemsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Params): Single<SuccessRepeatOrder> {
        return repository.createOrder(params.toReplaceItems, params.orderId, params.owner, params.stopListStrategy)
    }

    /**
     * owner defaults to null, so callers may leave it out. orderId has no default and must be
     * given even when it is null. The fields are passed to createOrder by position.
     */
    class Params(val toReplaceItems: Boolean, val orderId: String?, val owner: String? = null, val stopListStrategy: StopListStrategy)

}
