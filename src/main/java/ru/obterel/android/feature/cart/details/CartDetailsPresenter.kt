package ru.obterel.android.feature.cart.details

import android.os.Handler
import android.os.Looper
import analytics2.AnalyticsEvent
import analytics2.ScreenMappingReporter
import app.cart.details.CartDetailsFeature
import app.cart.view2.CartDetailsView
import app.checkout.state.CartDetailsError
import checkout.CartEmpty
import checkout.CheckoutDone
import app.checkout.state.CheckoutEffect
import app.checkout.state.CheckoutError
import app.checkout.state.CheckoutState
import checkout.CompensationsHidden
import checkout.DeliveryError
import app.checkout.state.ErrorEmptyDeliveryDate
import app.checkout.state.ErrorInvalidateEmail
import checkout.KeyboardHidden
import app.checkout.state.CheckoutError.PaymentFailed
import checkout.RetryRequired
import app.checkout3.PaymentMethodItem
import app.cities.RestaurantLoader
import app.model.DeliveryType.Type as DeliveryType
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import moxy.InjectViewState
import io.reactivex.rxjava3.kotlin.addTo
import rx.applySchedulers
import ru.obterel.android.R
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.feature.cart.details.view_components.CartDetailsAddress.CartDetailsAddressState
import ru.obterel.android.model.PaymentCardModel
import ru.obterel.android.model.PaymentTypeModel
import ru.obterel.android.presenter.BasePresenter
import settings.date.SettingsDateSource

/**
 * Presenter that forwards every user action to the feature as a CartDetailsAction and renders each
 * CheckoutEffect it emits onto the view.
 */
