/*
 * Builds and updates the payment options shown in the cart confirmation dialog. On first attach,
 * the calls run in a fixed chain. loadUser stores the saved cards, then loadCachedPaymentType
 * rebuilds the cached choice from them, then loadCart renders the cart's payment types. Each of
 * the first two steps starts the next even when it fails. A user selection flips the items'
 * isSelected flags in place, writes the matching extra payment info into AppCache, shows the
 * mapped payment type and reports an analytics event.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import analytics2.AnalyticsEvent
import analytics2.ScreenMappingReporter
import app.cart.usecase.LoadCacheAndCartUseCase
import app.cart.usecase.LoadCartUseCase
import app.catalog2.CachePaymentType
import app.checkout3.PaymentMethodItem
import app.mapping.PaymentTypeModelMapper
import app.model.Cart
import app.model.DeliveryType
import app.model.PaymentType
import app.model.User
import app.payment.PaymentOptionsFactory
import app.payment.view2.PaymentTypesView
import app.usecase2.GetUserUseCase
import callback.Callback
import moxy.InjectViewState
import ru.obterel.android.data.cache.AppCache
import sbp.AdditionalInfoType
import ru.obterel.android.model.PaymentCardModel
import ru.obterel.android.model.PaymentTypeModel
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class CartPaymentPresenter(
    private val appCache: AppCache,
    private val paymentTypeModelMapper: PaymentTypeModelMapper,
    private val getLastObtainedCartUseCase: LoadCartUseCase,
    private val userUseCase: GetUserUseCase,
    private val getCachePaymentTypeUseCase: LoadCacheAndCartUseCase,
    private val utility: ScreenMappingReporter
) : BasePresenter<PaymentTypesView>() {

    /**
     * Choice rebuilt from the cache and passed to buildPaymentOptions as the cached payment type;
     * it stays as it was when the cached type is not in the cart.
     */
    private var selectedPaymentType: PaymentTypeModel? = null
    private val listMapper = PaymentOptionsFactory()
    /**
     * Cards of the loaded user, empty until loadUser succeeds; both the cached card lookup and the
     * card options read it.
     */
    private var savedCards: List<User.SavedCard> = emptyList()
    /**
     * Every payment type of the last rendered cart, including Google Pay even when it is hidden;
     * used to map a selection back to its PaymentType.
     */
    private var cartItems: List<PaymentType> = emptyList()
    /**
     * Items last sent to the view; selectPaymentMethod changes their isSelected flags in place, so
     * the reported indices refer to this list.
     */
    private var paymentItems: List<PaymentMethodItem> = emptyList()
    private var selectedMethod: PaymentMethodItem? = null
    private var pendingFlag: Boolean? = null
    /**
     * Type of the last loaded cart, shown with the mapped payment type; null until loadCart
     * succeeds.
     */
    private var cartSummary: DeliveryType.Type? = null
    /**
     * Read only in renderCart, so changing it after the list is shown does not re-render it.
     */
    private var isGooglePayAvailable: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInitialData()
    }

    private fun loadInitialData() {
        loadUser()
    }

    /**
     * Finds the cart payment type whose item type and gateway both equal the cached ones. The
     * cached card is kept only if its id is still among savedCards. For example, if the user has
     * since removed that card, the type is still restored but with paymentCard null. The rebuilt
     * model is marked selected and carries the cached additional info. loadCart runs afterwards
     * whether the lookup matched, missed or failed.
     */
    fun loadCachedPaymentType() {
        getCachePaymentTypeUseCase.execute(
            object : Callback<Pair<CachePaymentType, Cart>>() {
                override fun onSuccess(result: Pair<CachePaymentType, Cart>) {
                    var savedPaymentType: PaymentTypeModel? = null
                    val (cachePaymentType, cart) = result
                    val paymentType: PaymentType? = cart.paymentTypes
                        .firstOrNull { it.cartItemType == cachePaymentType.type && it.gateway == cachePaymentType.gateway }
                    if (paymentType != null) {
                        val paymentCard = cachePaymentType.paymentCard?.let { card ->
                            savedCards.find { it.id == card.id }
                        }?.let { card ->
                            PaymentCardModel(
                                id = card.id, mask = card.translatedCardNumber,
                                system = card.cardSystem.name
                            )
                        }
                        savedPaymentType = PaymentTypeModel(
                            type = paymentType.cartItemType.value(),
                            title = paymentType.title,
                            merchant = null,
                            gateway = paymentType.gateway,
                            disabled = false,
                            selected = true,
                            paymentCard = paymentCard,
                            additionalInfo = appCache.paymentTypeAdditionally
                        )
                    }
                    // A miss leaves any earlier selection in place rather than clearing it.
                    savedPaymentType?.let {
                        selectedPaymentType = it
                    }
                    loadCart()
                }

                override fun onError(ex: Throwable) {
                    loadCart()
                }
            },
            Unit
        )
    }

    /**
     * Fetches the last obtained cart, then renders it and keeps its type; a failure goes to the
     * view.
     */
    fun loadCart() {
        getLastObtainedCartUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    renderCart(cart)
                    cartSummary = cart.type
                }

                override fun onError(ex: Throwable) {
                    viewState.handleError(ex)
                }
            }, null
        )
    }

    /**
     * Google Pay entries are dropped unless isGooglePayAvailable is true, while cartItems keeps
     * the unfiltered list. The options combine the filtered types with the saved cards, the cached
     * SBP model, the cached additional-info id and the restored selection. They are sent to the
     * view with an empty changed-index list.
     */
    private fun renderCart(cart: Cart) {
        val list = cart.paymentTypes
        paymentItems = listMapper.buildPaymentOptions(
            paymentTypes = list.filter { isGooglePayAvailable || it.cartItemType != PaymentType.CartItemType.GPAY }, cards = savedCards,
            model = appCache.spbPaymentModel,
            onlinePaymentId = appCache.paymentTypeAdditionallyId,
            cachedPaymentType = selectedPaymentType
        )
        cartItems = list
        viewState.showPaymentItems(paymentItems, emptyList())
    }

    /**
     * Shows loading while the user is fetched. On success the cards are stored before
     * loadCachedPaymentType runs, since that step resolves the cached card against them. On
     * failure the chain goes on with no cards and the error is reported.
     */
    fun loadUser() {
        viewState.setLoading(true)
        userUseCase.execute(object : Callback<User>() {
            override fun onSuccess(user: User) {
                viewState.setLoading(false)
                savedCards = user.cards
                loadCachedPaymentType()
            }

            override fun onError(ex: Throwable) {
                loadCachedPaymentType()
                viewState.setLoading(false)
                viewState.handleError(ex)
            }
        }, null)
    }

    /** Google Pay предлагается, только если устройство готово им платить */
    fun setGooglePayAvailable(isAvailable: Boolean) {
        isGooglePayAvailable = isAvailable
    }

    fun setPendingFlag(value: Boolean) {
        pendingFlag = value
    }

    /**
     * Marks only the given item selected, comparing items with equals, and records which indices
     * changed. Example: with items [A selected, B, C], choosing C clears A and sets C, giving
     * changed indices [0, 2]. Choosing A again changes nothing and gives an empty list.
     */
    fun selectPaymentMethod(type: PaymentMethodItem) {
        selectedMethod = type
        val changedIndices = mutableListOf<Int>()
        paymentItems.forEachIndexed { index, paymentMethodItem ->
            if (paymentMethodItem.isSelected && paymentMethodItem != type) {
                paymentMethodItem.isSelected = false
                changedIndices.add(index)
            }
            if (!paymentMethodItem.isSelected && paymentMethodItem == type) {
                changedIndices.add(index)
                paymentMethodItem.isSelected = true
            }
        }
        viewState.showPaymentItems(paymentItems, changedIndices)
        updateSelectedPaymentView()
        trackPaymentTypeSelected()
    }

    /**
     * Resets cartPayChange to 0 and stores the extra info the chosen kind of method needs. A saved
     * card stores SAVED_CARD with its card id, and a saved SBP bank stores SAVED_SBP but leaves
     * the id as it was. Every other kind clears the info, and no selection leaves the cache
     * untouched.
     */
    fun updateSelectedPaymentView() {
        appCache.cartPayChange = 0
        when (val item = selectedMethod) {
            is PaymentMethodItem.OtherPaymentItem -> {
                appCache.paymentTypeAdditionally = null
            }

            is PaymentMethodItem.CardOnline -> {
                appCache.paymentTypeAdditionally = null
            }

            is PaymentMethodItem.SavedCardOnline -> {
                appCache.paymentTypeAdditionally = AdditionalInfoType.SAVED_CARD
                appCache.paymentTypeAdditionallyId = item.cardId
            }

            is PaymentMethodItem.SavedSbpPaymentBank -> {
                appCache.paymentTypeAdditionally = AdditionalInfoType.SAVED_SBP
            }

            is PaymentMethodItem.SbpPayment -> {
                appCache.paymentTypeAdditionally = null
            }

            null -> {
                // skip
            }
        }
        // The first cart payment type whose item type equals the selected method's type is mapped
        // and shown; if none matches, the view is not updated.
        val selectedPaymentType =
            cartItems.firstOrNull { it.cartItemType == selectedMethod?.type }
        selectedPaymentType?.let { type ->
            val paymentTypeModel = paymentTypeModelMapper.map(type)
            viewState.showPaymentType(paymentTypeModel, cartSummary)
        }
    }

    /**
     * Reports the selected method's type value under payment_type, or an empty value when nothing
     * is selected.
     */
    fun trackPaymentTypeSelected() {
        val id = selectedMethod?.type?.value() ?: ""
        utility.report(
            event = AnalyticsEvent.SELECT_PAYMENT_TYPE,
            map = mapOf("payment_type" to id)
        )
    }
}
