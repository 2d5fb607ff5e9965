/*
 * Declares order operations: a delivery-zone check by coordinates, cancelling and rating, paged
 * history through getOrderPage(count, offset), single-order reads, and an orderUpdates stream that
 * emits whole lists of orders.
 */
package app.api2

import app.model.Order
import app.model.OrdersPage
import app.model.RatingProduct
import app.model.ScoreOrderInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface OrderApi {
    fun isInDeliveryZone(
        lat: Double,
        lng: Double
    ): Single<Boolean>

    /**
     * cancelConfirm is nullable, so a cancel request may be sent with it unset.
     */
    fun cancelOrder(id: Int, reason: String, cancelConfirm: Boolean?): Single<Boolean>

    fun rateOrder(id: Int, map: List<RatingProduct>, score: Order.OrderScore): Single<Order>

    fun getOrderPage(count: Int, offset: Int): Single<OrdersPage>

    fun getOrderDetails(id: Int, showComponents: Boolean, showAdditionalProducts: Boolean): Single<Order>

    fun getCurrentOrder(): Single<Order>

    fun orderUpdates(): Observable<List<Order>>

    fun getScoreOrderInfo(): Single<ScoreOrderInfo>
}
