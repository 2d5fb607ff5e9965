/*
 * Adapts OrderService's order endpoints to OrderApi, exposing each network call as an RxJava
 * Single. Calls whose responses carry a success flag or status go through flatMap. That step emits
 * a value on success and otherwise an error built by ApiErrors.factory from the server's message.
 * The remaining calls either pass the service Single through or map the response into a domain
 * entity. No state is held besides the injected service, so the calls are independent of one
 * another.
 */
package app.cart.repository

import errors.ApiErrors
import api.request.CancelOrderBody
import api.request.LocationRequests
import api.request.SendRatingBody
import app.api.OrderApi
import app.order.GetOrdersEntity
import app.order.OrderEntity
import app.order.ScoreOrdersInfoEntity
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.network.service.OrderService

@Suppress("kotlin:S1192")
internal class OrderApiImpl(private val methods: OrderService) : OrderApi {
    /**
     * Reports arrival at the given coordinates. The Single emits true only on success and never
     * emits false, so a failed check always surfaces as an error carrying the response's
     * errorMessage.
     */
    override fun checkDelivery(lat: Double, lng: Double): Single<Boolean> =
        methods
            .sendSelfCarArrived(
                LocationRequests.Coordinates.of(latitude = lat, longitude = lng),
            )
            .flatMap { response ->
                if (response.success) {
                    Single.just(true)
                } else {
                    Single.error(
                        ApiErrors.factory.createError(
                            Throwable(response.errorMessage),
                        ),
                    )
                }
            }

    /**
     * Success is decided by comparing status with the exact string "success". Any other value,
     * including a differently cased one, becomes an error built from response.error.
     */
    override fun cancelOrder(
        id: Int,
        reason: String,
        cancelConfirm: Boolean?,
    ): Single<Boolean> =
        methods
            .cancelOrder(
                CancelOrderBody(
                    id = id,
                    reason = reason,
                    cancelConfirmation = cancelConfirm,
                ),
            )
            .flatMap { response ->
                if (response.status == "success") {
                    Single.just(true)
                } else {
                    Single.error(
                        ApiErrors.factory.createError(
                            Throwable(response.error),
                        ),
                    )
                }
            }

    override fun createOrder(body: SendRatingBody): Single<OrderEntity> =
        methods
            .sendOrdersScore(
                body,
            ).flatMap {
                if (it.success) {
                    // A successful response must carry an order. If it is null, the non-null
                    // assertion throws inside flatMap and RxJava delivers that exception as the
                    // Single's error.
                    Single.just(it.order!!)
                } else {
                    Single.error(ApiErrors.factory.createError(Throwable(it.errorMessage)))
                }
            }

    /**
     * Only ordersInfo is copied from the response into the entity.
     */
    override fun getCheckoutInfo(): Single<ScoreOrdersInfoEntity> =
        methods.getScoreOrderInfo().map {
            ScoreOrdersInfoEntity(ordersInfo = it.ordersInfo)
        }

    override fun getActiveOrder(): Single<OrderEntity> = methods.getCurrentOrder()

    override fun getOrder(
        id: Int,
        showComponents: Boolean,
        showAdditionalProducts: Boolean,
    ): Single<OrderEntity> =
        methods.getOrderById(
            id = id,
            showComponents = showComponents,
            showAddAdditionalProducts = showAdditionalProducts,
        )

    /**
     * withCancelled and detailed are always sent as true, so every page includes cancelled orders
     * in detailed form. count and offset are forwarded unchanged for paging.
     */
    override fun getOrders(
        count: Int,
        offset: Int,
    ): Single<GetOrdersEntity> =
        methods
            .getOrders(
                count = count,
                offset = offset,
                withCancelled = true,
                detailed = true,
            )
            .map { response ->
                GetOrdersEntity(
                    totalCount = response.totalCount,
                    orders = response.orders,
                )
            }
}
