/*
 * Each server call carries the cart token read from the cache at call time. Nearly every answer
 * goes through publishCart, which stores the cart, records its delivery date in the cache, emits
 * it on the store's subject, and signals cartChanges when a previously known delivery date
 * changed. publishStopList emits only non-empty stop lists. Adding an item goes through the cart
 * store, loading the cart first when the store holds none. Placing an order sets the payment type
 * on the cart, creates the order only if that succeeds, and on success saves the chosen payment,
 * change and email in the cache.
 */
package we

import android.content.Context
import android.content.pm.PackageManager
import api.request.AddToCartBody
import api.request.DeliveryOptionsBody
import api.request.PaymentInfo
import api.request.ReplaceCartBody
import api.request.SetCreateOrderBody
import app.api2.CartApi
import app.cart.CartStore
import app.catalog2.CachePaymentType
import app.catalog2.OnlinePaymentInfo
import app.di.providers.GeoMapper
import app.di.providers.GiftMapper
import app.dto.AppPaymentInfoEntity
import app.dto.CartEntity
import app.dto.CartItemEntity
import app.model.Address
import app.model.Cart
import app.model.CardData
import app.model.CartItem
import app.model.CategoryWithItems
import app.model.DeliveryType
import app.model.OrderCreationResult
import app.model.PaymentType
import app.model.SelectedGift
import app.model.StopListStrategy
import app.model.StopListSubjectModel
import app.model.SuccessRepeatOrder
import app.model.SuccessSetOrderType
import app.order.OrderCreationResultEntity
import app.provider.CatalogRepository
import catalog.mapping.CatalogCategoryMapper
import domain.CartRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import order.OrderException
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.network.service.CartService

/**
 * The cart: every change goes to the server through the cart data source ([cartRemoteDataSource], and
 * [cartService] for the calls it lacks), the answered cart is kept in the [cartStore] and sent to
 * cartUpdates(); the stop lists the server answers go to checkoutStates(), a moved delivery time to
 * cartChanges(). The catalog the server sends with a delivery change is kept in the local catalog store.
 */
