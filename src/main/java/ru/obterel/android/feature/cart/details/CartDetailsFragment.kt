/*
 * Runs the cart details screen, where the user sets the address, email, delivery type and time,
 * compensations and payment method before paying. It acts as the Moxy view of
 * CartDetailsPresenter: input from the address block, email field, delivery-type selector, time
 * options and buttons goes to the presenter, and the presenter calls the CartDetailsView overrides
 * back to fill in totals, times, compensations and payment state. Child dialogs report back
 * through fragment-result listeners keyed by string, and payment screens report through
 * onActivityResult; both paths end in presenter calls. Injection in onCreate must come before
 * onViewCreated, which wires listeners, clicks, views and the Compose toolbar.
 */
package ru.obterel.android.feature.cart.details

import app.cart.payment.PaymentTypeAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Cart
import app.model.Compensation
import app.model.DeliveryType as DeliveryTypeOption
import app.model.DeliveryType.Type as DeliveryType
import com.google.android.gms.wallet.PaymentData
import decoration.ItemSpacingDecoration
import app.evletia.terms.DeliveryTermsDialog
import dev.chrisbanes.insetter.applyInsetter
import app.di.CartInjector
import app.ui.keyboard.attachKeyboardListener
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import app.util.DateFormatter
import helpers.DateHelper
import helpers.PaymentTokenFormatter
import app.util.PriceFormatter
import app.util.KeyboardUtils.hideKeyboard
import invoice.BankInvoiceLauncher
import java.util.Date
import javax.inject.Inject
import messages.MessageView as SnackbarHelper
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.base.BaseMvpFragment
import com.github.terrakok.cicerone.Router
import app.checkout3.PaymentMethodItem
import ru.obterel.android.MainActivity
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentCartDetailsBinding
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangeRedesignDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentFragment
import ru.obterel.android.feature.cart.confirmation.dialog.sbp.SbpPaymentDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimeNewDialog
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressView
import ru.obterel.android.feature.cart.details.view_components.CartDetailsAddress
import ru.obterel.android.feature.paid_delivery.DeliveryLevel
import ru.obterel.android.feature.paid_delivery.DeliveryTerms
import ru.obterel.android.model.PaymentCardModel
import ru.obterel.android.model.PaymentTypeModel
import ru.obterel.android.view.activity.PaymentActivity
import ru.obterel.android.view.component.design_system.GoulashButton
import ru.obterel.android.view.component.design_system.GoulashDeliveryTypeSelector
import ru.obterel.android.view.component.design_system.GoulashInputLayout
import ru.obterel.android.view.dialog.StopListDialog
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding
import app.cart.view2.CartDetailsView

class CartDetailsFragment() : BaseMvpFragment(), CartDetailsView {

    /**
     * View binding used by every UI method below, so those methods must only run while the
     * fragment's view exists.
     */
    val binding by viewBinding(FragmentCartDetailsBinding::bind)

    @Inject
    override lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: CartDetailsPresenter

