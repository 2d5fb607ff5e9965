package app.checkout

import app.api2.CartApi
import app.api2.SettingsApi
import app.api2.UserApi
import app.cart.usecase.LoadCartByDateUseCase
import app.cart.usecase.RemoveCartItemsUseCase
import app.cart.usecase.UpdateCartAddressUseCase
import app.catalog2.CachePaymentType
import app.catalog2.OnlinePaymentInfo
import app.model.Address
import app.model.Cart
import app.model.CartItem
import app.model.DeliveryType
import app.model.OrderCreationResult
import app.model.PaymentType
import app.model.StopListStrategy
import app.model.SuccessSetOrderType
import app.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.settings.AppSettings
import app.cart.usecase.ClearCartUseCase
import app.checkout4.GetDeliveryOptionsUseCase as GetAvailableDeliveryTypesUseCase
import app.checkout4.ObtainCartUseCase
import sbp.SbpMember
import usecase2.LogoutUseCase
import sbp3.SbpMembersUseCase

/**
 * CheckoutInteractor - Business Logic Layer for Checkout Feature
 *
 * This interactor coordinates all data operations needed for the checkout screen.
 *
 * Responsibilities:
 * - Coordinate checkout-related operations (payment, delivery, cart updates)
 * - Orchestrate multiple use cases and repository calls
 * - Handle data transformation and error recovery
 * - Manage async operations using RxJava
 */
