/*
 * Implements the cart repository as a thin layer over the cart network service. Each public method
 * builds a request body, forwards it with the cached cart token where one is taken, and returns a
 * Single that either emits a domain entity or fails. Reply handling lives in toChangeCartSingle,
 * toRepeatOrderSingle and three private mapper objects. They share one rule: a failed reply with
 * no cart becomes a generic ApiErrors error, while a failed reply that still carries a cart
 * becomes a typed exception holding that cart. No state is kept between calls beyond the service
 * reference.
 */
package app.cart.repository

import errors.ApiErrors
import order.OrderException
import exceptions.ValidationException
import api.request.AddToCartBody
import api.request.AdditionalItemsRequest
import api.request.ApplyCompensationsBody
import api.request.CityRequest
import api.request.SetCreateOrderBody
import api.request.DeletePromoEventsBody
import api.request.DeliveryOptionsBody
import api.request.EntityIdBody
import api.request.PayByBonusesBody
import api.request.AddPromoEventsBody
import api.request.AddPromocodeBody
import api.request.ReplaceCartBody
import api.request.SetTimeBody
import api.response.ChangeCartResponse
import api.response.ChangeDeliveryTypeResponse
import app.dto.CartEntity
import app.dto.CatalogEntity
import dto.GeoAddressEntity as GeoAddress
import app.dto.GiftEntity
import app.order.OrderCreationResultEntity
import app.order.SuccessRepeatOrderEntity
import app.order.SuccessSetOrderTypeEntity
import app.order.repeat.RepeatLastOrderBody
import domain.CartRepository
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import ru.obterel.android.network.service.CartService

/**
 * The cart token is never stored here; callers supply it on every call and it is passed through
 * unchanged.
 */
internal class CartRepositoryImpl (val cartService: CartService) : CartRepository {


    /**
     * The service takes the token first and needUpdate second, the reverse of this method's
     * parameter order.
     */
    override fun getCart(needUpdate: Boolean?, cacheCartToken: String?): Single<CartEntity> {
        return cartService.getCartEntity(cacheCartToken, needUpdate)
    }

    override fun createOrder(
        cacheCartToken: String?,
        body: SetCreateOrderBody
    ): Single<OrderCreationResultEntity> {
        // Unlike the cart-changing calls, a failed creation that still returns a cart is emitted
        // as a normal value, so subscribers must check isSuccess themselves; see
        // CreateOrderMapper.
        return cartService.createOrder(cacheCartToken, body)
            .flatMap(CreateOrderMapper::mapCreateOrder)
    }

    override fun addPromoEvents(
        ids: List<Int>,
        cacheCartToken: String?
    ): Single<CartEntity> {
        val request = AddPromoEventsBody(ids)
        // The service returns a Retrofit Response here, so body() is unwrapped before
        // interpretation. body() is null for non-2xx replies, and toChangeCartSingle's !! then
        // throws inside flatMap, which reaches subscribers as an error.
        return cartService.addPromoEvents(cacheCartToken, request)
            .flatMap { toChangeCartSingle(it.body()) }
    }

    /**
     * Identical to removePromoEventsKeepDelivery except that isDelivery is true; neither variant
     * sends the cart token.
     */
    override fun removePromoEvents(id: Int): Single<CartEntity> {
        val body = DeletePromoEventsBody(id, isDelivery = true)
        return cartService.deletePromoEvents(body).flatMap { toChangeCartSingle(it.body()) }
    }

    /**
     * Sends isDelivery = false; request and reply handling otherwise match removePromoEvents.
     */
    override fun removePromoEventsKeepDelivery(id: Int): Single<CartEntity> {
        val body = DeletePromoEventsBody(id, isDelivery = false)
        return cartService.deletePromoEvents(body).flatMap { toChangeCartSingle(it.body()) }
    }

    override fun selectGifts(
        entities: List<GiftEntity>,
        cacheCartToken: String?
    ): Single<CartEntity> {
        return cartService.selectGifts(cacheCartToken, entities)
            .flatMap { toChangeCartSingle(it.body()) }
    }

    /**
     * The screen width is forwarded next to the token. The reply also carries categories and
     * products, which SetOrderTypeMapper packs into the returned entity.
     */
    override fun setOrderType(body: DeliveryOptionsBody, cacheCartToken: String?, cacheScreenWidth: Int): Single<SuccessSetOrderTypeEntity> {
        return cartService.setOrderType(cacheCartToken, cacheScreenWidth, body)
            .flatMap(SetOrderTypeMapper::mapSetOrderType)
    }