    /**
     * Built on first access, which is initViews; clicks on payment-type items are handed to the
     * presenter through PaymentTypeClickHandler.
     */
    val paymentTypesAdapter: PaymentTypeAdapter by lazy {
        PaymentTypeAdapter(PaymentTypeClickHandler(presenter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields, such as router, are assigned
        // before the base class's creation logic runs.
        getComponent(CartInjector::class.java).injectCartDetails(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bonuses container is added only on a fresh start, because after recreation the child
        // FragmentManager restores the fragment it already holds; replacing it again would rebuild
        // it and drop its restored state.
        if (savedInstanceState == null) {
            bindPaymentBonusesContainer()
        }
        // Order matters here: listeners and clicks are attached before initViews sets up the list
        // and touch interceptor, and the toolbar is composed last.
        setupListeners()
        setupClickListeners()
        initViews()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbarState = ToolbarState(getString(R.string.cart_delivery_title))
        binding.composeView.apply {
            // The composition is tied to the fragment's lifecycle, not the view's, so it is
            // disposed only when the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                ComposeContent(toolbarState, this@CartDetailsFragment)
                    .invoke()
            }
        }
    }

    private fun setupListeners() {
        // The address-dialog listener is bound to the fragment's lifecycle, while the payment-type
        // and card listeners below use viewLifecycleOwner and are registered again on each
        // onViewCreated; registering the same key again replaces the earlier listener.
        childFragmentManager.setFragmentResultListener(
            "CartDetailsSelectAddressDialog.REQUEST_VIEW",
            this
        ) { key, bundle ->
            onSelectAddressResult(key, bundle)
        }
        BonusesAndPromocodesFragment.setLoadingListener(
            childFragmentManager,
            this,
            LoadingHandler(this)
        )
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.CHOOSE_PAYMENT_TYPE_DIALOG",
            viewLifecycleOwner
        ) { key, bundle ->
            onPaymentTypeResult(key, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfood.CHOOSE_CARD_DIALOG",
            viewLifecycleOwner
        ) { requestKey, result ->
            onChooseCardResult(requestKey, result)
        }
        // Each edit in the address block is passed straight to the matching presenter method, so
        // the presenter holds the current flat, entrance, floor, intercom, comment and
        // private-house flag.
        binding.addressView.setOnChangeAddressInfo(object :
            CartDetailsAddress.OnChangeAddressInfoListener {
            override fun onFlatChanged(flat: String) {
                presenter.onFlatChanged(flat)
            }

            override fun onPrivateHouseChanged(isPrivateHouse: Boolean) {
                presenter.changeIsPrivateHouse(isPrivateHouse)
            }

            override fun onCommentChanged(comment: String) {
                presenter.onCommentChanged(comment)
            }

            override fun onIntercomChanged(intercom: String) {
                presenter.onIntercomChanged(intercom)
            }

            override fun onEntranceChanged(entrance: String) {
                presenter.onEntranceChanged(entrance)
            }

            override fun onFloorChanged(floor: String) {
                presenter.onFloorChanged(floor)
            }
        })
        // Only losing focus matters: the field's current text is sent to the presenter once the
        // user leaves it, not on every keystroke.
        binding.inputLayout.setOnFocusChangeListener { _, hasFocus ->
            onEmailFocusChanged(hasFocus)
        }
    }

    private fun onChooseCardResult(
        key: String,
        result: Bundle
    ) {
        // A result without a card is ignored, so the presenter is not called at all in that case.
        val card = result.getParcelable<PaymentCardModel>("ru.goulash.skyfood.CHOOSE_CARD") ?: return
        presenter.onPaymentCardChosen(card)
    }

    private fun onEmailFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            presenter.onNewAddress(binding.inputLayout.text.toString())
        }
    }

    @ProvidePresenter
    fun providePresenter(): CartDetailsPresenter = presenter

    override fun showCartEmpty() {
        showMessage(R.string.failure_cart_is_empty)
        scrollToView(binding.addressView, true)
    }

    override fun showPaymentError() {
        showMessage(R.string.error_payment)
        binding.addressView.highlightError()
        scrollToView(binding.addressView, true)
    }

    override fun showCheckoutDone() {
        // Accepting the stop-list dialog goes straight to the success navigation, and declining is
        // reported to the presenter.
        val dialog = StopListDialog()
        dialog.resultListener = { accepted ->
            if (accepted) {
                showPaymentSuccess()
            } else {
                presenter.onStopListDeclined()
            }
        }
        dialog.show(childFragmentManager, "")
    }

    override fun showPaymentType(forType: PaymentTypeModel?) {
        // The listener captures forType, so it is cleared and registered again on each call so
        // that the dialog's result acts on the latest type; the bundle content is not read.
        childFragmentManager.clearFragmentResultListener("ru.goulash.skyfoodCart.Change.REQUEST.KEY")
        childFragmentManager.setFragmentResultListener(
            "ru.goulash.skyfoodCart.Change.REQUEST.KEY",
            this
        ) { _, _ ->
            presenter.afterSuccessSelectChangeFromDialog(forType)
        }
        CartChangeRedesignDialog.create().show(childFragmentManager, "ru.goulash.skyfoodCart.Change.Redesign")
    }

    private fun onPaymentTypeResult(key: String, result: Bundle) {
        println("setFragmentResultListener ChooseCardFragment")
        // The payment type may be null if the bundle lacks it, and the presenter receives that
        // null unchanged.
        val paymentType = BundleCompat.getParcelable(
            result,
            "ru.goulash.skyfood.PAYMENT_TYPE",
            PaymentTypeModel::class.java
        )
        presenter.onPaymentTypeFromDialog(paymentType)
    }

    override fun showLoading() {
        // With isCancelable false, back presses and outside touches do not close this dialog.
        DeliveryClosestSelfDialog.create().apply {
            isCancelable = false
        }.show(childFragmentManager, "ru.goulash.skyfood.DeliveryClosestSelfDialog")
    }

    override fun showEmailRequired(isEmptyEmail: Boolean) {
        binding.inputLayout.setErrorState(true)
        scrollToView(binding.inputLayout)
        // Empty and malformed emails get different messages; both cases mark the field as an error
        // and scroll toward it first.
        val text = if (isEmptyEmail) {
            getString(R.string.cart_delivery_empty_email_description)
        } else {
            getString(R.string.cart_delivery_wrong_email_description)
        }
        showErrorText(text)
    }

