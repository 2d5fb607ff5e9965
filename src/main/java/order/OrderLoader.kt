/*
 * Requests order details with the given display flags and subscribes on the injected scheduler, so
 * the request runs on that scheduler whichever thread subscribes.
 */
package order

import app.api2.OrderApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.model.Order

class OrderLoader(private val repository: OrderApi, private val executionScheduler: Scheduler) {

    fun fetchOrder(id: Int, showComponents: Boolean, showAdditionalProducts: Boolean): Single<Order> {
        return repository.getOrderDetails(id, showComponents, showAdditionalProducts)
            .subscribeOn(executionScheduler)
    }
}
