/*
 * Connects caller-supplied observers to the order API's update stream, either for the whole list
 * or for one order picked by id. The observer gets the Disposable in onSubscribe, so stopping goes
 * through it.
 */
package usecase

import app.api2.OrderApi
import app.model.Order
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

class OrderStreams(
    private val repository: OrderApi,
    private val postExecutionScheduler: Scheduler,
    private val executionScheduler: Scheduler,
) {

    /**
     * Keeps only emissions holding the id, takes the first match, and drops an order equal to the
     * one before; an emission lacking the id yields nothing.
     */
    fun observeOrderById(observer: Observer<Order>, orderId: Int) {
        repository.orderUpdates()
            .observeOn(executionScheduler)
            .observeOn(postExecutionScheduler)
            .map { orders -> orders.filter { it.id == orderId } }
            .filter { it.isNotEmpty() }
            .map { orders -> orders.first() }
            .distinctUntilChanged()
            .subscribe(observer)
    }

    fun observeOrders(observer: Observer<List<Order>>) {
        repository.orderUpdates()
            .observeOn(executionScheduler)
            .observeOn(postExecutionScheduler)
            .distinctUntilChanged()
            .subscribe(observer)

    }

}
