/*
 * Declares order operations as RxJava Singles: delivery check, creation, cancellation, and reads
 * of one order, the active order, paged order lists and checkout info. createOrder takes a
 * SendRatingBody as its request body.
 */
package app.api

import api.request.SendRatingBody
import app.order.GetOrdersEntity
import app.order.OrderEntity
import app.order.ScoreOrdersInfoEntity
import io.reactivex.rxjava3.core.Single

interface OrderApi {

    fun checkDelivery(lat: Double, lng: Double): Single<Boolean>

    fun cancelOrder(id: Int, reason: String, cancelConfirm: Boolean?): Single<Boolean>

    fun createOrder(body: SendRatingBody): Single<OrderEntity>

    fun getCheckoutInfo(): Single<ScoreOrdersInfoEntity>

    fun getActiveOrder(): Single<OrderEntity>

    fun getOrder(id: Int, showComponents: Boolean, showAdditionalProducts: Boolean): Single<OrderEntity>

    fun getOrders(count: Int, offset: Int): Single<GetOrdersEntity>

}