    fun showRegistrationError() {
        showMessage(R.string.failure_error_registration)
    }

    fun showDesiredTimeMessage() {
        SnackbarHelper.show(this, R.string.cart_desired_time_error, -1)
    }

    override fun showRetry() {
        showGenericError()
        scrollToView(binding.deliveryTypeSelector, true)
    }

    /**
     * Both branches are posted so they run after pending layout, when top and bottom are current.
     * The offset is the view's own coordinate in its parent: for a view with top 400 and bottom
     * 520, toTop scrolls to 400 and the default scrolls to 520.
     */
    fun scrollToView(view: View, toTop: Boolean = false) {
        if (toTop) {
            binding.scrollView.post { binding.scrollView.scrollTo(0, view.top) }
        } else {
            binding.scrollView.post { binding.scrollView.scrollTo(0, view.bottom) }
        }
    }

    override fun showEmail(email: String?) {
        binding.inputLayout.setText(email)
        // The cursor is placed after the last character; a null email gives position 0.
        binding.inputLayout.setSelection(email?.length ?: 0)
    }

    private fun onChangeDeliveryClick(view: View) {
        presenter.onCustomTimeChangeBtnClick()
    }

    private fun onDeliveryTypeSelected(type: DeliveryType) {
        presenter.onDeliveryTypeClick(type)
    }

    private fun onChangeAddressClick(view: View) {
        presenter.onChangeAddressClick()
    }

    private fun onSelectAddressResult(key: String, result: Bundle) {
        // The keys are checked in this order, so a bundle that holds the closed-without-change key
        // is treated as a cancel even if it also holds a delivery type.
        when {
            result.containsKey("CartDetailsSelectAddressDialog.KEY_DIALOG_CLOSED_WITHOUT_CHANGING") -> {
                presenter.onCanceledChangingDeliveryType()
            }

            result.containsKey("CartDetailsSelectAddressDialog.KEY_SELECTED_DELIVERY_TYPE") -> {
                // The stored int is used as an index into DeliveryType.getAll(), so the sender
                // must write a position in that list; the UNDEFINED ordinal is the fallback.
                val selectedDeliveryType =
                    result.getInt(
                        "CartDetailsSelectAddressDialog.KEY_SELECTED_DELIVERY_TYPE",
                        DeliveryType.UNDEFINED.ordinal
                    )
                        .let { DeliveryType.getAll()[it] }
                // UNDEFINED is treated like closing the dialog; any other type starts the map flow
                // for that type.
                if (selectedDeliveryType == DeliveryType.UNDEFINED) {
                    presenter.onCanceledChangingDeliveryType()
                } else {
                    showDeliveryType(selectedDeliveryType)
                }
            }

            result.containsKey("CartDetailsSelectAddressDialog.KEY_IS_NEED_SHOW_LOADING") -> {
                val isNeedShowLoading =
                    result.getBoolean("CartDetailsSelectAddressDialog.KEY_IS_NEED_SHOW_LOADING", false)
                presenter.onNeedShowLoadingCauseChangeDeliveryType(isNeedShowLoading)
            }
        }
    }

    override fun showDeliveryTypeSelected(selectedDeliveryType: DeliveryType) {
        // The tag used here is the one dismissDialog looks up to close this dialog.
        CartDetailsSelectAddressDialog.newInstance(
            selectedDeliveryType,
            CartDetailsSelectAddressView.DialogType.WITHOUT_SELECTING_TYPE
        ).show(childFragmentManager, "CartDetailsSelectAddressDialog.TAG")
    }

    override fun dispatchTouchEvent(event: MotionEvent) = hideKeyboardOnOutsideTouch(event)

