/*
 * Forwards order calls to the order data source and turns the answers into order models with the
 * order mapper. Live order lists come straight from the socket service without mapping. Rating
 * first builds a request body from the rated products and the order score. No state is kept
 * between calls.
 */
package we

import api.request.SendRatingBody
import app.api.OrderApi
import app.di.providers.OrderMapper
import app.model.Order
import app.model.OrdersPage
import app.model.RatingProduct
import app.model.ScoreOrderInfo
import app.realtime.SocketService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.api2.OrderApi as OrderRepository

/**
 * Orders of the user: pages, details, rating and cancelling through the order data source,
 * live updates from the orders socket.
 */
class OrderRepositoryImpl(
    private val orderMapper: OrderMapper,
    private val orderRemoteDataSource: OrderApi,
    private val socketService: SocketService
) : OrderRepository {

    override fun isInDeliveryZone(lat: Double, lng: Double): Single<Boolean> {
        return orderRemoteDataSource.checkDelivery(lat, lng)
    }

    override fun cancelOrder(id: Int, reason: String, cancelConfirm: Boolean?): Single<Boolean> {
        return orderRemoteDataSource.cancelOrder(id, reason, cancelConfirm)
    }

    /**
     * Each rated product becomes one body item carrying its id, order-product id, parent id,
     * score, comment and checked complaints copied into a list. The order score's details are
     * copied one by one into ScoreDetails.
     */
    override fun rateOrder(id: Int, map: List<RatingProduct>, score: Order.OrderScore): Single<Order> {
        val body = SendRatingBody(
            orderId = id,
            items = map.map { product ->
                SendRatingBody.Item(
                    productId = product.id,
                    orderProductId = product.productOrderId,
                    parentId = product.parentId,
                    score = product.score,
                    complaints = product.checkedComplaints.toList(),
                    comment = product.comment
                )
            },
            score = SendRatingBody.ScoreOrder(
                score = score.score,
                comment = score.comment,
                details = score.details.map { detail ->
                    SendRatingBody.ScoreOrder.ScoreDetails(detail.id, detail.title, detail.type, detail.score)
                },
                feedback = score.feedback
            )
        )
        // The rating is sent through the data source's createOrder, and the order in the answer is
        // mapped back.
        return orderRemoteDataSource.createOrder(body).map { orderMapper.mapOrder(it) }
    }

    override fun getOrderPage(count: Int, offset: Int): Single<OrdersPage> {
        // Orders the mapper returns as null are dropped, so a page can hold fewer orders than
        // count. Example: count 20 and offset 40 give a page with count 20 and offset 40, whatever
        // the server's totalCount.
        return orderRemoteDataSource.getOrders(count, offset).map { res ->
            OrdersPage(
                orders = orderMapper.mapOrders(res.orders).filterNotNull(),
                total = res.totalCount,
                count = count,
                offset = offset
            )
        }
    }

    override fun getOrderDetails(id: Int, showComponents: Boolean, showAdditionalProducts: Boolean): Single<Order> {
        return orderRemoteDataSource.getOrder(id, showComponents, showAdditionalProducts).map { orderMapper.mapOrder(it) }
    }

    override fun getCurrentOrder(): Single<Order> {
        return orderRemoteDataSource.getActiveOrder().map { orderMapper.mapOrder(it) }
    }

    /**
     * No thread switch is applied here, so subscribers receive updates on the socket service's
     * thread.
     */
    override fun orderUpdates(): Observable<List<Order>> {
        return socketService.observeOrders()
    }

    override fun getScoreOrderInfo(): Single<ScoreOrderInfo> {
        return orderRemoteDataSource.getCheckoutInfo().map { orderMapper.mapInvoice(it) }
    }
}
