/*
 * Declares the Retrofit cart API, through which the app reads, changes, clears and submits the
 * cart. Most calls take a nullable Shared-Cart header; Retrofit leaves out a null header, so the
 * same call reaches either the user's own cart or a shared one. Calls typed Single<Response<...>>
 * hand back the HTTP status and error body for the caller to inspect. Plain Single calls emit an
 * error on a non-2xx status instead.
 */
package ru.obterel.android.network.service

import api.message.CartCommentRequest
import api.request.AddToCartBody
import api.request.AdditionalItemsRequest
import api.request.ApplyCompensationsBody
import api.request.CityRequest
import api.request.SetCreateOrderBody
import api.request.DeliveryOptionsBody
import api.request.DeletePromoEventsBody
import api.request.EntityIdBody
import api.request.KitchenCommentsRequest
import api.request.PayByBonusesBody
import api.request.PaymentInfo
import api.request.AddPromoEventsBody
import api.request.AddPromocodeBody
import api.request.ReplaceCartBody
import api.request.SetTimeBody
import api.response.ChangeCartResponse
import api.response.ChangeDeliveryTypeResponse
import app.dto.CartEntity
import dto.GeoAddressEntity as GeoAddress
import app.dto.GiftEntity
import app.order.OrderCreationResultEntity
import app.order.repeat.RepeatLastOrderBody
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CartService {

    @POST("cart/sendKitchenComments")
    fun sendKitchenComments(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: KitchenCommentsRequest,
    ): Single<ChangeCartResponse>

    /**
     * The body type is left as Any, so its shape is decided by the converter.
     */
    @GET("cart/sharedWebsocket")
    fun webSocketInfo(): Single<Any>

    /**
     * A null needUpdate leaves the need_update parameter out of the request.
     */
    @GET("cart")
    fun getCartEntity(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Query("need_update") needUpdate: Boolean?
    ): Single<CartEntity>

    /**
     * The two flags choose whether delivery settings and the promo survive when the cart is
     * cleared.
     */
    @DELETE("cart")
    fun deleteCart(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Query("save_delivery") saveDelivery: Boolean,
        @Query("save_promo") savePromo: Boolean,
    ): Single<Response<ChangeCartResponse>>

    @POST("cart/payment")
    fun setPaymentType(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: PaymentInfo,
    ): Single<ChangeCartResponse>

    @POST("cart/city")
    fun selectCity(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: CityRequest
    ): Single<Response<ChangeCartResponse>>

    /**
     * Sends screen_width as well as the delivery options, and returns a delivery-type response
     * rather than a plain cart change.
     */
    @POST("cart/delivery")
    fun setOrderType(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Query("screen_width") screenWidth: Int,
        @Body body: DeliveryOptionsBody
    ): Single<ChangeDeliveryTypeResponse>

    /**
     * Uses the same path as setOrderType, so the server tells them apart only by the body.
     */
    @POST("cart/delivery")
    fun sendCartComment(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: CartCommentRequest
    ): Single<ChangeCartResponse>

    @POST("cart/promocode")
    fun addPromocode(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: AddPromocodeBody
    ): Single<Response<ChangeCartResponse>>

    @POST("cart/compensations")
    fun applyCompensations(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: ApplyCompensationsBody
    ): Single<Response<ChangeCartResponse>>

    @POST("cart/paidByBonus")
    fun payByBonuses(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: PayByBonusesBody
    ): Single<Response<ChangeCartResponse>>

    @POST("cart/deliveryTime")
    fun setCartTime(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: SetTimeBody
    ): Single<Response<ChangeCartResponse>>

    /**
     * The body is a bare JSON array of gifts, not an object wrapping one.
     */
    @POST("cart/giftsAll")
    fun selectGifts(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body items: List<GiftEntity>,
    ): Single<Response<ChangeCartResponse>>

    /**
     * Returns the order-creation result rather than an updated cart.
     */
    @POST("cart/send")
    fun createOrder(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: SetCreateOrderBody
    ): Single<OrderCreationResultEntity>

    @POST("cart/product")
    fun addItemToCart(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: AddToCartBody
    ): Single<ChangeCartResponse>

    /**
     * Posts a ReplaceCartBody to the plural products path, whereas addItemToCart posts one
     * AddToCartBody.
     */
    @POST("cart/products")
    fun addItemsMultiple(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: ReplaceCartBody
    ): Single<ChangeCartResponse>

    @POST("cart/additionalProducts")
    fun addAdditionalItemsMultiple(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: AdditionalItemsRequest
    ): Single<ChangeCartResponse>

    @POST("cart/promoevents")
    fun addPromoEvents(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: AddPromoEventsBody
    ): Single<Response<ChangeCartResponse>>

    /**
     * Unlike most calls here, this one sends no Shared-Cart header.
     */
    @POST("cart/togglePromoevent")
    fun deletePromoEvents(
        @Body body: DeletePromoEventsBody,
    ): Single<Response<ChangeCartResponse>>

    /**
     * Posts the address details object directly and sends no Shared-Cart header.
     */
    @POST("cart/deliveryInfo")
    fun updateDeliveryInfo(@Body body: GeoAddress.AddressDetails): Single<ChangeCartResponse>

    @POST("cart/repeatLastOrder")
    fun repeatLastOrder(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: RepeatLastOrderBody
    ): Single<ChangeCartResponse>

    @POST("cart/ingredientChangeApproval")
    fun setIngredientChangeApproval(
        @Header(value = "Shared-Cart") cartToken: String?,
        @Body body: EntityIdBody
    ): Single<Response<ChangeCartResponse>>

}
