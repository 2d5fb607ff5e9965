/*
 * Declares the Retrofit order API: order history, details, the current order, tips, status
 * history, cancellation, scoring and the self-pickup arrival message. Several replies are typed
 * Any, so the converter decides their shape.
 */
package ru.obterel.android.network.service

import api.request.CancelOrderBody
import api.request.LocationRequests
import api.request.OrderIdBody
import api.request.SendRatingBody
import api.request.SendTipsBody
import api.response.CancelOrderResponse
import api.response.GetOrdersResponse
import api.response.ScoreOrderResponse
import api.response.ScoreOrdersInfoResponse
import api.response.SuccessResponseImpl
import app.order.OrderEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OrderService {

    /**
     * max_records and offset page the list and are dropped when null. with_cancelled is always
     * sent, while detailed is left out when null.
     */
    @GET("orders/list")
    fun getOrders(
        @Query("max_records") count: Int?, @Query("offset") offset: Int?,
        @Query("with_cancelled") withCancelled: Boolean, @Query("detailed") detailed: Boolean?
    ): Single<GetOrdersResponse>

    /**
     * Null flags are left out, so whether components and additional products come back then
     * depends on the server.
     */
    @GET("orders/details/{id}")
    fun getOrderById(
        @Path("id") id: Int,
        @Query("show_components") showComponents: Boolean?,
        @Query("show_additional_products") showAddAdditionalProducts: Boolean?
    ): Single<OrderEntity>

    @GET("orders/current")
    fun getCurrentOrder(): Single<OrderEntity>

    @POST("orders/autoDiscount")
    fun getDiscountOrderById(@Body body: OrderIdBody): Single<Any>

    @GET("orders/getTipsCheck")
    fun getTipsReceipt(@Query("order_id") orderId: Int): Single<Any>

    @POST("orders/tips")
    fun sendTips(@Body body: SendTipsBody): Single<Any>

    /**
     * Takes the order id as a string, whereas the other order-id calls use Int.
     */
    @GET("orders/statuses")
    fun getStatuses(@Query("order_id") orderId: String): Single<List<OrderEntity.Status>>

    @POST("orders/cancel")
    fun cancelOrder(@Body body: CancelOrderBody): Single<CancelOrderResponse>

    /**
     * Uses a path under menu/ even though it is declared with the order calls.
     */
    @GET("menu/scoreProductComplaint")
    fun getScoreOrderComplaints(): Single<Any>

    @GET("orders/scoreOrderInfo")
    fun getScoreOrderInfo(): Single<ScoreOrdersInfoResponse>

    @POST("orders/score")
    fun sendOrdersScore(@Body body: SendRatingBody): Single<ScoreOrderResponse>

    /**
     * Posts location data to the current-order message endpoint.
     */
    @POST("orders/currentOrderMessage")
    fun sendSelfCarArrived(@Body body: LocationRequests): Single<SuccessResponseImpl>

}