@InjectViewState
class CartDetailsPresenter(
    private val appCache: AppCache,
    private val analyticsUtility: ScreenMappingReporter,
    private val delegate: CartDetailsFeature,
    private val getDepartmentByIdUseCase: RestaurantLoader,
    private val getLastServerTimeUseCase: SettingsDateSource,
) : BasePresenter<CartDetailsView>() {

    /**
     * Moxy calls this once per presenter, not on every re-attach, so the feature stream is
     * subscribed only once and effects are not handled twice.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToRequests()
    }

    override fun onDestroy() {
        // This releases the feature's own subscriptions. The presenter's `disposables`, which hold
        // the effect stream and the load calls, are left to the base class.
        delegate.clearDisposables()
        super.onDestroy()
    }

    // region Кастомное время

    fun onCustomTimeRadioClick() {
        delegate.handleIntent(CartDetailsAction.OnCustomTimeRadioClick)
    }

    fun afterSuccessSelectChangeFromDialog(type: PaymentTypeModel?) {
        delegate.handleIntent(CartDetailsAction.AfterSuccessSelectChangeFromDialog(type))
    }

    fun onCustomTimeChangeBtnClick() {
        delegate.handleIntent(CartDetailsAction.OnCustomTimeChangeBtnClick)
    }

    // endregion

    fun onSubmitClick() {
        delegate.handleIntent(CartDetailsAction.OnSubmitBtnClick)
    }

    fun onDeliveryTypeClick(type: DeliveryType) {
        delegate.handleIntent(CartDetailsAction.OnDeliveryTypeClick(type))
    }

    // Отмена смены типа доставки с задержкой 500 мс на главном потоке
     fun scheduleCancelDeliveryTypeChange(){
      // Nothing keeps this callback, so it cannot be cancelled from here. Each call posts its own
      // callback and later sends its own cancel intent.
      Handler(Looper.getMainLooper()).postDelayed({
          onCanceledChangingDeliveryType()
      }, 500)
    }

    fun onPaymentTypeFromDialog(type: PaymentTypeModel?) {
        delegate.handleIntent(CartDetailsAction.OnPaymentTypeFromDialog(type))
    }

    fun onPaymentTypeClick(selectedPaymentType: PaymentMethodItem) {
        // Analytics is recorded before the feature handles the click, so the event is logged even
        // if the feature then ignores the selection.
        trackPaymentTypeSelected(selectedPaymentType)
        delegate.handleIntent(CartDetailsAction.OnPaymentTypeClick(selectedPaymentType))
    }

    fun onBankAppNotInstalled() {
        delegate.handleIntent(CartDetailsAction.OnBankAppNotInstalled)
    }

    fun onCanceledChangingDeliveryType() {
        delegate.handleIntent(CartDetailsAction.OnCanceledChangingDeliveryType)
    }

    fun onPaymentCardChosen(paymentCard: PaymentCardModel) {
        delegate.handleIntent(CartDetailsAction.AfterChooseCardDialog(paymentCard))
    }

    fun onPaymentActivitySuccess() {
        delegate.handleIntent(CartDetailsAction.AfterSuccessPaymentActivity)
    }

    fun onGooglePaySuccess(token: String) {
        delegate.handleIntent(CartDetailsAction.AfterSuccessGooglePay(token))
    }

    fun onConfirmIngredientChange() {
        delegate.handleIntent(CartDetailsAction.AfterConfirmIngredientChangeDialog)
    }

    fun onChangeAddressClick() {
        delegate.handleIntent(CartDetailsAction.OnChangeAddressClick)
    }

    fun onNewAddress(address: String) {
        delegate.handleIntent(CartDetailsAction.OnNewAddress(address))
    }

    fun onEntranceChanged(newValue: String) {
        delegate.handleIntent(CartDetailsAction.OnChangeField.OnChangeEntrance(newValue))
    }

    fun onFloorChanged(newValue: String) {
        delegate.handleIntent(CartDetailsAction.OnChangeField.OnChangeFloor(newValue))
    }

    fun onFlatChanged(newValue: String) {
        delegate.handleIntent(CartDetailsAction.OnChangeField.OnChangeFlat(newValue))
    }

    fun onIntercomChanged(newValue: String) {
        delegate.handleIntent(CartDetailsAction.OnChangeField.OnChangeIntercom(newValue))
    }

    fun onCommentChanged(newValue: String) {
        delegate.handleIntent(CartDetailsAction.OnChangeField.OnChangeComment(newValue))
    }

    fun changeIsPrivateHouse(newValue: Boolean) {
        delegate.handleIntent(CartDetailsAction.OnChangeField.OnChangeIsPrivateHouse(newValue))
    }

    fun onNearlyTimeRadioClick() {
        delegate.handleIntent(CartDetailsAction.OnNearlyTimeRadioClick)
    }

    fun onNeedShowLoadingCauseChangeDeliveryType(isNeed: Boolean) {
        delegate.handleIntent(
            CartDetailsAction.OnNeedShowLoadingCauseChangeDeliveryType(isNeed)
        )
    }

    fun onSelectChangeClick() {
        delegate.handleIntent(CartDetailsAction.OnSelectChangeClick)
    }

    /**
     * Effects arrive from the feature in emission order. Most render at once.
     * UpdateSelectedDeliveryTime and address targets with a department wait on a load first, so
     * their output can land after effects emitted later.
     */
    private fun handleRequest(request: CheckoutEffect) {
        when (request) {
            is CheckoutEffect.ChangeEnablingPayBtn -> {
                viewState.setCheckoutEnabled(request.isEnable)
            }

            is CheckoutEffect.ShowError -> handleDeliveryStatus(request)
            is CheckoutEffect.ShowLoading -> {
                viewState.setLoading(request.isLoading)
            }

            is CheckoutEffect.UpdateAddress -> showAddress(request.address, request.cityId)

            is CheckoutEffect.UpdateDeliveryTypes -> {
                viewState.showDeliveryTypes(request.deliveryTypes, request.selectedDeliveryType)
            }

            is CheckoutEffect.UpdatePaymentTypes -> viewState.showPaymentTypes(request.paymentTypes)

            is CheckoutEffect.UpdateSelectedDeliveryTime -> {
                // A new server-time fetch starts for every effect of this type. If the fetch
                // fails, the details are still shown with a null date rather than dropped.
                loadLastServerTime { date ->
                    viewState.showDeliveryDetails(
                        request.currentDeliveryType,
                        request.minimalDeliveryTime,
                        request.timeMessage,
                        request.currentDeliveryTime,
                        request.currentTimeZone,
                        date,
                    )
                }
            }

            is CheckoutEffect.UpdateCompensations ->
                viewState.showCompensations(
                    request.userCompensations,
                    request.selectedCompensation
                )

            CheckoutEffect.NavigateToCatalog -> viewState.showPaymentSuccess()
            is CheckoutEffect.ShowDeliveryTermsDialog -> viewState.showCart(request.cart)

            is CheckoutEffect.UpdateCartInfo -> viewState.showCartTotals(
                request.deliveryPrice,
                request.amount,
                request.gainedBonuses,
                request.usedBonuses,
                request.discount,
                request.cleanAmount
            )

            is CheckoutEffect.ShowChangeOrderTimeDialog -> {
                viewState.showDeliveryTime(
                    request.minimalDeliveryTime,
                    request.currentDeliveryTime,
                    request.isRestaurant,
                    request.displayTimeZone
                )
            }

            is CheckoutEffect.ShowShimmer ->
                viewState.showDeliveryVisibility(request.isVisible, request.withDeliveryTypes)

            is CheckoutEffect.ShowChangeDeliveryTypeDialog ->
                viewState.showDeliveryTypeSelected(request.selectedDeliveryType)

            CheckoutEffect.ShowSelfFasterThanDelivery -> viewState.showLoading()

            CheckoutEffect.ShowWarningChangeDeliveryTime -> viewState.dismissDialog()

            is CheckoutEffect.ShowMap -> {
                viewState.showDeliveryType(request.orderType)
            }

            is CheckoutEffect.ShowSelectChangeDialog ->
                viewState.showPaymentType(request.forType)

            is CheckoutEffect.UpdateViewByPaymentType -> {
                viewState.showPaymentChange(request.newType, request.prevType)
            }

            is CheckoutEffect.UpdateEmailAddress -> {
                // The email is written to the cache before the view shows it, so a re-created
                // screen reads the value most recently sent by the feature.
                appCache.setCartEmail(request.address)
                viewState.showEmail(request.address)
            }

            is CheckoutEffect.NavigateToQuasaVia -> {
                viewState.showPaymentGateway(request.key, request.gateway)
            }

            is CheckoutEffect.NavigateToPayment -> {
                viewState.showBankInvoice(
                    request.paymentUrl,
                    request.qrUrl,
                    request.bankInvoiceId
                )
            }

            is CheckoutEffect.NavigateToSberPay -> {
                viewState.showInvoiceUrl(request.invoiceId, request.paymentUrl)
            }

            is CheckoutEffect.ShowOrder -> viewState.showOrderNumber(request.orderId)
            is CheckoutEffect.NavigateToSavedSbp -> {
                viewState.showPaymentUrl(request.paymentUrl, request.intentUrl)
            }

            is CheckoutEffect.UpdateChangeLayout -> {
                viewState.showBonusVisibility(request.isVisible, request.change)
            }
        }
    }

    private fun handleDeliveryStatus(request: CheckoutEffect.ShowError) {
        // Each error maps to exactly one view call. Unknown, NoConnection and CartDetailsError all
        // share the generic error.
        val error = request.error
        when (error) {
            CheckoutError.Unknown -> viewState.showGenericError()
            CheckoutError.NoConnection -> viewState.showGenericError()
            is ErrorEmptyDeliveryDate -> {
                // Only DELIVERY gets the delivery wording. Every other delivery type falls through
                // to the pick-up message.
                if (error.deliveryType == DeliveryType.DELIVERY) {
                    viewState.showMessage(R.string.delivery_date_unavailable)
                } else {
                    viewState.showMessage(R.string.pick_up_date_unavailable)
                }
            }
            RetryRequired -> viewState.showRetry()
            CartEmpty -> viewState.showCartEmpty()
            PaymentFailed -> viewState.showPaymentError()
            is ErrorInvalidateEmail -> viewState.showEmailRequired(error.isEmailEmpty)
            CompensationsHidden -> viewState.hideCompensations()
            DeliveryError -> viewState.showMessage(R.string.availible_in_five_hours)
            CheckoutDone -> viewState.showCheckoutDone()
            KeyboardHidden -> viewState.hideKeyboard()
            CartDetailsError -> viewState.showGenericError()
            is CheckoutError.TextMessage -> viewState.showErrorText(error.message)
            CheckoutError.ResourceMessage -> viewState.showMessage(R.string.cart_not_loaded)
        }
    }

    private fun subscribeToRequests() {
        // onSubscribe stores the disposable so the stream lives no longer than the presenter.
        delegate.subscribe(object : Observer<CheckoutEffect> {
            override fun onNext(t: CheckoutEffect) {
                handleRequest(t)
            }

            override fun onComplete() {}

            // Errors are swallowed. By the Rx contract no onNext follows onError, so after a
            // stream error this screen receives no more effects.
            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }
        })
    }

    private fun showAddress(address: CheckoutState.DeliveryTarget, cityId: Int?) {
        when (address) {
            CheckoutState.DeliveryTarget.UnknownTarget ->
                viewState.showAddressState(CartDetailsAddressState.NotSpecified)

            is CheckoutState.DeliveryTarget.DepartmentTarget -> {
                loadDepartmentAddress(address.departmentId) { departmentAddress ->
                    viewState.showAddressState(
                        CartDetailsAddressState.Department(departmentAddress)
                    )
                }
            }

            is CheckoutState.DeliveryTarget.AddressTarget -> {
                // userChanged picks the state type only: true gives PrivateHouse, false gives
                // Apartment. Both copy the same fields, with null parts shown as empty strings.
                val state = if (address.userChanged) {
                    CartDetailsAddressState.PrivateHouse(
                        address = address.address.address,
                        entrance = address.address.entrance.orEmpty(),
                        flat = address.address.flat.orEmpty(),
                        floor = address.address.floor.orEmpty(),
                        intercom = address.address.intercom.orEmpty(),
                        comment = address.address.comments.orEmpty(),
                        isPrivateHouse = address.address.isPrivateHouse
                    )
                } else {
                    CartDetailsAddressState.Apartment(
                        address = address.address.address,
                        entrance = address.address.entrance.orEmpty(),
                        flat = address.address.flat.orEmpty(),
                        floor = address.address.floor.orEmpty(),
                        intercom = address.address.intercom.orEmpty(),
                        comment = address.address.comments.orEmpty(),
                        isPrivateHouse = address.address.isPrivateHouse
                    )
                }
                viewState.showAddressState(state)
            }
        }
    }

    /**
     * For a Single, subscribeBy takes onError first and onSuccess second. On failure the action
     * still runs, with an empty string, so the view shows the department state with a blank
     * address.
     */
    private fun loadDepartmentAddress(departmentId: Int, action: (String) -> Unit) {
        disposables.add(
            getDepartmentByIdUseCase.loadRestaurant(departmentId)
                .applySchedulers()
                .subscribeBy(
                    { action("") },
                    { department ->
                        action(department.address)
                    }
                )
        )
    }

    /**
     * On failure the action receives null instead of a date. Callers must treat null as "server
     * time unknown".
     */
    private fun loadLastServerTime(action: (Date?) -> Unit) {
        disposables.add(
            getLastServerTimeUseCase.fetchDate()
                .applySchedulers()
                .subscribeBy(
                    { action(null) },
                    { time -> action(time) }
                )
        )
    }

    private fun trackPaymentTypeSelected(selectedPaymentType: PaymentMethodItem) {
        // The parameter value is the payment type's code, not its display name. For example, the
        // card method is sent as its code string.
        analyticsUtility.track(
            AnalyticsEvent.SELECT_PAYMENT_TYPE,
            mapOf("payment_type" to selectedPaymentType.type.code)
        )
    }

    // оплата в PaymentActivity не завершена: снова показываем страницу оплаты
    fun onPaymentActivityClosed() {
        delegate.handleIntent(CartDetailsAction.OnPaymentFailed)
    }

    // пользователь не согласился убрать позиции из стоп-листа: остаёмся на оформлении
    fun onStopListDeclined() {
        // No intent reaches the feature. Only the spinner is cleared, so the checkout state stays
        // as it was before the stop-list prompt.
        viewState.setLoading(false)
    }

    fun onDeliveryTermsClick() {
        delegate.handleIntent(CartDetailsAction.OnDeliveryTermsClick)
    }

    /**
     * This interface is not sealed, so a `when` over it needs an else branch. Only OnChangeField
     * is closed.
     */
    interface CartDetailsAction {

        data object OnCustomTimeRadioClick : CartDetailsAction

        /**
         * Выбрать метод оплаты [type]
         */
        data class OnPaymentTypeClick(val type: PaymentMethodItem) : CartDetailsAction

        data class OnPaymentTypeFromDialog(val type: PaymentTypeModel?) : CartDetailsAction

        data object OnSelectChangeClick : CartDetailsAction
        data class AfterSuccessSelectChangeFromDialog(val type: PaymentTypeModel?) :
            CartDetailsAction

        data object OnCustomTimeChangeBtnClick : CartDetailsAction

        data object OnSubmitBtnClick : CartDetailsAction
        data object OnBankAppNotInstalled : CartDetailsAction
        data object OnCanceledChangingDeliveryType : CartDetailsAction
        data class AfterChooseCardDialog(val paymentCard: PaymentCardModel) : CartDetailsAction
        data object AfterSuccessPaymentActivity : CartDetailsAction
        data class AfterSuccessGooglePay(val gToken: String) : CartDetailsAction
        data object AfterConfirmIngredientChangeDialog : CartDetailsAction

        data class OnNewAddress(val address: String) : CartDetailsAction

        data object OnNearlyTimeRadioClick : CartDetailsAction

        data class OnDeliveryTypeClick(val type: DeliveryType) : CartDetailsAction

        data object OnChangeAddressClick : CartDetailsAction
        data object OnDeliveryTermsClick : CartDetailsAction
        data object OnCartCompositionClick : CartDetailsAction
        data object OnPaymentFailed : CartDetailsAction

        /**
         * Edits to single address fields, each carrying the whole new value of that field rather
         * than a delta.
         */
        sealed interface OnChangeField : CartDetailsAction {
            data class OnChangeEntrance(val newValue: String) : OnChangeField
            data class OnChangeFlat(val newValue: String) : OnChangeField
            data class OnChangeIntercom(val newValue: String) : OnChangeField
            data class OnChangeFloor(val newValue: String) : OnChangeField
            data class OnChangeComment(val newValue: String) : OnChangeField
            data class OnChangeIsPrivateHouse(val newValue: Boolean) : OnChangeField
        }

        /**
         * Only toggles the loading indicator around a delivery-type change. True shows it, false
         * hides it.
         */
        data class OnNeedShowLoadingCauseChangeDeliveryType(val isNeed: Boolean) :
            CartDetailsAction
    }
}