    // скрывает клавиатуру при касании вне поля ввода, на котором фокус
    internal fun hideKeyboardOnOutsideTouch(event: MotionEvent) {
        // Works on whatever view holds focus in the activity, so it only acts when that view is an
        // EditText.
        val currentFocus = requireActivity().currentFocus
        if (currentFocus is EditText) {
            // When the field sits inside a GoulashInputLayout, the whole layout counts as inside,
            // so touches on its label or icons keep the keyboard open.
            val targetView = currentFocus.findInputLayoutParent() ?: currentFocus
            val rect = Rect()
            targetView.getGlobalVisibleRect(rect)
            // The visible rect and the raw event coordinates are both screen positions. For
            // example, with the rect spanning y 300 to 420, a touch at y 600 hides the keyboard
            // and clears focus, while a touch at y 350 does nothing.
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                hideKeyboard(requireActivity())
                currentFocus.clearFocus()
            }
        }
    }

    // ближайший родитель-GoulashInputLayout или null
    fun EditText.findInputLayoutParent(): View? {
        // Climbs the parent chain until it finds a GoulashInputLayout. The loop stops at the first
        // parent that is not a View, such as the root that holds the window, and returns null.
        var viewParent: ViewParent? = parent
        while (viewParent is View) {
            if (viewParent is GoulashInputLayout) {
                return viewParent
            }
            viewParent = (viewParent as? View)?.parent
        }
        return null
    }

    override fun showDeliveryType(selectedDeliveryType: DeliveryType) {
        // The pending cancel is scheduled before navigating, so the presenter already has it when
        // the map screen opens.
        presenter.scheduleCancelDeliveryTypeChange()
        router.navigateTo(ScreenFactory.selectAddressOnMapScreen(true, true, selectedDeliveryType))
    }

    fun showCartPaymentDialog() {
        CartPaymentFragment().apply {
            isCancelable = true
        }.show(childFragmentManager, "cart_payment")
    }

    override fun showPaymentGateway(key: String, gateway: String) {
        ChooseCardFragment.newInstance(key, gateway).apply {
            isCancelable = true
        }.show(childFragmentManager, "choose_card")
    }

    override fun showPaymentTypes(paymentTypes: List<PaymentMethodItem>) {
        paymentTypesAdapter.submitList(paymentTypes)
    }

    override fun showBonusVisibility(isVisible: Boolean, change: Int) {
        with(binding) {
            if (isVisible) {
                // A change of zero shows the no-bonus text; any other value is formatted into the
                // bonus label.
                hintLabel.text = if (change == 0) {
                    requireContext().getString(R.string.cart_delivery_without_bonus)
                } else {
                    requireContext().getString(
                        R.string.cart_delivery_bonus_label,
                        PriceFormatter.formatChange(change)
                    )
                }
                infoCard.show()
            } else {
                infoCard.hideGone()
            }
        }
    }

    override fun setLoading(value: Boolean) {
        binding.loadingBinding.root.isVisible = value
    }

    override fun showPaymentChange(newType: PaymentTypeModel?, prevType: PaymentTypeModel?) {
        // The email field is shown only for non-cash types; a null type hides it.
        binding.inputLayout.isVisible = newType?.isNonCash ?: false
        // The pay button is redrawn when the new type is null, when it is the first choice, or
        // when its type differs from the previous one. Switching between two items of the same
        // type leaves the button unchanged.
        when {
            newType == null -> {
                updateSubmitButton(null)
            }
            prevType == null -> {
                updateSubmitButton(newType)
            }
            newType.type != prevType.type -> {
                updateSubmitButton(newType)
            }

            else -> {
            }
        }
    }

    override fun showCart(cart: Cart) {
        // Delivery levels are built from the cart's minimum amount, its delivery price as a float
        // (0 when missing) and its delivery params (empty when missing), then shown in the terms
        // dialog.
        val levels: List<DeliveryLevel> = DeliveryTerms.createBuilder().buildLevels(cart.minimumAmount, cart.deliveryPrice?.toFloat() ?: 0f, cart.deliveryParams.orEmpty())
        DeliveryTermsDialog.newInstance(levels)
            .show(childFragmentManager, "ru.goulash.skyfood.DeliveryTermsDialog")
    }

    override fun showCartTotals(
        deliveryPrice: Double?,
        amount: Float,
        gainedBonuses: Int?,
        usedBonuses: Int?,
        discount: Float?,
        cleanAmount: Int,
    ) {
        with(binding) {
            // Each row below is shown only for a positive value; null and zero both hide the row
            // and its label.
            if (deliveryPrice != null && deliveryPrice > 0) {
                priceText.text = PriceFormatter.formatDeliveryPrice(deliveryPrice)
                detailsLayout.show()
            } else {
                detailsLayout.hideGone()
            }

            if (discount != null && discount > 0) {
                discountText.text = PriceFormatter.formatPrice(discount)
                discountText.show()
                captionText.show()
            } else {
                discountText.hideGone()
                captionText.hideGone()
            }

            // бонусы, планируемые к начислению
            if (gainedBonuses != null && gainedBonuses > 0) {
                bonusText.text =
                    resources.getQuantityString(R.plurals.bonuses, gainedBonuses, gainedBonuses)
                bonusText.show()
                titleText.show()
            } else {
                bonusText.hideGone()
                titleText.hideGone()
            }

            // бонусы к списанию
            if (usedBonuses != null && usedBonuses > 0) {
                subtitleText.text = getString(R.string.bonuses_to_use_label, "")
                valueText.text = resources.getQuantityString(R.plurals.bonuses, usedBonuses, usedBonuses)
                valueText.show()
                subtitleText.show()
            } else {
                valueText.hideGone()
                subtitleText.hideGone()
            }

            // к оплате за минусом бонусов и прочих скидок
            if ((usedBonuses != null && usedBonuses > 0) ||
                (discount != null && discount > 0) ||
                (deliveryPrice != null && deliveryPrice > 0)
            ) {
                totalText.text = PriceFormatter.formatPrice(amount)
                totalText.show()
                footerText.show()
            } else {
                totalText.hideGone()
                footerText.hideGone()
            }

            // The badge is always filled, whatever the other rows show.
            badgeText.text = PriceFormatter.formatPrice(cleanAmount.toFloat())
        }
    }

    override fun showCompensations(
        availableCompensations: List<Compensation>?,
        selectedCompensation: Compensation?
    ) {
        with(binding) {
            // The status line appears when there are compensations to choose or one is already
            // selected. A selected one shows its code and amount; otherwise a prompt to select one
            // is shown.
            if (!availableCompensations.isNullOrEmpty() || selectedCompensation != null) {
                if (selectedCompensation == null){
                    statusText.text = getString(R.string.select_compensation)
                    statusText.show()
                } else {
                    statusText.text = String.format(
                        getString(R.string.you_selected_compensation),
                        selectedCompensation.code,
                        PriceFormatter.formatPrice(selectedCompensation.amount)
                    )

                    statusText.show()
                }
            } else {
                statusText.hideGone()
            }
        }
    }

    override fun hideCompensations() {
        // This does not change statusText. It shows an error message and scrolls to the
        // payment-types list.
        showErrorText(getString(R.string.compensation_deleted_description))
        scrollToView(binding.itemsList)
    }

    fun launchBankInvoice(bankInvoiceId: String) {
        BankInvoiceLauncher().show(
            requireActivity(),
            bankInvoiceId
        )
    }

    override val layoutId: Int get() = R.layout.fragment_cart_details

    override fun setCheckoutEnabled(isEnabled: Boolean) {
        // The button's loading state is the inverse of enabled, so disabling checkout shows the
        // loading state.
        binding.payButton.setLoading(!isEnabled)
    }

    override fun showOrderNumber(orderNumber: Int?) {
        // newRootScreen replaces the whole screen stack with the main tabs, which are told to show
        // the order; the order number may be null.
        appRouter.newRootScreen(
            ScreenFactory.mainTabsScreen(
                MainActivity.NavigationAction.SHOW_ORDER, orderNumber
            )
        )
    }

    override fun showPaymentSuccess() {
        appRouter.replaceScreen(ScreenFactory.mainTabsScreen())
    }

    override fun showInvoiceUrl(bankInvoiceId: String, url: String) {
        // The payment page opens in PaymentActivity with no intent URL, and the bank invoice
        // launcher is then started with the same invoice id.
        PaymentActivity.launch(
            this,
            url,
            null,
            bankInvoiceId
        )

        launchBankInvoice(bankInvoiceId)
    }

    override fun showBankInvoice(url: String, qrUrl: String?, bankInvoiceId: String?) {
        // With a QR URL the SBP dialog is shown; without one, the payment page opens in
        // PaymentActivity and receives the null QR URL.
        if (qrUrl != null) {
            SbpPaymentDialog.newInstance(url, qrUrl)
                .show(this.childFragmentManager, "ru.goulash.skyfood_sbp_payment_dialog")
        } else {
            PaymentActivity.launch(this, url, qrUrl, bankInvoiceId)
        }
    }

    override fun showPaymentUrl(url: String, intentUrl: String) {
        PaymentActivity.launch(this, url, intentUrl, "")
    }

    override fun showDeliveryDetails(
        currentDeliveryType: DeliveryType,
        minimalDeliveryTime: Date?,
        timeMessage: String?,
        selectedDeliveryTime: Date?,
        currentTimeZone: String?,
        currentServerTime: Date?
    ) {
        updateDeliveryHints(currentDeliveryType)
        // False only when a selected time exists and its millis differ from the minimal time. For
        // example, selected null gives true, selected equal to minimal gives true, and minimal
        // null with selected 12:00 gives false.
        val isNearestTimeSelected =
            when {
                minimalDeliveryTime?.time != selectedDeliveryTime?.time && selectedDeliveryTime != null -> false
                else -> true
            }

        // Restaurant orders use the restaurant layout, which can show a server-sent time message;
        // every other type uses the delivery layout.
        when (currentDeliveryType) {
            DeliveryType.RESTAURANT -> {
                bindRestaurantTimeState(
                    minimalDeliveryTime = minimalDeliveryTime,
                    timeMessage = timeMessage,
                    selectedDeliveryTime = selectedDeliveryTime,
                    currentTimeZone = currentTimeZone,
                    currentServerTime = currentServerTime,
                    isNearestTime = isNearestTimeSelected
                )
            }
            else -> {
                bindDeliveryTimeState(
                    minimalDeliveryTime = minimalDeliveryTime,
                    selectedDeliveryTime = selectedDeliveryTime,
                    currentTimeZone = currentTimeZone,
                    currentServerTime = currentServerTime,
                    isNearestTime = isNearestTimeSelected
                )
            }
        }
    }

    override fun showDeliveryVisibility(
        isVisible: Boolean,
        isWithDeliveryTypes: Boolean
    ) {
        // True means loading: the shimmer placeholder starts and the scroll content is hidden.
        // False reverses this.
        if (isVisible) {
            with(binding.shimmerBinding) {
                root.show()
                shimmerLayout.startShimmer()
            }
            binding.scrollView.hideGone()
        } else {
            binding.shimmerBinding.root.hideGone()
            binding.scrollView.show()
        }
    }

    override fun showDeliveryTypes(
        deliveryTypes: List<DeliveryTypeOption?>,
        selectedDeliveryType: DeliveryType
    ) {
        binding.deliveryTypeSelector.setItems(
            deliveryTypes.filterNotNull().map {
                GoulashDeliveryTypeSelector.Item(app.delivery.DeliveryInfoHelper(it.type, null).getText(requireContext()).toString(), it.type)
            },
            selectedDeliveryType
        )
    }

    override fun showAddressState(state: CartDetailsAddress.CartDetailsAddressState) {
        binding.addressView.setupState(state)
    }

    fun updateDeliveryHints(orderType: DeliveryType) {
        with(binding) {
            // Only DELIVERY sets the free-delivery text; every other type hides that hint, and the
            // two cases use different hints for the second time option.
            when (orderType) {
                DeliveryType.DELIVERY -> {
                    eveningOption.setHint(getString(R.string.cart_delivery_end_date_delivery_hint))
                    hintText.text = getString(R.string.free_delivery)
                }
                else -> {
                    eveningOption.setHint(getString(R.string.cart_delivery_end_date_restaurant_hint))
                    hintText.hideGone()
                }
            }
        }
    }

    fun bindPaymentBonusesContainer() {
        // Guests get no bonuses fragment, and the container is hidden for them.
        if (!userSession.isGuest()) {
            childFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    BonusesAndPromocodesFragment.newInstance(BonusesAndPromocodesFragment.ViewType.ONLY_BONUSES),
                    "SeparateBonusesAndPromoevents.TAG"
                )
                .commit()
            binding.fragmentContainer.show()
        } else {
            binding.fragmentContainer.hideGone()
        }
    }

    fun bindRestaurantTimeState(
        minimalDeliveryTime: Date?,
        timeMessage: String?,
        selectedDeliveryTime: Date?,
        currentTimeZone: String?,
        currentServerTime: Date?,
        isNearestTime: Boolean
    ) {
        with(binding) {
            // The first option shows the server message when one exists, or else the formatted
            // minimal time; with neither, it gets null.
            morningOption.setText(
                timeMessage ?: minimalDeliveryTime?.let {
                    formatMinimalDeliveryTime(
                        it,
                        currentServerTime,
                        currentTimeZone
                    )
                }
            )
            // A custom time that differs from the nearest one checks the second option and shows
            // its change button. Otherwise the second option reads as soon as possible and the
            // first option is checked.
            if (selectedDeliveryTime != null && !isNearestTime) {
                with(eveningOption) {
                    setText(formatDeliveryTime(selectedDeliveryTime, currentTimeZone))
                    setChecked(true)
                    setChangeBtnVisible(true)
                    with(morningOption) {
                        setChecked(false)
                    }
                }
            } else {
                with(eveningOption) {
                    setText(getString(R.string.as_soon_as_possible))
                    setChecked(false)
                    setChangeBtnVisible(false)
                    with(morningOption) {
                        setChecked(true)
                    }
                }
            }
        }
    }

    fun formatMinimalDeliveryTime(
        minimalDeliveryTime: Date,
        serverTime: Date?,
        timeZone: String?
    ): String {
        // Chooses the wording from the day gap between server time and the minimal time. With no
        // server time it uses the same-day form. For example, a server time on the 10th and a
        // minimal time on the 11th give delta 1, which is the tomorrow form.
        val responseText = when {
            serverTime == null -> {
                val arrivalText = DateFormatter.formatByPattern(
                    DateFormatter.Pattern.TIME_24H.value,
                    minimalDeliveryTime,
                    timeZone
                )
                String.format(
                    "%s %s",
                    getString(R.string.arrive),
                    getString(R.string.cart_delivery_at_arrival_time, arrivalText)
                )
            }
            else -> {
                val delta = DateHelper.daysBetween(serverTime, minimalDeliveryTime, timeZone)

                when (delta) {
                    0L -> {
                        val arrivalText = DateFormatter.formatByPattern(
                            DateFormatter.Pattern.TIME_24H.value,
                            minimalDeliveryTime,
                            timeZone
                        )
                        String.format(
                            "%s %s",
                            getString(R.string.arrive),
                            getString(R.string.cart_delivery_at_arrival_time, arrivalText)
                        )
                    }

                    1L -> {
                        val arrivalText = DateFormatter.formatByPattern(
                            DateFormatter.Pattern.TIME_24H.value,
                            minimalDeliveryTime,
                            timeZone
                        )
                        String.format(
                            "%s %s",
                            getString(R.string.arrive),
                            getString(R.string.cart_tomorrow_time, arrivalText)
                        )
                    }

                    else -> {
                        // Any other delta, including negative values, falls back to the full date
                        // and time from formatDeliveryTime.
                        val arrivalText = formatDeliveryTime(minimalDeliveryTime, timeZone)
                        String.format(
                            "%s %s",
                            getString(R.string.arrive),
                            arrivalText
                        )
                    }
                }
            }
        }

        return responseText
    }

    fun bindDeliveryTimeState(
        minimalDeliveryTime: Date?,
        selectedDeliveryTime: Date?,
        currentTimeZone: String?,
        currentServerTime: Date?,
        isNearestTime: Boolean
    ) {
        with(binding) {
            when {
                // With a minimal time, exactly one option is checked: the first when the nearest
                // time applies, the second otherwise. The second option shows the selected time
                // only when a custom one exists.
                minimalDeliveryTime != null -> {
                    with(morningOption) {
                        setText(formatMinimalDeliveryTime(minimalDeliveryTime, currentServerTime, currentTimeZone))
                    }
                    with(eveningOption) {
                        setText(
                            if (isNearestTime || selectedDeliveryTime == null) {
                                getString(R.string.as_soon_as_possible)
                            } else {
                                formatDeliveryTime(
                                    selectedDeliveryTime = selectedDeliveryTime,
                                    currentTimeZone = currentTimeZone
                                )
                            }
                        )
                    }

                    morningOption.setChecked(isNearestTime)
                    eveningOption.setChecked(!isNearestTime)

                    eveningOption.setChangeBtnVisible(!isNearestTime)
                }
                else -> {
                    // Without a minimal time, both options are emptied and unchecked, and the
                    // change button is hidden.
                    with(eveningOption) {
                        setText("")
                    }
                    with(morningOption) {
                        setText("")
                    }
                    with(eveningOption) {
                        setChecked(false)
                        setChangeBtnVisible(false)
                    }
                    with(morningOption) {
                        setChecked(false)
                    }
                }
            }
        }
    }

    fun formatDeliveryTime(selectedDeliveryTime: Date, currentTimeZone: String?): String {
        // The template receives the full date first and the 24-hour time second, both in the given
        // time zone.
        return String.format(
            getString(R.string.cart_desired_time_text),
            DateFormatter.format(
                DateFormatter.Pattern.DATE_DAY_FULL_MONTH,
                selectedDeliveryTime,
                currentTimeZone
            ),
            DateFormatter.format(
                DateFormatter.Pattern.TIME_24H,
                selectedDeliveryTime,
                currentTimeZone
            )
        )
    }

    override fun showDeliveryTime(minimalDeliveryTime: Date?, currentDeliveryTime: Date?, isRestaurant: Boolean, displayTimeZone: String?) {
        SelectDateTimeNewDialog().apply {
            // All inputs are passed through the dialog's arguments bundle rather than set as
            // fields.
            arguments = SelectDateTimeNewDialog.createArguments(minimalDeliveryTime, currentDeliveryTime, isRestaurant, displayTimeZone)
        }.show(childFragmentManager, "")
    }

    override fun setupInsets() {
        binding.run {
            // The base insets are applied first. Then the scroll view gets margins for the
            // keyboard and navigation bar, and the toolbar gets padding for the status bar.
            super.setupInsets()
            scrollView.applyInsetter {
                type(ime = true, navigationBars = true) {
                    margin()
                }
            }
            composeView.applyInsetter {
                type(statusBars = true) {
                    padding()
                }
            }
            // Keyboard open and close events on the input go to ScrollAdjuster with this binding.
            inputLayout.attachKeyboardListener(ScrollAdjuster(this))
        }
    }

    fun setupClickListeners() {
        // Listener objects receive 1000L and this fragment; the change-time, delivery-type and
        // change-address controls use method references that forward straight to the presenter.
        with(binding) {
            statusText.setOnClickListener(
                CompensationClickListener(1000L, this@CartDetailsFragment)
            )

            detailsLayout.setOnClickListener(
                PrimaryActionClickListener(1000L, this@CartDetailsFragment)
            )

            morningOption.setOnClickListener(
                SecondaryActionClickListener(1000L, this@CartDetailsFragment)
            )

            eveningOption.setOnClickListener(
                TertiaryActionClickListener(1000L, this@CartDetailsFragment)
            )

            eveningOption.setOnChangeBtnClickListener(this@CartDetailsFragment::onChangeDeliveryClick)

            deliveryTypeSelector.setOnDeliveryTypeClickListener(this@CartDetailsFragment::onDeliveryTypeSelected)

            addressView.setOnChangeAddressBtnClickListener(this@CartDetailsFragment::onChangeAddressClick)

            cancelButton.setOnClickListener(
                ReturnClickListener(1000L, this@CartDetailsFragment)
            )

            payButton.setOnClickListener(
                MoreClickListener(1000L, this@CartDetailsFragment)
            )

            confirmButton.setOnClickListener(
                DetailsActionClickListener(1000L, this@CartDetailsFragment)
            )
        }
    }

    fun initViews() {
        with(binding) {
            // The payment types scroll horizontally.
            itemsList.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
            itemsList.adapter = paymentTypesAdapter
            // With a null item animator, list updates are drawn without change animations.
            itemsList.itemAnimator = null
            // itemSpacing is in dp and is converted to pixels here.
            itemsList.addItemDecoration(ItemSpacingDecoration(itemSpacing.dpToPx()))
            // The root's touch interceptor receives this fragment.
            root.setTouchInterceptor(
                TouchDispatcher(this@CartDetailsFragment)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For PaymentActivity, success and the separately coded close result both go to the
            // presenter; any other result stops the loading state and shows a payment error.
            PaymentActivity.getRequestCode() -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        presenter.onPaymentActivitySuccess()
                    }
                    66 -> {
                        presenter.onPaymentActivityClosed()
                    }
                    else -> {
                        setLoading(false)
                        showMessage(R.string.failure_error_payment)
                    }
                }
            }
            42 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The returned intent is read as Google Pay PaymentData, and its JSON is
                        // normalized before the presenter receives it as the token.
                        val paymentData = PaymentData.getFromIntent(data!!)!!
                        val paymentMethodToken = paymentData.toJson()
                        val normalizedPaymentMethodToken = PaymentTokenFormatter.normalize(paymentMethodToken)
                        presenter.onGooglePaySuccess(normalizedPaymentMethodToken)
                    }
                    else -> {
                        // Anything but RESULT_OK, including a user cancel, stops the loading state
                        // and shows the same payment error.
                        setLoading(false)
                        showMessage(R.string.failure_error_payment)
                    }
                }
            }
        }
    }

    fun updateSubmitButton(type: PaymentTypeModel?) {
        with(binding.payButton) {
            // SBP is checked before SberPay, so a type flagged as both gets the SBP look. A null
            // type, or one that is neither, restores the default icon, colors and text.
            when {
                type?.isSbp == true -> {
                    setStartIconDrawable(R.drawable.ic_sbp_icon_cart_payment)
                    setColors(
                        R.color.sbp_button_background,
                        iconColor = GoulashButton.IconColor.Original
                    )
                    setText(getString(R.string.pay_button_text_sbs))
                }
                type?.isSberPay == true -> {
                    setStartIconDrawable(R.drawable.ic_sber_pay_icon_cart_payment)
                    setColors(R.color.sber_pay_button_background)
                    setText(getString(R.string.pay_button_text_sberpay))
                }
                else -> {
                    setStartIconDrawable(null)
                    resetColors()
                    setText(getString(R.string.continue_shopping))
                }
            }
        }
    }

    override fun hideKeyboard() {
        hideKeyboard(requireActivity())
    }

    // закрывает открытый поверх корзины диалог выбора адреса
    override fun dismissDialog() {
        (childFragmentManager.findFragmentByTag("CartDetailsSelectAddressDialog.TAG")
                as? androidx.fragment.app.DialogFragment)?.dismiss()
    }

    companion object {
        /**
         * Spacing between payment-type items, in dp.
         */
        private const val itemSpacing = 8
    }
}
