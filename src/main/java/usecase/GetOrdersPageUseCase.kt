/*
 * Loads orders one fixed-size page at a time, turning a zero-based page number into the two size
 * and offset arguments of the order API.
 */
package usecase

import domain.DepartmentsInfoLoader
import app.api2.OrderApi
import app.model.OrdersPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetOrdersPageUseCase(
    private val repository: OrderApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) :
    DepartmentsInfoLoader<OrdersPage, Any>(executionScheduler, postExecutionScheduler) {

    /**
     * @see DepartmentsInfoLoader.buildUseCaseSingle
     */
    override fun buildUseCaseSingle(params: Any): Single<OrdersPage>? {
        // Params is untyped, so a non-Number argument throws ClassCastException here, and a
        // fractional number is truncated by toInt.
        return getPage((params as Number).toInt())
    }

    fun getPage(page: Int): Single<OrdersPage>? {
        // Passes PAGE_SIZE and page * PAGE_SIZE: page 3 gives 20 and 60.
        return repository.getOrderPage(PAGE_SIZE, page * PAGE_SIZE)
    }

    companion object Companion {
        private const val PAGE_SIZE = 20
    }
}
