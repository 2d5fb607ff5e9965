/*
 * Runs the checkout screen of the cart. It keeps one CheckoutState, turns cart, user and view
 * actions into new states, and sends UI effects to the view through a PublishSubject. subscribe
 * attaches the view and loads the first data; applyFirstData builds the initial state, and only
 * then do the cart, delivery-time and user streams start. Every state change goes through
 * updateState, which diffs the old and new state with CartStateMapper and emits the resulting
 * effects. Submitting runs validateAndPay, then saveAddress, then payWithCard and placeOrder, and
 * ends in a navigation effect or in completeOrder. One-shot requests live in disposables and the
 * long-lived streams in orderDisposables, which completeOrder clears.
 */
package app.cart.details

import analytics2.ScreenMappingReporter
import app.auth.AuthState
import checkout.AddressSaveError
import app.checkout.state.CheckoutEffect
import app.checkout.state.CheckoutError
import app.checkout.state.CheckoutState
import checkout.IngredientChangeError
import checkout.UnknownOrderError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.checkout.CheckoutInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.mapping.PaymentTypeModelMapper
import app.mapping.UserMapper
import app.model.Address
import app.model.CardData
import app.model.Cart
import app.model.CartItem
import app.model.PaymentType.CartItemType as PaymentType
import app.model.DeliveryType.Type as DeliveryType
import app.model.OrderCreationResult
import app.model.User
import errors.ApiErrors as ApiException
import app.catalog2.CachePaymentType
import app.catalog2.OnlinePaymentInfo
import sbp.AdditionalInfoType as SavedPaymentKind
import app.checkout3.PaymentMethodItem
import app.payment.CartDetailsStateVerifier
import app.payment.CartStateMapper
import app.payment.PaymentOptionsFactory
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.feature.cart.details.CartDetailsPresenter
import ru.obterel.android.model.PaymentCardModel
import ru.obterel.android.model.PaymentTypeModel
import io.reactivex.rxjava3.kotlin.addTo
import rx.applyCompletableSchedulers
import rx.applyObservableSchedulers
import rx.applySingleSchedulers
import bank.BankPaymentHelper as SbpLinkBuilder
import app.settings.AppSettings
import app.checkout4.CartSubject
import app.checkout4.CheckDeliveryTimeSubject
import app.cart.usecase.IsCartTypeAvailableUseCase
import app.usecase2.UserChangesStream

/**
 * Collaborators are passed in from outside. appCache serves as shared mutable storage for the
 * payment extra info, the saved card id, the cash change amount, the e-mail, the delivery time and
 * the cart address. Several methods below read values that earlier methods in this class wrote
 * there, so the order of calls matters.
 */
