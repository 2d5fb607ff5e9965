/*
 * Declares the cart and checkout operations as RxJava streams. One-shot calls return a Single,
 * usually of the updated Cart, while cartUpdates, checkoutStates, cartErrors and cartChanges
 * expose streams a screen can keep observing. Checkout calls take a StopListStrategy alongside
 * their inputs. Creating and paying are separate steps: createOrder yields a SuccessRepeatOrder,
 * and payOrder separately yields the OrderCreationResult.
 */
package app.api2

import app.catalog2.CachePaymentType
import app.catalog2.OnlinePaymentInfo
import app.model.Address
import app.model.Cart
import app.model.CartItem
import app.model.DeliveryType
import app.model.OrderCreationResult
import app.model.PaymentType
import app.model.SelectedGift
import app.model.StopListStrategy
import app.model.StopListSubjectModel
import app.model.SuccessRepeatOrder
import app.model.SuccessSetOrderType
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CartApi {

    fun isPaymentAvailable(type: CachePaymentType): Single<Boolean>

    fun getPaymentType(): Single<CachePaymentType>

    fun saveDeliveryAndPromo(saveDelivery: Boolean, savePromo: Boolean): Single<Cart>

    /**
     * Returns a Subject rather than an Observable, so holders can both observe carts and push
     * values into the same stream.
     */
    fun cartUpdates(): Subject<app.model.Cart>

    fun checkoutStates(): Subject<StopListSubjectModel>

    fun cartErrors(): Observable<Throwable>

    fun changeCity(cityId: Int): Single<Cart>

    /**
     * needUpdate is a nullable Boolean, so implementations must handle null as well as true and
     * false.
     */
    fun reloadCart(needUpdate: Boolean?): Single<Cart>

    fun getDeliveryTime(time: String?, stopListStrategy: StopListStrategy): Single<SuccessSetOrderType>

    fun calculateDelivery(
        cityId: Int?,
        deliveryType: DeliveryType.Type,
        address: Address?,
        departmentId: Int?,
        isClosestSelf: Boolean,
        stopListStrategy: StopListStrategy
    ): Single<SuccessSetOrderType>

    fun removeItems(ids: List<Int>): Single<Cart>

    fun updateCartItems(cartItems: List<CartItem>, isRemoveAllItems: Boolean): Single<Cart>

    fun addCartItem(newCartItem: CartItem, comments: List<Int>): Single<Cart>

    fun removeCartItem(id: Int): Single<Cart>

    fun applyCartItem(id: Int): Single<Cart>

    fun selectCartItem(id: Int): Single<Cart>

    fun cartChanges(): Observable<Unit>

    fun applyCompensations(compensations: List<Int>): Single<Cart>

    fun applyAdditionalItems(additional: Map<Int, Int>): Single<Cart>

    /**
     * orderId and owner are nullable, so implementations must accept a call that supplies neither.
     */
    fun createOrder(toReplace: Boolean, orderId: String?, owner: String?, stopListStrategy: StopListStrategy): Single<SuccessRepeatOrder>

    fun payOrder(
        comment: String?,
        type: PaymentType.CartItemType,
        change: Int,
        onlinePaymentInfo: OnlinePaymentInfo?,
        email: String?
    ): Single<OrderCreationResult>

    fun setDeliveryInfo(info: Address.AddressUpdateParams): Single<app.model.Cart>

    fun applyGifts(gifts: List<SelectedGift>?): Single<app.model.Cart>

    fun applyBonuses(bonuses: Int?, paidAllBonus: Boolean?): Single<Cart>

    fun applyPromoCode(code: String): Single<Cart>

    fun refreshCart(): Single<Cart>

    /**
     * Completes without a value, so the caller gets no Cart back and has to read the cart again,
     * for example through reloadCart or refreshCart, to see it emptied.
     */
    fun clearCart(): Completable
}