class CheckoutInteractor(
    private val executionScheduler: Scheduler,
    private val cartRepository: CartApi,
    private val userRepository: UserApi,
    private val settingsRepository: SettingsApi,
    private val setTimeUseCase: LoadCartByDateUseCase,
    private val updateDeliveryInfo: UpdateCartAddressUseCase,
    private val removeStopListItemsUseCase: RemoveCartItemsUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val updateUserUseCase: LogoutUseCase,
    private val obtainCartUseCase: ObtainCartUseCase,
    private val getAvailableDeliveryTypesUseCase: GetAvailableDeliveryTypesUseCase,
    private val getSbpMembersUseCase: SbpMembersUseCase
) {

    /**
     * Clears the selected delivery time
     */
    fun clearSetTime(): Single<SuccessSetOrderType> {
        // A null date clears the chosen time; stop-listed items are handled with the REMOVE
        // strategy.
        return setTimeUseCase.execute(
            LoadCartByDateUseCase.Params(
                date = null,
                stopListStrategy = StopListStrategy.REMOVE
            )
        ).subscribeOn(executionScheduler)
    }

    /**
     * Updates delivery address
     *
     * @param geoInfo Address update parameters
     */
    fun updateDeliveryAddress(geoInfo: Address.AddressUpdateParams): Single<Cart> {
        return updateDeliveryInfo.execute(geoInfo).subscribeOn(executionScheduler)
    }

    /**
     * Removes stoplist-restricted items from cart
     *
     * @param stopList List of items to remove due to unavailability
     */
    fun removeStopListItems(stopList: List<CartItem>): Single<Cart> {
        return removeStopListItemsUseCase.execute(
            RemoveCartItemsUseCase.Params(
                stopListItems = stopList,
                isBulk = false
            )
        ).subscribeOn(executionScheduler)
    }

    /**
     * Loads all necessary data for checkout screen initialization
     *
     * Combines multiple data sources:
     * - Cart with available delivery types
     * - User information and addresses
     * - Selected payment method from cache
     * - Application settings
     */
    fun loadFirstData(): Single<FirstDataResponse> {
        // Load cart and delivery types together
        val cartWithDeliveryTypesSingle = cartRepository.refreshCart().flatMap { cart ->
            getAvailableDeliveryTypes().map(CartDeliveryPairer(cart)::pairWithCart)
        }

        // Load user data
        val userSingle = userRepository.getCurrentUser()

        // Load user's saved addresses
        val userAddressesSingle = userRepository.getUserAddresses(null, null)

        // Load cached payment information
        val paymentTypeSingle = cartRepository.getPaymentType()
            .map<CachePaymentResult>(CachePaymentMapper::toSuccess)
            .onErrorReturn(::emptyPaymentOnError)

        // Load app settings
        val settings = settingsRepository.getSettings()

        // Combine all data sources
        return Single.zip(
            cartWithDeliveryTypesSingle,
            paymentTypeSingle,
            userSingle,
            userAddressesSingle,
            settings,
            FirstDataCombiner::combine
        ).subscribeOn(executionScheduler)
    }

    /**
     * Refreshes the cart so that its delivery terms (delivery levels and prices) are current
     */
    fun checkDeliveryTerms(): Single<Cart> {
        return cartRepository.refreshCart().subscribeOn(executionScheduler)
    }

    /**
     * Retrieves available delivery methods for current cart, or an empty list on error
     */
    fun getAvailableDeliveryTypes(): Single<List<DeliveryType>> {
        // observeOn, not subscribeOn: the use case is subscribed on the caller's thread and only
        // downstream work moves to executionScheduler. A failure yields an empty list, so callers
        // cannot tell an error from no available delivery types.
        return getAvailableDeliveryTypesUseCase.getDeliveryOptions()
            .onErrorReturn(::emptyListOnError)
            .observeOn(executionScheduler)
    }

    /**
     * Places final order with payment information
     *
     * @param comment Optional order comment
     * @param type Selected payment method type
     * @param change Change amount
     * @param onlineInfo Online payment information
     * @param email Email of the user
     */
    fun placeOrder(
        comment: String?,
        type: PaymentType.CartItemType,
        change: Int,
        onlineInfo: OnlinePaymentInfo?,
        email: String?
    ): Single<OrderCreationResult> {
        return cartRepository.payOrder(comment, type, change, onlineInfo, email)
            .subscribeOn(executionScheduler)
    }

    /**
     * Clears all items from cart
     */
    fun clearCart(): Completable {
        return clearCartUseCase.execute().subscribeOn(executionScheduler)
    }

    /**
     * Refreshes user and cart data
     */
    fun refreshUserAndCart(): Completable {
        // Both are subscribed at once and the result completes only when both complete; the first
        // error ends it and disposes the other. The refreshed cart value is discarded.
        return Completable.mergeArray(
            updateUserUseCase.execute(),
            Completable.fromSingle(obtainCartUseCase.refreshCart())
        ).subscribeOn(executionScheduler)
    }

    /**
     * Retrieves information about Sbp members
     * @param bankPackageName Package name of the bank app to find
     * @return Single of [SbpMemberResult]
     */
    fun findSbpMember(bankPackageName: String): Single<SbpMemberResult> {
        // A missing bank yields SbpMemberFailure, but an error from the members use case still
        // reaches the caller as an error.
        return getSbpMembersUseCase.execute(null).subscribeOn(executionScheduler)
            .map(SbpMemberMapper(bankPackageName)::toResult)
    }

    /**
     * Response wrapper for all data needed on checkout screen initialization
     */
    data class FirstDataResponse(
        val user: User,
        val deliveryTypes: List<DeliveryType>,
        val cart: Cart,
        val selectedPaymentType: PaymentType?,
        val selectedCard: User.SavedCard?,
        val userAddresses: List<Address>,
        val appSettings: AppSettings,
        val currentChange: Int?
    )

    /**
     * Represents the cached payment type, if any
     */
    sealed interface CachePaymentResult {
        data class CachePaymentSuccess(val cachePaymentType: CachePaymentType) : CachePaymentResult {
            /**
             * toString is shortened; equals and hashCode stay the data-class ones based on
             * cachePaymentType.
             */
            override fun toString(): String = "Success(cachePaymentType=$cachePaymentType)"
        }

        /**
         * A single instance, so FirstDataCombiner matches it by equality rather than by type
         * check.
         */
        data object CachePaymentEmpty : CachePaymentResult {
            override fun toString(): String = "Empty"
        }
    }

    /**
     * Represents result of searching for an Sbp member
     */
    sealed interface SbpMemberResult {
        data class SbpMemberSuccess(val model: SbpMember) : SbpMemberResult {
            override fun toString(): String = "Success(model=$model)"
        }

        /**
         * A single instance, returned whenever no member has the requested package name.
         */
        data object SbpMemberFailure : SbpMemberResult {
            override fun toString(): String = "Failure"
        }
    }

    companion object {
        /**
         * Any error from loading the cached payment type becomes "nothing cached", so the
         * first-data load still succeeds without a preselected payment.
         */
        fun emptyPaymentOnError(it: Throwable): CachePaymentResult = CachePaymentResult.CachePaymentEmpty

        /**
         * Any error becomes an empty list, so in loadFirstData a delivery-types failure never
         * fails the whole zip.
         */
        fun emptyListOnError(it: Throwable) = emptyList<DeliveryType>()
    }
}