class CartDetailsFeature(
    private val analyticsUtility: ScreenMappingReporter,
    private val appCache: AppCache,
    private val cartDetailsInfoInteractor: CheckoutInteractor,
    private val cartSubject: CartSubject,
    private val userStateSubject: UserChangesStream,
    private val checkDeliveryTimeSubject: CheckDeliveryTimeSubject,
    private val paymentTypeModelMapper: PaymentTypeModelMapper,
    private val userMapper: UserMapper,
    private val updatePaymentTypeUseCase: IsCartTypeAvailableUseCase,
    private val cartDetailsStateVerifier: CartDetailsStateVerifier,
) {
    /**
     * Stays null until applyFirstData runs. While it is null, handleIntent, validateAndPay and
     * payWithCard return early, and every checkoutState?.copy(...) yields null, so updates that
     * arrive before the first data change nothing.
     */
    var checkoutState: CheckoutState? = null
    /**
     * Replaced by applyFirstData and by each non-empty cart emission in onCartChanged. It is the
     * source of payment types and amounts when paying.
     */
    var cart: Cart? = null
        private set
    /**
     * Holds the app settings from the first-data response. Nothing in this class reads it back.
     */
    var orderInfo: AppSettings? = null
        private set
    /**
     * disposables holds single requests such as loading, saving and ordering. orderDisposables
     * holds the cart, delivery-time and user streams, so completeOrder can stop only those.
     */
    private val disposables = CompositeDisposable()
    private val orderDisposables = CompositeDisposable()
    private val stateChangeMapper = CartStateMapper()
    private val paymentOptionsMapper = PaymentOptionsFactory()

    /**
     * A PublishSubject does not replay, so effects emitted before an observer subscribes are lost.
     * subscribe therefore attaches the observer before it starts any loading.
     */
    private val viewEvents = PublishSubject.create<CheckoutEffect>()
    /**
     * Filled only from the first-data response. It is used to tell whether an address is a saved
     * one, and whether to offer a choice dialog or the map.
     */
    private var addresses: List<Address> = emptyList()
    /**
     * Seeded from the first data and replaced on every Authorized user emission. findSavedCard and
     * the payment option list read it.
     */
    private var savedCards: List<User.SavedCard> = emptyList()

    /**
     * This disposes rather than clears. A disposed CompositeDisposable immediately disposes
     * anything added to it later, so any request started after this call is cancelled at once.
     */
    fun clearDisposables() {
        disposables.dispose()
        orderDisposables.dispose()
    }

    /**
     * Copies the fetched types into the current state. Errors are swallowed, so the old list
     * stays. onCartChanged calls this when the cart's city differs from the state's city.
     */
    fun loadDeliveryTypes() {
        cartDetailsInfoInteractor.getAvailableDeliveryTypes()
            .applySingleSchedulers()
            .subscribeBy(
                onSuccess = { types -> updateState(checkoutState?.copy(deliveryTypes = types)) },
                onError = { },
            ).addTo(disposables)
    }

    /**
     * Returns the mapped card only when three things hold: the selected type is ONLINE, its extra
     * info is SAVED_CARD, and a card with the cached id exists in savedCards. For example, ONLINE
     * + SAVED_CARD with a cached id that is missing from savedCards gives null, and payWithCard
     * then treats the payment as having no card.
     */
    private fun findSavedCard(type: PaymentTypeModel?): PaymentCardModel? {
        val card = savedCards.find { it.id == appCache.paymentTypeAdditionallyId }
        val isSavedCardType = type != null && type.additionalInfo == SavedPaymentKind.SAVED_CARD &&
                type.type == PaymentType.ONLINE.code && card != null
        return if (isSavedCardType) userMapper.mapSavedCard(card!!) else null
    }

    /**
     * The observer is subscribed first so it receives the shimmer effect that doOnSubscribe emits.
     */
    fun subscribe(observer: Observer<CheckoutEffect>) {
        viewEvents.subscribe(observer)

        // doAfterTerminate hides the shimmer after both success and error. On success,
        // applyFirstData must run before the streams start, so that checkoutState exists when
        // onCartChanged receives the initial cart.
        cartDetailsInfoInteractor.loadFirstData()
            .applySingleSchedulers()
            .doOnSubscribe {
                viewEvents.onNext(CheckoutEffect.ShowShimmer(isVisible = true, withDeliveryTypes = true))
            }
            .doAfterTerminate {
                viewEvents.onNext(CheckoutEffect.ShowShimmer(isVisible = false, withDeliveryTypes = false))
            }
            .subscribeBy(
                onError = { viewEvents.onNext(CheckoutEffect.ShowError(CheckoutError.LoadingFailed)) },
                onSuccess = {
                    applyFirstData(it)
                    subscribeCart()
                    subscribeDeliveryTime()
                    subscribeUser()
                }
            ).addTo(disposables)
    }

    /**
     * True when any saved address matches under the loose rule in isSameAddress.
     */
    private fun containsAddress(address: Address): Boolean {
        return addresses.any { isSameAddress(address, it) }
    }

    /**
     * Street and house must match, and then either the flats match or the isPrivateHouse flags
     * match. For example, flats "5" and "7" in the same building, both with isPrivateHouse false,
     * still count as the same address.
     */
    private fun isSameAddress(firstAddress: Address, secondAddress: Address) =
        firstAddress.street == secondAddress.street && firstAddress.house == secondAddress.house &&
                (firstAddress.flat == secondAddress.flat || firstAddress.isPrivateHouse == secondAddress.isPrivateHouse)

    /**
     * Handles each emission of the cart stream and copies the cart's figures into the state.
     */
    private fun onCartChanged(cart: Cart) {
        // An empty cart stops every subscription and leaves the screen. The state is not updated
        // in this case.
        if (cart.items.isEmpty()) {
            clearDisposables()
            viewEvents.onNext(CheckoutEffect.NavigateToCatalog)
            return
        }
        this.cart = cart

        // The selected payment is kept only when the new cart still offers a type with the same
        // code. Otherwise newSelectedPayment becomes null and the selection is dropped.
        val currentSelectedPayment = checkoutState?.currentPaymentType
        val cartPaymentType = cart.paymentTypes.firstOrNull {
            it.cartItemType.code == currentSelectedPayment?.type
        }

        val newSelectedPayment = if (currentSelectedPayment != null && cartPaymentType != null) {
            // for cash payment the change amount is taken from the cart
            currentSelectedPayment.also {
                // For cash, the cached change amount is replaced by the cart's changeFrom when the
                // cart has one. Otherwise the cached value is kept.
                if (currentSelectedPayment.type == PaymentType.CASH.code) {
                    appCache.cartPayChange = cart.paymentInfo?.changeFrom ?: appCache.cartPayChange
                }
            }
        } else {
            null
        }

        // mapDeliveryTarget reads the current checkoutState.currentAddress, so it must run before
        // updateState replaces the state.
        val newAddressState = mapDeliveryTarget(cart)

        // If the state is null, its cityId reads as null, so a cart with a city triggers a reload.
        // That reload's copy on a null state then does nothing.
        if (cart.cityId != checkoutState?.cityId) {
            loadDeliveryTypes()
        }

        // The discount adds the cart discount to the first compensation's amount; for example, 100
        // and 50 give 150. cleanAmount is converted with toInt. The payment options are rebuilt
        // with the previous selection as the cached type.
        updateState(
            checkoutState?.copy(
                cityId = cart.cityId,
                selectedDeliveryType =  cart.type,
                currentAddress =  newAddressState,
                timeMessage =  cart.timeMessage,
                deliveryPrice =  cart.deliveryPrice,
                amount =  cart.totalAmountBeforeDiscount,
                gainedBonuses =  cart.bonusesGained,
                usedBonuses = cart.paidByBonuses,
                discount = cart.discountAmount + cart.getCompensation(),
                cleanAmount = cart.cleanAmount.toInt(),
                selectedCompensation = cart.compensations.firstOrNull(),
                currentDeliveryTime = cart.deliveryDate,
                minimalDeliveryTime = cart.minimumDeliveryTime,
                currentTimeZone = cart.displayTimeZone,
                currentPaymentType = newSelectedPayment,
                availablePaymentTypes = paymentOptionsMapper.buildPaymentOptions(
                    paymentTypes = cart.paymentTypes,
                    cards = savedCards,
                    model = appCache.spbPaymentModel,
                    onlinePaymentId = appCache.paymentTypeAdditionallyId,
                    cachedPaymentType = checkoutState?.currentPaymentType
                )
            )
        )
    }

    /**
     * Only savedCards and the compensations are updated here. The payment option list picks up the
     * new cards on the next cart change or payment selection, which rebuild it.
     */
    private fun onUserChanged(user: User) {
        this.savedCards = user.cards
        updateState(checkoutState?.copy(userCompensations = user.compensations))
    }

    /**
     * Every action is ignored until the first data has produced a state.
     */
    fun handleIntent(action: CartDetailsPresenter.CartDetailsAction) {
        val appCheckoutState = checkoutState ?: return

        when (action) {
            // Needs a loaded cart, and sends it whole to the dialog.
            CartDetailsPresenter.CartDetailsAction.OnCartCompositionClick -> {
                val currentCart = cart ?: return
                viewEvents.onNext(CheckoutEffect.ShowDeliveryTermsDialog(currentCart))
            }
            // The terms request runs only when the state marks the terms as available.
            CartDetailsPresenter.CartDetailsAction.OnDeliveryTermsClick -> {
                if (appCheckoutState.isDeliveryTermsAvailable) {
                    checkDeliveryTerms()
                }
            }
            // The radio button respects isCustomTimeAvailable. The change button below opens the
            // same dialog without that check.
            CartDetailsPresenter.CartDetailsAction.OnCustomTimeRadioClick -> {
                if (appCheckoutState.isCustomTimeAvailable) {
                    viewEvents.onNext(
                        CheckoutEffect.ShowChangeOrderTimeDialog(
                            minimalDeliveryTime = appCheckoutState.minimalDeliveryTime,
                            currentDeliveryTime = appCheckoutState.currentDeliveryTime,
                            isRestaurant = appCheckoutState.selectedDeliveryType == DeliveryType.RESTAURANT,
                            displayTimeZone = appCheckoutState.currentTimeZone
                        )
                    )
                }
            }
            CartDetailsPresenter.CartDetailsAction.OnCustomTimeChangeBtnClick -> {
                viewEvents.onNext(
                    CheckoutEffect.ShowChangeOrderTimeDialog(
                        minimalDeliveryTime = appCheckoutState.minimalDeliveryTime,
                        currentDeliveryTime = appCheckoutState.currentDeliveryTime,
                        isRestaurant = appCheckoutState.selectedDeliveryType == DeliveryType.RESTAURANT,
                        displayTimeZone = appCheckoutState.currentTimeZone
                    )
                )
            }
            is CartDetailsPresenter.CartDetailsAction.OnDeliveryTypeClick -> {
                // Picking the type that is already selected does nothing. Otherwise the list
                // highlights the new type and the selection flow opens. selectedDeliveryType in
                // the state changes only when a new cart arrives.
                val oldType = appCheckoutState.selectedDeliveryType
                if (oldType != action.type) {
                    viewEvents.onNext(
                        CheckoutEffect.UpdateDeliveryTypes(
                            appCheckoutState.deliveryTypes,
                            action.type
                        )
                    )
                    showDeliveryTypeSelection(action.type)
                }
            }
            // Puts the highlight back on the type stored in the state.
            CartDetailsPresenter.CartDetailsAction.OnCanceledChangingDeliveryType -> {
                viewEvents.onNext(
                    CheckoutEffect.UpdateDeliveryTypes(
                        appCheckoutState.deliveryTypes,
                        appCheckoutState.selectedDeliveryType
                    )
                )
            }
            // Reuses the selection flow with the type that is already selected.
            CartDetailsPresenter.CartDetailsAction.OnChangeAddressClick -> {
                showDeliveryTypeSelection(appCheckoutState.selectedDeliveryType)
            }
            CartDetailsPresenter.CartDetailsAction.OnNearlyTimeRadioClick -> {
                // The result is ignored and errors are swallowed. The state is not changed here.
                cartDetailsInfoInteractor.clearSetTime().applySingleSchedulers().subscribeBy(onError = {}).addTo(disposables)
            }
            is CartDetailsPresenter.CartDetailsAction.OnPaymentTypeClick -> {
                // A click goes through selectPaymentMethod, which updates appCache and may open
                // the change dialog. A choice returned from the dialog is applied directly.
                selectPaymentMethod(action.type)
            }
            is CartDetailsPresenter.CartDetailsAction.OnPaymentTypeFromDialog -> {
                selectPaymentType(action.type)
            }
            is CartDetailsPresenter.CartDetailsAction.OnNewAddress -> {
                // The action's address value is stored as currentUserEmail, which payWithCard
                // later passes to placeOrder.
                updateState(
                    checkoutState?.copy(
                        currentUserEmail = action.address
                    )
                )
            }
            is CartDetailsPresenter.CartDetailsAction.OnNeedShowLoadingCauseChangeDeliveryType -> {
                // The shimmer is shown or hidden without the delivery types block.
                viewEvents.onNext(CheckoutEffect.ShowShimmer(isVisible = action.isNeed, withDeliveryTypes = false))
            }
            is CartDetailsPresenter.CartDetailsAction.OnChangeField -> {
                // Edits are applied only when the current target is an address.
                changeAddressField(action)
            }
            CartDetailsPresenter.CartDetailsAction.OnSubmitBtnClick -> {
                // Submitting runs the full check, address save and payment path.
                validateAndPay()
            }
            CartDetailsPresenter.CartDetailsAction.AfterConfirmIngredientChangeDialog -> {
                // Confirming the ingredient change dialog retries the whole submit path.
                validateAndPay()
            }
            is CartDetailsPresenter.CartDetailsAction.AfterSuccessGooglePay -> {
                // The Google Pay token travels through validateAndPay to payWithCard.
                validateAndPay(action.gToken)
            }
            CartDetailsPresenter.CartDetailsAction.AfterSuccessPaymentActivity -> {
                // Completes with no order id, so ShowOrder later receives null.
                completeOrder()
            }
            is CartDetailsPresenter.CartDetailsAction.AfterChooseCardDialog -> {
                // A card chosen in the dialog skips the verifier and the address save, and goes
                // straight to payment without a token.
                payWithCard(cardInfo = action.paymentCard)
            }
            is CartDetailsPresenter.CartDetailsAction.AfterSuccessSelectChangeFromDialog -> {
                // currentChange is refreshed from appCache.cartPayChange. After that, the payment
                // type the dialog returned, if any, is applied.
                updateState(
                    checkoutState?.copy(
                        currentChange = appCache.cartPayChange
                    )
                )
                if (action.type != null) {
                    selectPaymentType(action.type)
                }
            }
            CartDetailsPresenter.CartDetailsAction.OnSelectChangeClick -> {
                // Opens the change dialog with no payment model attached.
                viewEvents.onNext(CheckoutEffect.ShowSelectChangeDialog(null))
            }
            // Shows the failure, then reopens the payment page from the last order result. The !!
            // requires that result to carry a paymentUrl.
            CartDetailsPresenter.CartDetailsAction.OnPaymentFailed -> {
                viewEvents.onNext(CheckoutEffect.ShowError(CheckoutError.PaymentFailed))
                val result = appCheckoutState.lastOrderCreationResult ?: return
                viewEvents.onNext(
                    CheckoutEffect.NavigateToPayment(
                        result.paymentUrl!!,
                        result.qrUrl,
                        result.bankInvoiceId
                    )
                )
            }
        }
    }

    /**
     * Shows the loading effect around the removal request, and errors are ignored.
     */
    fun removeStopList(stopList: List<CartItem>) {
        cartDetailsInfoInteractor.removeStopListItems(stopList)
            .applySingleSchedulers()
            .doOnSubscribe { viewEvents.onNext(CheckoutEffect.ShowLoading(true)) }
            .doAfterTerminate { viewEvents.onNext(CheckoutEffect.ShowLoading(false)) }
            .subscribeBy(
                onError = { }
            ).addTo(disposables)
    }

    /**
     * For pickup types, the target is the department or unknown. For delivery, the cart address is
     * merged with the previous target so that details typed on screen survive new cart emissions.
     * SELF_CAR and UNDEFINED have no target.
     */
    private fun mapDeliveryTarget(cart: Cart): CheckoutState.DeliveryTarget {
        return when (cart.type) {
            DeliveryType.SELF, DeliveryType.RESTAURANT -> {
                val selectedDepartmentId = cart.selectedDepartmentId
                if (selectedDepartmentId != null) {
                    CheckoutState.DeliveryTarget.DepartmentTarget(selectedDepartmentId)
                } else {
                    CheckoutState.DeliveryTarget.UnknownTarget
                }
            }
            DeliveryType.DELIVERY -> {
                val currentCartAddress = cart.address
                if (currentCartAddress != null) {
                    // True when the cart address matches one of the saved addresses. Such targets
                    // get userChanged = true.
                    val addressWasChanged = containsAddress(currentCartAddress)
                    val oldAddressTarget = checkoutState?.currentAddress
                    if (addressWasChanged) {
                        // The same saved address was already chosen, so the comment typed earlier
                        // replaces the cart address's comment.
                        if (oldAddressTarget is CheckoutState.DeliveryTarget.AddressTarget &&
                            oldAddressTarget.userChanged && isSameAddress(
                                currentCartAddress,
                                oldAddressTarget.address
                            )
                        ) {
                            CheckoutState.DeliveryTarget.AddressTarget(
                                currentCartAddress.copy(
                                    comments = oldAddressTarget.address.comments
                                ), userChanged = true
                            )
                        } else {
                            CheckoutState.DeliveryTarget.AddressTarget(
                                currentCartAddress,  userChanged = true
                            )
                        }
                    } else {
                        // The cart address is not a saved one, so the result depends on what the
                        // previous target was.
                        when (oldAddressTarget) {
                            is CheckoutState.DeliveryTarget.AddressTarget -> {
                                // The previous target was a saved address, so none of its details
                                // belong to this new address.
                                if (oldAddressTarget.userChanged) {
                                    CheckoutState.DeliveryTarget.AddressTarget(
                                        currentCartAddress,  userChanged = false
                                    )
                                } else {
                                    // Same street and house as before, so the entrance, floor,
                                    // flat, intercom and comment from the old target are kept. For
                                    // example, flat 12 typed for street A house 3 survives a cart
                                    // update with street A house 3.
                                    if (oldAddressTarget.address.street == currentCartAddress.street &&
                                        oldAddressTarget.address.house == currentCartAddress.house
                                    ) {
                                        CheckoutState.DeliveryTarget.AddressTarget(
                                            currentCartAddress.copy(
                                                entrance = oldAddressTarget.address.entrance,
                                                floor = oldAddressTarget.address.floor,
                                                flat = oldAddressTarget.address.flat,
                                                intercom = oldAddressTarget.address.intercom,
                                                comments = oldAddressTarget.address.comments
                                            ),
                                            userChanged = false
                                        )
                                    } else {
                                        CheckoutState.DeliveryTarget.AddressTarget(
                                            currentCartAddress,
                                            userChanged = false
                                        )
                                    }
                                }
                            }
                            is CheckoutState.DeliveryTarget.UnknownTarget -> {
                                // With no previous address details to merge, the cart address is
                                // taken as it is.
                                CheckoutState.DeliveryTarget.AddressTarget(
                                    currentCartAddress,
                                    userChanged = false
                                )
                            }
                            is CheckoutState.DeliveryTarget.DepartmentTarget -> {
                                CheckoutState.DeliveryTarget.AddressTarget(
                                    currentCartAddress,
                                    userChanged = false
                                )
                            }
                            null -> {
                                CheckoutState.DeliveryTarget.AddressTarget(
                                    currentCartAddress,
                                    userChanged = false
                                )
                            }
                        }
                    }
                } else {
                    CheckoutState.DeliveryTarget.UnknownTarget
                }
            }
            // These types carry no address or department.
            DeliveryType.SELF_CAR,
            DeliveryType.UNDEFINED -> CheckoutState.DeliveryTarget.UnknownTarget
        }
    }

    /**
     * Only works on an AddressTarget, and keeps its userChanged flag. The when covers every
     * OnChangeField subtype, so each edit changes exactly one field.
     */
    private fun changeAddressField(intent: CartDetailsPresenter.CartDetailsAction.OnChangeField) {
        val addressTarget =
            checkoutState?.currentAddress as? CheckoutState.DeliveryTarget.AddressTarget ?: return

        val address = addressTarget.address

        val newAddress = when (intent) {
            is CartDetailsPresenter.CartDetailsAction.OnChangeField.OnChangeComment -> address.copy(
                comments = intent.newValue
            )
            is CartDetailsPresenter.CartDetailsAction.OnChangeField.OnChangeEntrance -> address.copy(entrance = intent.newValue)
            is CartDetailsPresenter.CartDetailsAction.OnChangeField.OnChangeFlat -> address.copy(flat = intent.newValue)
            is CartDetailsPresenter.CartDetailsAction.OnChangeField.OnChangeFloor -> address.copy(floor = intent.newValue)
            is CartDetailsPresenter.CartDetailsAction.OnChangeField.OnChangeIntercom -> address.copy(intercom = intent.newValue)
            is CartDetailsPresenter.CartDetailsAction.OnChangeField.OnChangeIsPrivateHouse -> address.copy(
                isPrivateHouse = intent.newValue
            )
        }

        updateState(checkoutState?.copy(
            currentAddress = addressTarget.copy(address = newAddress)
        ))
    }

    /**
     * Chooses between a dialog and the map for the requested delivery type.
     */
    private fun showDeliveryTypeSelection(orderType: DeliveryType) {
        when (orderType) {
            DeliveryType.DELIVERY -> {
                val oldAddressTarget = checkoutState?.currentAddress
                viewEvents.onNext(
                    if (oldAddressTarget is CheckoutState.DeliveryTarget.AddressTarget && oldAddressTarget.userChanged) {
                        if (addresses.size > 1) {
                            CheckoutEffect.ShowChangeDeliveryTypeDialog(
                                orderType
                            )
                        } else {
                            CheckoutEffect.ShowMap(orderType)
                        }
                    } else {
                        if (addresses.isNotEmpty()) {
                            CheckoutEffect.ShowChangeDeliveryTypeDialog(orderType)
                        } else {
                            CheckoutEffect.ShowMap(orderType)
                        }
                    }
                )
            }
            // Pickup types always go to the selection dialog.
            DeliveryType.RESTAURANT,
            DeliveryType.SELF -> {
                viewEvents.onNext(
                    CheckoutEffect.ShowChangeDeliveryTypeDialog(orderType)
                )
            }
            // These types always open the map.
            DeliveryType.UNDEFINED,
            DeliveryType.SELF_CAR -> {
                viewEvents.onNext(CheckoutEffect.ShowMap(orderType))
            }
        }
    }

    /**
     * Emits, in order, each effect that the mapper derives from the difference between the two
     * states.
     */
    fun emitStateChanges(oldState: CheckoutState?, newState: CheckoutState?) {
        stateChangeMapper.mapChanges(
            oldState = oldState,
            newState = newState
        ).forEach {
            viewEvents.onNext(it)
        }
    }

    /**
     * Sends the purchase event. It is called from completeOrder.
     */
    fun logOrderCreated() {
        analyticsUtility.track(analytics2.AnalyticsEvent.PURCHASE)
    }

    /**
     * The loading effect wraps the request. On success the terms dialog opens with the result, and
     * on failure a delivery-check error is shown.
     */
    fun checkDeliveryTerms() {
        cartDetailsInfoInteractor.checkDeliveryTerms()
            .applySingleSchedulers()
            .doOnSubscribe {
                viewEvents.onNext(CheckoutEffect.ShowLoading(true))
            }.doAfterTerminate {
                viewEvents.onNext(CheckoutEffect.ShowLoading(false))
            }.subscribeBy(
                onSuccess = { viewEvents.onNext(CheckoutEffect.ShowDeliveryTermsDialog(it)) },
                onError = {
                    viewEvents.onNext(CheckoutEffect.ShowError(CheckoutError.DeliveryCheckFailed))
                }
            ).addTo(disposables)
    }

    /**
     * A null type is ignored. The state is updated first, with the option list rebuilt so that the
     * chosen type is marked.
     */
    private fun selectPaymentType(type: PaymentTypeModel?) {
        if (type == null) return
        val state = checkoutState
        updateState(
            state?.copy(
                currentPaymentType = type,
                availablePaymentTypes = paymentOptionsMapper.buildPaymentOptions(
                    paymentTypes = cart?.paymentTypes ?: emptyList(),
                    cards = savedCards,
                    model = appCache.spbPaymentModel,
                    onlinePaymentId = appCache.paymentTypeAdditionallyId,
                    cachedPaymentType = type
                )
            )
        )
        // The choice is then handed to the use case as a CachePaymentType built from the type's
        // code, gateway and card, with a null fourth argument.
        val params = IsCartTypeAvailableUseCase.Params(
            CachePaymentType(
                PaymentType.fromCode(type.type),
                type.gateway,
                userMapper.mapToCardData(type.paymentCard),
                null,
            )
        )

        // Update payment type from selected type
        updatePaymentTypeUseCase.execute(UpdatePaymentTypeCallback(), params)
    }

    /**
     * The field is assigned before the effects are emitted, so an observer that reads
     * checkoutState during those effects sees the new state.
     */
    private fun updateState(newState: CheckoutState?) {
        val oldState = checkoutState
        checkoutState = newState
        emitStateChanges(oldState, newState)
    }

    /**
     * Builds the full initial state from the first-data response.
     */
    fun applyFirstData(firstDataResponse: CheckoutInteractor.FirstDataResponse) {
        val cart = firstDataResponse.cart
        // Same as in onCartChanged: an empty cart stops everything and leaves the screen before
        // any state exists.
        if (cart.items.isEmpty()) {
            clearDisposables()
            viewEvents.onNext(CheckoutEffect.NavigateToCatalog)
            return
        }

        // Tells the view that pickup is faster when the cart has closest-pickup entries and a
        // delivery date.
        if (cart.deliveryClosestSelf.isNotEmpty() && cart.deliveryDate != null) {
            viewEvents.onNext(CheckoutEffect.ShowSelfFasterThanDelivery)
        }

        // These fields must be set before mapDeliveryTarget runs, because it reads addresses. On
        // the first call checkoutState is still null, so that call uses its null branch.
        orderInfo = firstDataResponse.appSettings
        addresses = firstDataResponse.userAddresses
        this.cart = firstDataResponse.cart
        savedCards = firstDataResponse.user.cards

        // The stored selection becomes a selected PaymentTypeModel with its saved card, if any,
        // and the cached extra info. It stays null when no type was stored.
        val currentPaymentType = firstDataResponse.selectedPaymentType?.let { type ->
            val code = type.cartItemType.code
            val card = firstDataResponse.selectedCard?.let { card ->
                PaymentCardModel(
                    card.id,
                    card.translatedCardNumber,
                    card.cardSystem.name
                )
            }
            PaymentTypeModel(
                type = code, title = type.title, merchant = null, gateway = type.gateway, disabled = false,
                selected = true, paymentCard = card,
                additionalInfo = appCache.paymentTypeAdditionally
            )
        }
        // Same address merging as on cart changes, here with no previous target.
        val address = mapDeliveryTarget(firstDataResponse.cart)

        // Figures are derived exactly as in onCartChanged. The e-mail falls back to the cached
        // one, and no order result exists yet.
        val currentCartState = CheckoutState(
            cityId = firstDataResponse.cart.cityId,
            deliveryTypes = firstDataResponse.deliveryTypes,
            selectedDeliveryType = firstDataResponse.cart.type,
            currentAddress = address,
            currentPaymentType = currentPaymentType,
            userCompensations = firstDataResponse.user.compensations,
            selectedCompensation =  firstDataResponse.cart.compensations.firstOrNull(),
            currentDeliveryTime = firstDataResponse.cart.deliveryDate,
            minimalDeliveryTime = firstDataResponse.cart.minimumDeliveryTime,
            timeMessage = firstDataResponse.cart.timeMessage,
            deliveryPrice = firstDataResponse.cart.deliveryPrice,
            amount = firstDataResponse.cart.totalAmountBeforeDiscount,
            gainedBonuses = firstDataResponse.cart.bonusesGained,
            usedBonuses = firstDataResponse.cart.paidByBonuses,
            discount = firstDataResponse.cart.discountAmount + firstDataResponse.cart.getCompensation(),
            cleanAmount = firstDataResponse.cart.cleanAmount.toInt(),
            currentChange = firstDataResponse.currentChange,
            currentTimeZone = firstDataResponse.cart.displayTimeZone,
            availablePaymentTypes = paymentOptionsMapper.buildPaymentOptions(
                paymentTypes = firstDataResponse.cart.paymentTypes,
                cards = firstDataResponse.user.cards,
                model = appCache.spbPaymentModel,
                onlinePaymentId = appCache.paymentTypeAdditionallyId,
                cachedPaymentType = currentPaymentType
            ),
            currentUserEmail = firstDataResponse.user.email ?: appCache.cartEmail,
            lastOrderCreationResult = null
        )

        updateState(
            currentCartState
        )
    }

    /**
     * Resets the cached change to 0 and records the kind of each item in appCache. Only
     * SavedCardOnline writes the card id; the other kinds leave the old id in place.
     */
    private fun selectPaymentMethod(type: PaymentMethodItem) {
        appCache.cartPayChange = 0
        val typeEnum = when (type) {
            is PaymentMethodItem.CardOnline -> {
                appCache.paymentTypeAdditionally = null
                type.type
            }

            is PaymentMethodItem.SbpPayment -> {
                appCache.paymentTypeAdditionally = null
                type.type
            }

            is PaymentMethodItem.SavedCardOnline -> {
                appCache.paymentTypeAdditionally = SavedPaymentKind.SAVED_CARD
                appCache.paymentTypeAdditionallyId = type.cardId
                type.type
            }

            is PaymentMethodItem.SavedSbpPaymentBank -> {
                appCache.paymentTypeAdditionally = SavedPaymentKind.SAVED_SBP
                type.type
            }

            is PaymentMethodItem.OtherPaymentItem -> {
                appCache.paymentTypeAdditionally = null
                type.type
            }
        }
        // If the cart has no matching type, the method stops here, but the appCache changes above
        // are already made.
        val cart = cart ?: return
        val payment = cart.paymentTypes.find {
            it.cartItemType == typeEnum
        }
        payment ?: return
        val model = paymentTypeModelMapper.map(payment)
        // Cash with delivery asks for the change amount first, and the choice comes back through
        // AfterSuccessSelectChangeFromDialog. Cash with pickup, or any other type, is applied at
        // once.
        if (type.type == PaymentType.CASH &&
            checkoutState?.selectedDeliveryType == DeliveryType.DELIVERY
        ) {
            viewEvents.onNext(CheckoutEffect.ShowSelectChangeDialog(model))
        } else {
            selectPaymentType(model)
        }
    }

    /**
     * Each cart emission, including the first one, goes to onCartChanged. This is a long-lived
     * stream kept in orderDisposables.
     */
    fun subscribeCart() {
        cartSubject.observeCartWithInitial().applyObservableSchedulers()
            .subscribeBy(
                onNext = this::onCartChanged
            ).addTo(orderDisposables)
    }

    /**
     * Every emission shows the delivery-time warning. The emitted value is not used.
     */
    fun subscribeDeliveryTime() {
        checkDeliveryTimeSubject.clearCart().applyObservableSchedulers()
            .subscribeBy(
                onNext = {
                    viewEvents.onNext(CheckoutEffect.ShowWarningChangeDeliveryTime)
                }).addTo(orderDisposables)
    }

    /**
     * A hand-written Observer is used so that onSubscribe can put the subscription into
     * orderDisposables. Errors and completion are ignored.
     */
    fun subscribeUser() {
        userStateSubject.subscribeUserChanges(object : Observer<AuthState> {
            override fun onSubscribe(d: Disposable) {
                orderDisposables.add(d)
            }

            override fun onNext(t: AuthState) {
                when (t) {
                    is AuthState.Authorized -> onUserChanged(t.user)
                    // A logout while on this screen leaves it for the catalog.
                    AuthState.Unauthorized -> viewEvents.onNext(CheckoutEffect.NavigateToCatalog)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {}
        })
    }

    /**
     * Needs both the state and the cart, and does nothing without either.
     */
    fun validateAndPay(gToken: String? = null) {
        val appState = checkoutState ?: return
        val cart = cart ?: return

        // Check for errors
        val error = cartDetailsStateVerifier.verify(appState, cart)
        // The first error from the verifier is shown and stops the payment. Nothing is saved in
        // that case.
        if (error != null) {
            viewEvents.onNext(CheckoutEffect.ShowError(error))
            return
        }

        // Save address
        val newAddress = appState.currentAddress
        // The loading effect is switched on here and, on success, left on for payWithCard to
        // switch off. A failed address save shows AddressSaveError and hides the loader.
        saveAddress(newAddress)
            .applyCompletableSchedulers()
            .doOnSubscribe {
                viewEvents.onNext(CheckoutEffect.ShowLoading(true))
            }
            .subscribeBy(
                onError = {
                    viewEvents.onNext(CheckoutEffect.ShowError(AddressSaveError))
                    viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                },
                onComplete = { payWithCard(gToken, findSavedCard(appState.currentPaymentType)) }
            ).addTo(disposables)
    }

    /**
     * Builds the payment details for the selected type, places the order and routes the result. It
     * runs after validateAndPay or directly with a chosen card.
     */
    fun payWithCard(
        gToken: String? = null,
        cardInfo: PaymentCardModel? = null
    ) {
        val appState = checkoutState ?: return
        val cart = cart ?: return
        var cloudPayment: OnlinePaymentInfo? = null

        val orderPaymentType = appState.currentPaymentType
        val paymentTypeEnum = PaymentType.fromCode(orderPaymentType?.type)
        //Если нет выбранных сохраненных или заданных карт, то проверяем нужно ли подключать эквайринг для данной корзины
        if (cart.totalAmount > 0 &&
            paymentTypeEnum == PaymentType.ONLINE && cardInfo == null
        ) {
            // Handing the payment off to an outside acquirer needs both the merchant of the
            // selected type and the gateway of the cart's ONLINE type. If either is missing, the
            // order is placed as ONLINE with no card. A total of 0 skips this block entirely.
            val onlineType =
                cart.paymentTypes.firstOrNull {
                    it.cartItemType == PaymentType.ONLINE
                }

            val paymentId = orderPaymentType?.merchant
            val bankPackageName = onlineType?.gateway
            if (paymentId != null && bankPackageName != null) {
                viewEvents.onNext(
                    CheckoutEffect.NavigateToQuasaVia(
                        key = paymentId,
                        gateway = bankPackageName
                    )
                )
                viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                return
            }
        }

        // GPAY without a token stops with an error. ONLINE sends the mapped card, which may be
        // null, and SBERPAY sends no card. Other types send no payment info.
        when (paymentTypeEnum) {
            PaymentType.GPAY -> {
                val token = gToken ?: run {
                    viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                    viewEvents.onNext(CheckoutEffect.ShowError(UnknownOrderError))
                    return
                }
                cloudPayment = OnlinePaymentInfo(PaymentType.GPAY, token)
            }

            PaymentType.ONLINE -> {
                val card = userMapper.mapToCardData(cardInfo)
                cloudPayment = OnlinePaymentInfo(PaymentType.ONLINE, card)
            }

            PaymentType.SBERPAY -> {
                cloudPayment = OnlinePaymentInfo(PaymentType.SBERPAY, null as CardData?)
            }

            else -> {}
        }
        // A missing change amount is sent as 0.
        val change = appState.currentChange ?: 0
        cartDetailsInfoInteractor.placeOrder(
            null, paymentTypeEnum, change, cloudPayment, appState.currentUserEmail
        )
            .applySingleSchedulers()
            .doOnSubscribe {
                viewEvents.onNext(CheckoutEffect.ShowLoading(true))
            }
            .subscribeBy(
                onError = { th ->
                    if (th is ApiException) {
                        // An ApiException with a null message shows no error; only the loader is
                        // hidden.
                        val message = th.message
                        if (message != null) {
                            viewEvents.onNext(CheckoutEffect.ShowError(CheckoutError.TextMessage(message)))
                        }
                    } else {
                        viewEvents.onNext(CheckoutEffect.ShowError(UnknownOrderError))
                    }
                    viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                },
                onSuccess = { orderCreationResult ->
                    updateState(checkoutState?.copy(lastOrderCreationResult = orderCreationResult))
                    viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                    if (!orderCreationResult.isSuccess) {
                        // STOP_LIST removes the listed items when the list is not empty.
                        // INGREDIENT_CHANGE shows an error whose dialog can trigger a retry.
                        // TIME_CHANGE produces no effect here. Any other failure shows the server
                        // message, or an unknown error.
                        when (orderCreationResult.errorType) {
                            OrderCreationResult.ErrorType.STOP_LIST -> {
                                if (!orderCreationResult.stopList.isNullOrEmpty()) {
                                    removeStopList(orderCreationResult.stopList!!)
                                }
                            }
                            OrderCreationResult.ErrorType.INGREDIENT_CHANGE -> {
                                viewEvents.onNext(CheckoutEffect.ShowError(IngredientChangeError))
                            }
                            OrderCreationResult.ErrorType.TIME_CHANGE -> {}
                            else -> {
                                val errorMessage = orderCreationResult.errorMessage
                                viewEvents.onNext(
                                    CheckoutEffect.ShowError(
                                        if (errorMessage != null) CheckoutError.TextMessage(errorMessage)
                                        else UnknownOrderError
                                    )
                                )
                                viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                            }
                        }
                    } else if (orderCreationResult.orderNumber.isNullOrEmpty() &&
                        !orderCreationResult.paymentUrl.isNullOrEmpty()
                    ) {
                        // A success with no order number but with a payment URL needs an outside
                        // payment. A bank invoice id leads to SberPay. A saved SBP selection with
                        // a QR URL and a saved bank package tries the bank app directly. Every
                        // other case opens the generic payment page.
                        if (!orderCreationResult.bankInvoiceId.isNullOrEmpty()) {
                            viewEvents.onNext(
                                CheckoutEffect.NavigateToSberPay(
                                    orderCreationResult.bankInvoiceId!!,
                                    orderCreationResult.paymentUrl!!
                                )
                            )
                        } else if (appState.currentPaymentType?.additionalInfo == SavedPaymentKind.SAVED_SBP) {
                            val qrUrl = orderCreationResult.qrUrl
                            val savedBankPackageName = appCache.spbPaymentModel?.packageName
                            if (qrUrl != null && !savedBankPackageName.isNullOrBlank()) {
                                payWithSavedSbp(
                                    orderCreationResult.paymentUrl!!,
                                    qrUrl,
                                    orderCreationResult.bankInvoiceId,
                                    savedBankPackageName
                                )
                            } else {
                                viewEvents.onNext(
                                    CheckoutEffect.NavigateToPayment(
                                        orderCreationResult.paymentUrl!!,
                                        orderCreationResult.qrUrl,
                                        orderCreationResult.bankInvoiceId
                                    )
                                )
                            }
                        } else {
                            viewEvents.onNext(
                                CheckoutEffect.NavigateToPayment(
                                    orderCreationResult.paymentUrl!!,
                                    orderCreationResult.qrUrl,
                                    orderCreationResult.bankInvoiceId
                                )
                            )
                        }
                    } else {
                        // The order exists, so it is completed, and the cached change, address and
                        // e-mail are reset.
                        completeOrder(orderCreationResult.orderId)
                        appCache.cartPayChange = 0
                        appCache.setCartAddress(null)
                        appCache.cartEmail = null
                    }
                }
            ).addTo(disposables)
    }

    /**
     * Looks up the saved bank. Both an error and SbpMemberFailure fall back to the generic payment
     * page.
     */
    fun payWithSavedSbp(
        paymentUrl: String,
        qrUrl: String,
        bankInvoiceId: String?,
        savedBankPackageName: String,
    ) {
        cartDetailsInfoInteractor.findSbpMember(savedBankPackageName)
            .applySingleSchedulers()
            .subscribeBy(
                onError = {
                    viewEvents.onNext(CheckoutEffect.NavigateToPayment(paymentUrl, qrUrl, bankInvoiceId))
                },
                onSuccess = { result ->
                    when (result) {
                        is CheckoutInteractor.SbpMemberResult.SbpMemberSuccess -> {
                            // The bank link is built from the QR URL and the bank's schema.
                            val bankLink = SbpLinkBuilder.buildLink(qrUrl, result.model.schema)
                            viewEvents.onNext(CheckoutEffect.NavigateToSavedSbp(paymentUrl, bankLink))
                        }
                        CheckoutInteractor.SbpMemberResult.SbpMemberFailure -> {
                            viewEvents.onNext(CheckoutEffect.NavigateToPayment(paymentUrl, qrUrl, bankInvoiceId))
                        }
                    }
                }
            ).addTo(disposables)
    }

    /**
     * Returns the first compensation's amount, or 0 for none. For example, compensations of 50 and
     * 30 give 50.
     */
    private fun Cart.getCompensation(): Float {
        if (this.compensations.isEmpty()) return 0f
        return this.compensations[0].amount
    }

    /**
     * Targets other than an address complete at once without a request.
     */
    private fun saveAddress(address: CheckoutState.DeliveryTarget?): Completable {
        val request = address as? CheckoutState.DeliveryTarget.AddressTarget ?: return Completable.complete()

        // For an address chosen from the saved list, only the comment is sent, and only when it
        // differs from the matching saved address's comment. For example, saved "ring twice"
        // against typed "ring twice" sends nothing, so the method completes without a request.
        val requestData = if (request.userChanged) {
            val prevObject = addresses.find { isSameAddress(request.address, it) }
            if (prevObject?.comments != request.address.comments) {
                Address.AddressUpdateParams(comments = request.address.comments)
            } else {
                null
            }
        } else {
            // For an address not chosen from the saved list, all typed details are sent. A private
            // house sends a fixed flat marker and the comment instead.
            if (request.address.isPrivateHouse) {
                Address.AddressUpdateParams(
                    flat = "ч/д",
                    comments = request.address.comments
                )
            } else {
                Address.AddressUpdateParams(
                    flat = request.address.flat,
                    entrance = request.address.entrance,
                    floor = request.address.floor,
                    intercom = request.address.intercom,
                    comments = request.address.comments
                )
            }
        } ?: return Completable.complete()

        // The request's value is discarded. Success clears the cached cart address.
        return Completable.fromSingle(
            cartDetailsInfoInteractor.updateDeliveryAddress(requestData)
                .doOnSuccess {
                    appCache.setCartAddress(null)
                }
        )
    }

    /**
     * Clearing, unlike disposing, leaves the container usable. It stops the cart stream, so if
     * clearing the cart emits an empty cart, onCartChanged will not navigate to the catalog.
     */
    fun completeOrder(orderId: Int? = null) {
        if (!orderDisposables.isDisposed()) orderDisposables.clear()
        appCache.cartEmail = null
        appCache.setCartDeliveryTime(null)
        logOrderCreated()
        cartDetailsInfoInteractor.clearCart()
            .applyCompletableSchedulers()
            .doOnSubscribe { viewEvents.onNext(CheckoutEffect.ShowLoading(true)) }
            .doOnComplete {
                // The refresh runs only after the cart is cleared. ShowOrder appears only when
                // both steps complete, and either error only hides the loader.
                cartDetailsInfoInteractor.refreshUserAndCart()
                    .applyCompletableSchedulers()
                    .doOnComplete {
                        viewEvents.onNext(CheckoutEffect.ShowLoading(false))
                        viewEvents.onNext(CheckoutEffect.ShowOrder(orderId))
                    }
                    .subscribeBy(onError = { viewEvents.onNext(CheckoutEffect.ShowLoading(false)) })
                    .addTo(disposables)
            }
            .subscribeBy(onError = { viewEvents.onNext(CheckoutEffect.ShowLoading(false)) })
            .addTo(disposables)
    }
}
