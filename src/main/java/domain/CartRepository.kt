/*
 * Declares the server-side cart calls available inside this module, each returning a Single that
 * yields one result or one error. Most calls return the updated CartEntity; createOrder,
 * setOrderType, setCartTime and repeatLastOrder return their own result entities.
 */
package domain

import api.request.AddToCartBody
import api.request.DeliveryOptionsBody
import api.request.ReplaceCartBody
import api.request.SetCreateOrderBody
import app.dto.CartEntity
import app.dto.GiftEntity
import app.order.OrderCreationResultEntity
import app.order.SuccessRepeatOrderEntity
import app.order.SuccessSetOrderTypeEntity
import dto.GeoAddressEntity as GeoAddress
import io.reactivex.rxjava3.core.Single

/**
 * Корзина на сервере: чтение, изменение и оформление заказа
 */
internal interface CartRepository {

    /**
     * Every method except removePromoEvents, removePromoEventsKeepDelivery and updateDeliveryInfo
     * takes a nullable cacheCartToken, so an implementation has to accept null there.
     */
    fun getCart(needUpdate: Boolean?, cacheCartToken: String?): Single<CartEntity>

    fun createOrder(cacheCartToken: String?, body: SetCreateOrderBody): Single<OrderCreationResultEntity>

    fun addPromoEvents(ids: List<Int>, cacheCartToken: String?): Single<CartEntity>

    fun removePromoEvents(id: Int): Single<CartEntity>

    fun removePromoEventsKeepDelivery(id: Int): Single<CartEntity>

    fun selectGifts(entities: List<GiftEntity>, cacheCartToken: String?): Single<CartEntity>

    fun setOrderType(body: DeliveryOptionsBody, cacheCartToken: String?, cacheScreenWidth: Int): Single<SuccessSetOrderTypeEntity>

    fun addItemToCart(cacheCartToken: String?, body: AddToCartBody): Single<CartEntity>

    fun addItemsMultiple(items: List<ReplaceCartBody.Item>, isReplace: Boolean, cacheCartToken: String?): Single<CartEntity>

    fun setCartTime(time: String?, stopListStrategy: String?, cacheCartToken: String?): Single<SuccessSetOrderTypeEntity>

    fun deleteCart(saveDelivery: Boolean, savePromo: Boolean, cacheCartToken: String?): Single<CartEntity>

    fun addPromocode(code: String, cacheCartToken: String?): Single<CartEntity>

    fun repeatLastOrder(isReplace: Boolean, orderId: String?, owner: String?, stopListStrategy: String?, cacheCartToken: String?): Single<SuccessRepeatOrderEntity>

    fun selectCity(id: Int, cacheCartToken: String?): Single<CartEntity>

    fun applyCompensations(compensations: List<Int>, cacheCartToken: String?): Single<CartEntity>

    /**
     * A map key can be sent at most once, so any merging of repeated keys happens before the call.
     */
    fun addAdditionalItemsMultiple(items: Map<Int, Int>, cacheCartToken: String?): Single<CartEntity>

    fun payByBonuses(bonuses: Int?, paidAllBonus: Boolean?, cacheCartToken: String?): Single<CartEntity>

    fun setIngredientChangeApproval(id: Int, cacheCartToken: String?): Single<CartEntity>

    /**
     * Takes the nested AddressDetails of GeoAddressEntity, imported under the alias GeoAddress.
     */
    fun updateDeliveryInfo(body: GeoAddress.AddressDetails): Single<CartEntity>
}