    override fun addItemToCart(
        cacheCartToken: String?,
        body: AddToCartBody
    ): Single<CartEntity> {
        // Here the service yields the reply object directly rather than a Response, so the
        // function reference is passed without body() unwrapping.
        return cartService.addItemToCart(cacheCartToken, body)
            .flatMap(::toChangeCartSingle)
    }

    override fun addItemsMultiple(
        items: List<ReplaceCartBody.Item>,
        isReplace: Boolean,
        cacheCartToken: String?
    ): Single<CartEntity> {
        val request = ReplaceCartBody(items, isReplace)
        return cartService.addItemsMultiple(cacheCartToken, request)
            .flatMap(::toChangeCartSingle)
    }

    /**
     * Both time and stopListStrategy may be null and travel together in SetTimeBody.
     * SetCartTimeMapper is the only mapper that can raise ValidationException.
     */
    override fun setCartTime(time: String?, stopListStrategy: String?, cacheCartToken: String?): Single<SuccessSetOrderTypeEntity> {
        return cartService.setCartTime(cacheCartToken, SetTimeBody(time, stopListStrategy))
            .flatMap(SetCartTimeMapper::mapSetCartTime)
    }

    override fun deleteCart(saveDelivery: Boolean, savePromo: Boolean, cacheCartToken: String?): Single<CartEntity> {
        return cartService.deleteCart(cacheCartToken, saveDelivery, savePromo).flatMap { toChangeCartSingle(it.body())  }
    }

    override fun addPromocode(code: String, cacheCartToken: String?): Single<CartEntity> {
        val request = AddPromocodeBody(code)
        return cartService.addPromocode(cacheCartToken, request).flatMap { toChangeCartSingle(it.body()) }
    }

    /**
     * Uses the same reply type as the cart-changing calls but maps it with toRepeatOrderSingle,
     * which also returns the stop list on success.
     */
    override fun repeatLastOrder(isReplace: Boolean, orderId: String?, owner: String?, stopListStrategy: String?, cacheCartToken: String?): Single<SuccessRepeatOrderEntity> {
        return cartService
            .repeatLastOrder(cacheCartToken, RepeatLastOrderBody(isReplace, orderId, owner, stopListStrategy))
            .flatMap(::toRepeatOrderSingle)
    }

    override fun selectCity(id: Int, cacheCartToken: String?): Single<CartEntity> {
        return cartService.selectCity(cacheCartToken, CityRequest(id)).flatMap { toChangeCartSingle(it.body()) }
    }

    override fun applyCompensations(compensations: List<Int>, cacheCartToken: String?): Single<CartEntity> {
        return cartService.applyCompensations(cacheCartToken, ApplyCompensationsBody(compensations)).flatMap { toChangeCartSingle(it.body()) }
    }

    override fun addAdditionalItemsMultiple(items: Map<Int, Int>, cacheCartToken: String?): Single<CartEntity> {
        val body = AdditionalItemsRequest(items)
        return cartService.addAdditionalItemsMultiple(cacheCartToken, body).flatMap(::toChangeCartSingle)
    }

    override fun payByBonuses(
        bonuses: Int?,
        paidAllBonus: Boolean?,
        cacheCartToken: String?
    ): Single<CartEntity> {
        return cartService.payByBonuses(cacheCartToken, PayByBonusesBody(bonuses, paidAllBonus))
            .flatMap { toChangeCartSingle(it.body()) }
    }

    @Deprecated("")
    override fun setIngredientChangeApproval(
        id: Int,
        cacheCartToken: String?
    ): Single<CartEntity> {
        val request = EntityIdBody(id)
        return cartService.setIngredientChangeApproval(cacheCartToken, request)
            .flatMap { toChangeCartSingle(it.body()) }
    }

    /**
     * Checks run in order. Success with a cart emits the cart plus the stop list. Otherwise a
     * missing cart gives an ApiErrors error; this also covers success = true with cart = null. A
     * remaining failure with a cart becomes OrderException carrying the cart and error code, but
     * no stop list.
     */
    private fun toRepeatOrderSingle(repeatOrderResponse: ChangeCartResponse): Single<SuccessRepeatOrderEntity> {
        return when {
            repeatOrderResponse.success &&
                    repeatOrderResponse.cart != null -> Single.just(
                SuccessRepeatOrderEntity(
                    repeatOrderResponse.cart,
                    repeatOrderResponse.stopList
                )
            )

            repeatOrderResponse.cart == null -> Single.error(
                ApiErrors.factory.create(Throwable(repeatOrderResponse.errorMessage))
            )

            else -> Single.error(
                OrderException(
                    repeatOrderResponse.errorMessage,
                    repeatOrderResponse.cart,
                    repeatOrderResponse.errorCode,
                    null
                )
            )
        }
    }