internal class ShippingCalculator(
    private val cartStore: CartStore,
    private val cartService: CartService,
    private val catalogCategoryMapper: CatalogCategoryMapper,
    private val geoMapper: GeoMapper,
    private val giftMapper: GiftMapper,
    private val cache: AppCache,
    private val context: Context,
    private val localCatalogDataStore: CatalogRepository,
    private val cartRemoteDataSource: CartRepository
) : CartApi {

    /**
     * Converts server cart entities into cart models and delivery types into their request values.
     */
    private val cartMapper = CartEntityMapper(geoMapper)

    /**
     * A PublishSubject, so a subscriber gets only stop lists emitted after it subscribed.
     */
    private val checkoutSubject: Subject<StopListSubjectModel> = PublishSubject.create()

    private val cartChangesSubject: Subject<Unit> = PublishSubject.create()

    /**
     * Read again on every access, so calls pick up a token that changed in the cache.
     */
    private val token: String?
        get() = cache.getCartToken()

    /**
     * A wallet payment type is reported unavailable without a request when the app named by
     * GOOGLE_PAY_PACKAGE is not installed.
     */
    override fun isPaymentAvailable(type: CachePaymentType): Single<Boolean> {
        if (type.type == PaymentType.CartItemType.GPAY && !isGooglePayInstalled()) {
            return Single.just(false)
        }
        val cart = cartStore.cart
        // With no stored cart, the cart is loaded, which also publishes it.
        val cartSingle = if (cart != null) Single.just(cart) else refreshCart()
        // A type is available when the cart offers the same item type and, if a gateway is asked
        // for, the same gateway. Example: a type with gateway null matches any gateway of that
        // item type.
        return cartSingle.map { current ->
            current.paymentTypes.any { available ->
                available.cartItemType == type.type && (type.gateway == null || available.gateway == type.gateway)
            }
        }
    }

    override fun getPaymentType(): Single<CachePaymentType> {
        return Single.fromCallable {
            // With nothing saved, the Single fails with NoSuchElementException instead of
            // emitting.
            val saved = cache.getCartPayType() ?: throw NoSuchElementException("No payment type saved for the cart")
            CachePaymentType(
                type = PaymentType.CartItemType.fromValue(saved.type),
                gateway = saved.gateway,
                paymentCard = saved.paymentCard?.cardId?.let { CardData(it) },
                change = saved.changeFrom ?: cache.getCartPayChange()
            )
        }
    }

    override fun saveDeliveryAndPromo(saveDelivery: Boolean, savePromo: Boolean): Single<Cart> {
        return cartRemoteDataSource.deleteCart(saveDelivery, savePromo, token).map(::publishCart)
    }

    override fun cartUpdates(): Subject<Cart> = cartStore.cartSubject

    override fun checkoutStates(): Subject<StopListSubjectModel> = checkoutSubject

    override fun cartErrors(): Observable<Throwable> = cartStore.errorSubject

    override fun changeCity(cityId: Int): Single<Cart> {
        // The city is stored in the cache only after the server accepted it and the new cart was
        // published.
        return cartRemoteDataSource.selectCity(cityId, token)
            .map(::publishCart)
            .doOnSuccess { cache.setCity(cityId) }
    }

    override fun reloadCart(needUpdate: Boolean?): Single<Cart> {
        return cartRemoteDataSource.getCart(needUpdate, token).map(::publishCart)
    }

    override fun getDeliveryTime(time: String?, stopListStrategy: StopListStrategy): Single<SuccessSetOrderType> {
        return cartRemoteDataSource.setCartTime(time, stopListStrategy.value, token)
            .map { result ->
                val cart = publishCart(result.cartEntity)
                SuccessSetOrderType(cart, publishStopList(result.stopListEntity, cart), null)
            }
    }

    override fun calculateDelivery(
        cityId: Int?,
        deliveryType: DeliveryType.Type,
        address: Address?,
        departmentId: Int?,
        isClosestSelf: Boolean,
        stopListStrategy: StopListStrategy
    ): Single<SuccessSetOrderType> {
        // An explicit departmentId wins. Otherwise, for closest self-pickup, the stored cart's
        // closest-self option with the smallest deliveryTime is used. No cart, no options or
        // isClosestSelf false give null.
        val department = departmentId ?: if (isClosestSelf) {
            cartStore.cart?.deliveryClosestSelf?.minByOrNull { it.deliveryTime }?.departmentId
        } else {
            null
        }
        val body = DeliveryOptionsBody(
            cityId,
            cartMapper.toDeliveryTypeValue(deliveryType),
            geoMapper.toDto(address),
            department,
            true,
            stopListStrategy.value
        )
        // The delivery type saved in the cache comes from the answered cart, not from the
        // requested deliveryType.
        return cartRemoteDataSource.setOrderType(body, token, cache.getScreenWidth())
            .flatMap { result ->
                val cart = publishCart(result.cartEntity)
                val stopList = publishStopList(result.stopListEntity, cart)
                val catalog = result.catalogEntity
                // With no catalog or no categories in the answer, nothing is saved and the result
                // carries null categories.
                if (catalog?.categories.isNullOrEmpty()) {
                    Single.just(SuccessSetOrderType(cart, stopList, null))
                } else {
                    val categories: MutableList<CategoryWithItems> =
                        catalogCategoryMapper.toCategoryModels(catalog?.categories, catalog?.products, catalog?.tags).toMutableList()
                    // The catalog is saved under the cart's type and department id as text, and
                    // the result is emitted only after the save succeeds.
                    localCatalogDataStore.saveCatalog(cart.type, cart.cartDepartmentId.toString(), categories)
                        .map { SuccessSetOrderType(cart, stopList, categories) }
                }
            }
            .doOnSuccess { result -> cache.setDeliveryType(cartMapper.toDeliveryTypeValue(result.cart.type)) }
    }

    override fun removeItems(ids: List<Int>): Single<Cart> {
        return cartRemoteDataSource.addPromoEvents(ids, token).map(::publishCart)
    }

    override fun updateCartItems(cartItems: List<CartItem>, isRemoveAllItems: Boolean): Single<Cart> {
        // Items are matched by modifiersKey, so the same product with different modifiers counts
        // as a different entry.
        val removedKeys = cartItems.map { it.modifiersKey }.toSet()
        // Remove-all mode sends the whole remaining cart in one request, without gifts. Example: a
        // cart of A, B and gift G with B passed sends only A.
        return if (isRemoveAllItems) {
            val current = cartStore.cart?.items.orEmpty()
            val remaining = current
                .filter { !it.isGift && it.modifiersKey !in removedKeys }
                .map { item -> ReplaceCartBody.Item(item.id, item.quantity, toModifiers(item)) }
            cartRemoteDataSource.addItemsMultiple(remaining, true, token).map(::publishCart)
        } else {
            // Otherwise each passed item is sent with quantity 0.0, one request after another,
            // each waiting for the previous answer. An empty list returns the stored cart, or
            // Cart.empty() when none is stored.
            cartItems.fold(Single.just(cartStore.cart ?: Cart.empty())) { previous, item ->
                previous.flatMap {
                    cartRemoteDataSource.addItemToCart(token, toAddBody(item, 0.0, null)).map(::publishCart)
                }
            }
        }
    }

    override fun addCartItem(newCartItem: CartItem, comments: List<Int>): Single<Cart> {
        // the store adds the item to the cart it holds: the cart is loaded first when it has none yet
        val loaded = if (cartStore.cart != null) Single.just(Unit) else reloadCart(false).map { }
        return loaded.flatMap { addToStore(newCartItem, comments) }
    }

    private fun addToStore(newCartItem: CartItem, comments: List<Int>): Single<Cart> {
        return cartStore.addItem(
            newCartItem,
            { error ->
                val details = (error as? OrderException)?.details
                if (details != null) {
                    val cart = cartStore.cart
                    checkoutSubject.onNext(
                        StopListSubjectModel(cartMapper.toCartItems(details), cart == null || cart.items.isEmpty())
                    )
                }
            },
            {
                // The server's answer is mapped with toCart here rather than passed through
                // publishCart.
                cartRemoteDataSource.addItemToCart(token, toAddBody(newCartItem, newCartItem.quantity, comments))
                    .map(cartMapper::toCart)
            }
        )
    }

    override fun removeCartItem(id: Int): Single<Cart> {
        return cartRemoteDataSource.removePromoEventsKeepDelivery(id).map(::publishCart)
    }

    override fun applyCartItem(id: Int): Single<Cart> {
        return cartRemoteDataSource.removePromoEvents(id).map(::publishCart)
    }

    override fun selectCartItem(id: Int): Single<Cart> {
        return cartRemoteDataSource.setIngredientChangeApproval(id, token).map(::publishCart)
    }

    override fun cartChanges(): Observable<Unit> = cartChangesSubject

    override fun applyCompensations(compensations: List<Int>): Single<Cart> {
        return cartRemoteDataSource.applyCompensations(compensations, token).map(::publishCart)
    }

    override fun applyAdditionalItems(additional: Map<Int, Int>): Single<Cart> {
        return cartRemoteDataSource.addAdditionalItemsMultiple(additional, token).map(::publishCart)
    }

    override fun createOrder(
        toReplace: Boolean,
        orderId: String?,
        owner: String?,
        stopListStrategy: StopListStrategy
    ): Single<SuccessRepeatOrder> {
        return cartRemoteDataSource.repeatLastOrder(toReplace, orderId, owner, stopListStrategy.value, token)
            .map { result ->
                val cart = publishCart(result.cart)
                // A null stop list stays null in the result.
                SuccessRepeatOrder(cart, publishStopList(result.stopListEntity, cart)?.toMutableList())
            }
    }

    override fun payOrder(
        comment: String?,
        type: PaymentType.CartItemType,
        change: Int,
        onlinePaymentInfo: OnlinePaymentInfo?,
        email: String?
    ): Single<OrderCreationResult> {
        // Types counted by isUpdatedType are sent as the ONLINE type, with their own value inside
        // the online info.
        val isOnline = PaymentType.CartItemType.isUpdatedType(type)
        // Change is sent only for cash with a positive amount. Example: CASH with 500 sends 500,
        // CASH with 0 sends null. The last flag is true only for SBP and KASPI_QR.
        val paymentInfo = PaymentInfo(
            if (isOnline) PaymentType.CartItemType.ONLINE.value() else type.value(),
            if (type == PaymentType.CartItemType.CASH && change > 0) change else null,
            if (isOnline) {
                PaymentInfo.OnlineInfoBody(
                    type.value(),
                    onlinePaymentInfo?.token,
                    onlinePaymentInfo?.cardHolder,
                    onlinePaymentInfo?.saveCard,
                    onlinePaymentInfo?.cardId
                )
            } else {
                null
            },
            type == PaymentType.CartItemType.SBP || type == PaymentType.CartItemType.KASPI_QR
        )
        val body = SetCreateOrderBody(
            SetCreateOrderBody.OrderComment(comment),
            paymentInfo,
            SetCreateOrderBody.UserData(email)
        )
        // the payment is set on the cart first, so that the server checks it before the order is sent
        return cartService.setPaymentType(token, paymentInfo)
            .flatMap { response ->
                if (response.success) {
                    // The order is created only after the payment type was accepted. A refusal
                    // becomes an OrderException carrying the server's message, cart and error
                    // code.
                    cartRemoteDataSource.createOrder(token, body)
                } else {
                    Single.error(OrderException(response.errorMessage, response.cart, response.errorCode, null))
                }
            }
            .map { result ->
                // a placed order's fresh cart is loaded by the checkout itself once it has taken the order
                if (!result.isSuccess) result.cart?.let(::publishCart)
                // Only a successful order stores the payment for next time: the card id when
                // given, and change only for cash.
                if (result.isSuccess) {
                    cache.setCartPayType(
                        AppPaymentInfoEntity(
                            type.value(),
                            null,
                            onlinePaymentInfo?.cardId?.let { AppPaymentInfoEntity.PaymentCardInfoEntity(it) },
                            if (type == PaymentType.CartItemType.CASH) change else null
                        )
                    )
                    // The stored change and email are overwritten on every successful order,
                    // whatever the payment type.
                    cache.setCartPayChange(change)
                    cache.setCartEmail(email)
                }
                toOrderCreationResult(result)
            }
    }

    override fun setDeliveryInfo(info: Address.AddressUpdateParams): Single<Cart> {
        return cartRemoteDataSource.updateDeliveryInfo(geoMapper.toDetails(info)).map(::publishCart)
    }

    override fun applyGifts(gifts: List<SelectedGift>?): Single<Cart> {
        return cartRemoteDataSource.selectGifts(giftMapper.mapGifts(gifts.orEmpty()), token).map(::publishCart)
    }

    override fun applyBonuses(bonuses: Int?, paidAllBonus: Boolean?): Single<Cart> {
        return cartRemoteDataSource.payByBonuses(bonuses, paidAllBonus, token).map(::publishCart)
    }

    override fun applyPromoCode(code: String): Single<Cart> {
        return cartRemoteDataSource.addPromocode(code, token).map(::publishCart)
    }

    override fun refreshCart(): Single<Cart> = reloadCart(false)

    /** Empties the server's cart (DELETE cart), keeping where and how to deliver, and publishes the emptied cart. */
    override fun clearCart(): Completable {
        // The store and the cached delivery time are cleared before the server call. publishCart
        // then sees no previous cart, so clearing never signals cartChanges.
        return Completable.fromAction {
            cartStore.setCart(null)
            cache.setCartDeliveryTime(null)
        }.andThen(saveDeliveryAndPromo(true, false).ignoreElement())
    }

    /** Keeps the server's answered cart as the current one and sends it to the cart's observers. */
    private fun publishCart(entity: CartEntity): Cart {
        // Example: a previous date X and a new date Y signal cartChanges. A previous cart with no
        // date, or no previous cart, gives no signal, while a date that becomes null does.
        val previous = cartStore.cart
        val cart = cartMapper.toCart(entity)
        cartStore.setCart(cart)
        cache.setCartDeliveryTime(cart.deliveryDate)
        cartStore.cartSubject.onNext(cart)
        if (previous != null && previous.deliveryDate != null && previous.deliveryDate != cart.deliveryDate) {
            cartChangesSubject.onNext(Unit)
        }
        return cart
    }

    private fun publishStopList(entities: List<CartItemEntity>?, cart: Cart): List<CartItem>? {
        val stopList = entities?.let(cartMapper::toCartItems)
        // Null or empty stop lists are returned as they are without being emitted.
        if (!stopList.isNullOrEmpty()) {
            checkoutSubject.onNext(StopListSubjectModel(stopList, cart.items.isEmpty()))
        }
        return stopList
    }

    private fun toOrderCreationResult(entity: OrderCreationResultEntity): OrderCreationResult {
        return OrderCreationResult(
            isSuccess = entity.isSuccess,
            orderId = entity.orderId,
            orderNumber = entity.number,
            paymentUrl = entity.url,
            qrUrl = entity.qrUrl,
            bankInvoiceId = entity.paymentData?.bankInvoiceId,
            errorMessage = entity.errorMessage,
            errorType = when {
                // The checks run in order, so a failed order that has a stop list is reported as
                // STOP_LIST even when it also has an error code.
                entity.isSuccess -> null
                !entity.stopList.isNullOrEmpty() -> OrderCreationResult.ErrorType.STOP_LIST
                entity.errorCode == "ingredient_change" -> OrderCreationResult.ErrorType.INGREDIENT_CHANGE
                // Both the "not_free" and "time_change" codes map to TIME_CHANGE, and other codes
                // map to UNKNOWN.
                entity.errorCode == "not_free" || entity.errorCode == "time_change" -> OrderCreationResult.ErrorType.TIME_CHANGE
                else -> OrderCreationResult.ErrorType.UNKNOWN
            },
            stopList = entity.stopList?.let(cartMapper::toCartItems)
        )
    }

    private fun toModifiers(item: CartItem): List<AddToCartBody.Modifier> =
        item.modifiers.map { AddToCartBody.Modifier(it.id, it.quantity, it.groupId) }

    /**
     * The quantity comes from the caller. updateCartItems passes 0.0, while addToStore passes the
     * item's own quantity.
     */
    private fun toAddBody(item: CartItem, quantity: Double, comments: List<Int>?): AddToCartBody =
        AddToCartBody(item.id, item.offerId, quantity, toModifiers(item), null, comments)

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which is reported as
     * not installed.
     */
    private fun isGooglePayInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(GOOGLE_PAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"
    }
}