    /**
     * The success branch is checked first and asserts the cart with !!. Example: success = false,
     * cart present, errorCode set gives OrderException with message, cart, code and stop list, so
     * subscribers can read the cart from the exception. success = false with cart = null gives an
     * ApiErrors error built from errorMessage.
     */
    private fun toChangeCartSingle(changeCartResponse: ChangeCartResponse?): Single<CartEntity> {
        return when {
            changeCartResponse!!.success -> Single.just(
                changeCartResponse.cart!!
            )

            changeCartResponse.cart == null -> Single.error(
                ApiErrors.factory
                    .create(Throwable(changeCartResponse.errorMessage))
            )

            else -> Single.error(
                OrderException(
                    changeCartResponse.errorMessage,
                    changeCartResponse.cart,
                    changeCartResponse.errorCode,
                    changeCartResponse.stopList
                )
            )
        }
    }

    private object CreateOrderMapper {

        /**
         * Fails only when both conditions hold; a success, or a failure that includes a cart, is
         * passed through untouched.
         */
        fun mapCreateOrder(changeCartResponse: OrderCreationResultEntity): Single<OrderCreationResultEntity> {
            return if (!changeCartResponse.isSuccess && changeCartResponse.cart == null) {
                Single.error(ApiErrors.factory.create(Throwable(changeCartResponse.errorMessage)))
            } else {
                Single.just(changeCartResponse)
            }
        }
    }

    private object SetOrderTypeMapper {

        fun mapSetOrderType(res: ChangeDeliveryTypeResponse): Single<SuccessSetOrderTypeEntity> {

            return when {
                // Success also requires a cart. Categories and products are grouped into a
                // CatalogEntity whose third field is left null.
                res.success && res.cart != null ->
                    Single.just(
                        SuccessSetOrderTypeEntity(
                            res.cart,
                            res.stopList,
                            CatalogEntity(
                                res.categories,
                                res.products,
                                null
                            )
                        )
                    )

                // Reached for any reply without a cart, including one with success = true.
                res.cart == null ->
                    Single.error(
                        ApiErrors.factory.create(Throwable(res.errorMessage)))

                else ->
                    Single.error(
                        OrderException(res.errorMessage, res.cart, res.errorCode, res.stopList))
            }
        }
    }

    private object SetCartTimeMapper {

        /**
         * Order matters: the not_free check precedes the cart check, so a not_free failure becomes
         * ValidationException with prevDate and nextDate even when no cart is returned. Example:
         * success = false, errorCode = not_free, cart = null gives ValidationException, not
         * ApiErrors. A later success emits the cart and stop list with no catalog.
         */
        fun mapSetCartTime(changeCartResponse: Response<ChangeCartResponse>): Single<SuccessSetOrderTypeEntity> {
            return when {
                changeCartResponse.body() == null ->
                    Single.error(ApiErrors.factory.create(Throwable("Empty response body")))

                changeCartResponse.body()?.success != true && "not_free" == changeCartResponse.body()?.errorCode ->
                    Single.error(
                        ValidationException(
                            prevDate = changeCartResponse.body()?.prevDate,
                            nextDate = changeCartResponse.body()?.nextDate,
                            errorMessage = changeCartResponse.body()?.errorMessage,
                            cart = changeCartResponse.body()?.cart,
                            categoryId = changeCartResponse.body()?.errorCode,
                            null
                        )
                    )

                changeCartResponse.body()?.cart == null ->
                    Single.error(
                        ApiErrors.factory
                            .create(Throwable(changeCartResponse.body()?.errorMessage))
                    )

                // The cart was shown non-null by the previous branch, so this !! cannot throw.
                changeCartResponse.body()?.success == true -> Single.just(
                    SuccessSetOrderTypeEntity(
                        changeCartResponse.body()?.cart!!,
                        changeCartResponse.body()?.stopList, null)
                )

                else -> Single.error(
                    OrderException(
                        changeCartResponse.body()?.errorMessage, changeCartResponse.body()?.cart,
                        changeCartResponse.body()?.errorCode, null
                    )
                )
            }
        }
    }

    /**
     * Sends no cart token; the reply is interpreted like any other cart change.
     */
    override fun updateDeliveryInfo(body: GeoAddress.AddressDetails): Single<CartEntity> {
        return cartService.updateDeliveryInfo(body).flatMap(::toChangeCartSingle)
    }
}
