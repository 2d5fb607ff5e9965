/*
 * Runs the cart screen where the user toggles paying with bonuses and applying promo codes or
 * promo events. When the view first attaches, it refreshes the cart once and then observes
 * cartSubject. Every cart from that stream goes through checkPromoEventsFromCart, which updates
 * bonusesState, promoEvents, or both, depending on viewType. The action methods call use cases and
 * ignore the returned cart apart from hiding the loading state. The shown bonus and promo state
 * therefore changes only when observeCart receives a new cart. initViewType must be called before
 * the first cart arrives.
 */
package ru.obterel.android.presenter.cart

import app.bonus.LoadBonusSettingsUseCase
import localcache.PromoEventsCache
import callback.Callback
import app.checkout4.CartSubject
import app.checkout4.EnableCartPromoEventsUseCase
import app.checkout4.ObtainCartUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.model.Cart
import app.model.PromoEvent
import moxy.InjectViewState
import app.checkout3.BonusesOrPromocode
import app.cart.usecase.ApplyBonusesUseCase
import app.cart.usecase.ApplyPromoCodeUseCase
import app.cart.usecase.SetPaidStatusUseCase
import app.settings.BonusSettings
import promo3.PromoEventMapper
import promo3.PromoMapper
import promo3.PromoModel
import promo3.PromoReward
import app.usecase2.ActivatePromoEventsUseCase
import app.usecase2.DeletePromoEventsUseCase
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import rx.applyObservableSchedulers
import rx.applySingleSchedulers
import app.bonuses.BonusesState
import app.views.BonusesAndPromocodesView

@InjectViewState
class BonusesAndPromocodesPresenter(
    private val cartSubject: CartSubject,
    private val getBonusSettingsUseCase: LoadBonusSettingsUseCase,
    private val payByBonusesUseCase: SetPaidStatusUseCase,
    private val partialPayByBonusesUseCase: ApplyBonusesUseCase,
    private val deletePromoEventsUseCase: DeletePromoEventsUseCase,
    private val activatePromoEventsUseCase: ActivatePromoEventsUseCase,
    private val addPromoCodeUseCase: ApplyPromoCodeUseCase,
    private val enableCartPromoEventsUseCase: EnableCartPromoEventsUseCase,
    private val obtainCartUseCase: ObtainCartUseCase,
    private val promoModelMapper: PromoMapper,
    private val promoCacheMapper: PromoEventMapper,
    private val promoEventsCache: PromoEventsCache
) : BasePresenter<BonusesAndPromocodesView>() {

    /**
     * Stays null until bonus settings load successfully for the first time. After that, only the
     * fields taken from the cart are copied in.
     */
    private var bonusesState: BonusesState? = null
    /**
     * Holds every promo event of the last observed cart, not just the ones shown. It is never
     * filled in ONLY_BONUSES mode, so hasActivePromoEvents is false there.
     */
    private var promoEvents: List<PromoModel> = listOf()
    /**
     * Reading this before initViewType throws UninitializedPropertyAccessException, and
     * checkPromoEventsFromCart and both toggles read it.
     */
    lateinit var viewType: BonusesAndPromocodesFragment.ViewType
    /**
     * Keeps the promo-not-valid warning to one showing per presenter instance.
     */
    private var isWarningShown: Boolean = false

    private fun isActive(promoModel: PromoModel): Boolean {
        return promoModel.status == PromoEvent.PromoStatus.ACTIVE
    }

    private fun isInactive(promoModel: PromoModel): Boolean {
        return promoModel.status == PromoEvent.PromoStatus.INACTIVE
    }

    /**
     * The cache check runs for every cart whatever the view type; only XOR mode refreshes both
     * sections.
     */
    private fun checkPromoEventsFromCart(cart: Cart) {
        checkPromoevents(cart)
        when (viewType) {
            BonusesAndPromocodesFragment.ViewType.XOR_BONUSES_AND_PROMOEVENTS -> {
                updateBonusesState(cart)
                updatePromoEvents(cart)
            }

            BonusesAndPromocodesFragment.ViewType.ONLY_BONUSES -> updateBonusesState(cart)
            BonusesAndPromocodesFragment.ViewType.ONLY_PROMOEVENTS -> updatePromoEvents(cart)
        }
    }

    fun setPaidStatus(isEnable: Boolean) {
        viewState.showLoading(true)
        payByBonusesUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showError(e.message)
                viewState.showLoading(false)
            }
        }, SetPaidStatusUseCase.SetPaidStatusParams(isEnable))
    }

    /**
     * Elvis binds tighter than the comparison, so a null state gives 0 > 0, which is false.
     */
    fun hasBonusesChosen(): Boolean = bonusesState?.chosenBonuses ?: 0 > 0

    fun hasActivePromoEvents(): Boolean = promoEvents.any { isActive(it) }

    fun applyBonuses(bonuses: Int) {
        viewState.showLoading(true)
        partialPayByBonusesUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showError(e.message)
                viewState.showLoading(false)
            }
        }, ApplyBonusesUseCase.ApplyBonusesParams(bonuses))
    }

    fun deletePromoEvent(promoEventID: Int) {
        viewState.showLoading(true)
        deletePromoEventsUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showError(e.message)
            }
        }, promoEventID)
    }

    /**
     * In XOR mode an active promo event makes the user choose first. Otherwise the state flips:
     * bonus payment is enabled when none are chosen and disabled when some are.
     */
    fun onBonusesToggled() {
        if (hasActivePromoEvents() && viewType == BonusesAndPromocodesFragment.ViewType.XOR_BONUSES_AND_PROMOEVENTS) {
            viewState.showUseBonusesOrPromocodeDialog(BonusesOrPromocode.UseBonuses)
        } else {
            setBonusesEnabled(!hasBonusesChosen())
        }
    }

    fun initViewType(viewType: BonusesAndPromocodesFragment.ViewType) {
        this.viewType = viewType
    }

    /**
     * Each emitted cart goes to checkPromoEventsFromCart. Under Rx rules an error ends this
     * subscription, so later carts are not processed.
     */
    private fun observeCart() {
        cartSubject.observeCartWithInitial()
            .applyObservableSchedulers()
            .subscribeBy(
                onNext = ::checkPromoEventsFromCart,
                onError = { viewState.showError(it.message) }
            )
            .addTo(disposables)
    }

    private fun updateBonusesState(cart: Cart) {
        // The first cart starts the settings load. Later carts only copy in cart-derived values.
        if (bonusesState == null) {
            getBonusSettingsUseCase.execute(object : Callback<Pair<BonusSettings?, Int>>() {
                override fun onSuccess(settings: Pair<BonusSettings?, Int>) {
                    // orderPrice adds the bonus-paid part back to paymentPrice. For example, 200
                    // bonuses and paymentPrice 800 give 1000.
                    bonusesState = BonusesState(
                        isBonusesAllowed = settings.first?.isBonusesAllowed ?: false,
                        isPromocodeAllowed = settings.first?.isPromocodesAllowed ?: false,
                        maxPaymentPercent = settings.first?.maxPaymentPercent ?: 0,
                        userBonuses = settings.second,
                        chosenBonuses = cart.paidByBonuses,
                        bonusesGained = cart.bonusesGained,
                        maxBonusPoints = cart.maxBonusPoints,
                        orderPrice = cart.paidByBonuses.toFloat() + cart.paymentPrice
                    )
                    viewState.updatePartialBonusesView(bonusesState!!)
                    // This only ever checks the switch; it never unchecks it here.
                    if (hasBonusesChosen()) {
                        viewState.setBonusesChecked(true)
                    }
                }

                // A failure leaves bonusesState null, so the next cart tries the load again.
                override fun onError(e: Throwable) {
                }
            }, null)
        } else {
            bonusesState = bonusesState?.copy(
                chosenBonuses = cart.paidByBonuses,
                bonusesGained = cart.bonusesGained,
                maxBonusPoints = cart.maxBonusPoints,
                orderPrice = cart.paidByBonuses.toFloat() + cart.paymentPrice
            )
            bonusesState?.let(viewState::updatePartialBonusesView)
            if (hasBonusesChosen()) {
                viewState.setBonusesChecked(true)
            }
        }
    }

    private fun updatePromoEvents(cart: Cart) {
        promoEvents = cart.promoEvents.map { promoModelMapper.toPromoModel(it) }
        // The view gets only active or automatic events. The full list stays in promoEvents for
        // lookups.
        viewState.updatePromoeventsView(promoEvents.filter { isActive(it) || it.isAuto })
        if (hasActivePromoEvents()) viewState.setPromocodesChecked(true)
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally on both success and error. The success
     * value is ignored.
     */
    private fun enableCartPromoEvents() {
        enableCartPromoEventsUseCase.deleteCartItems()
            .applySingleSchedulers()
            .doOnSubscribe {
                viewState.showLoading(true)
            }
            .doFinally {
                viewState.showLoading(false)
            }
            .subscribeBy(
                onError = { viewState.showError(it.message) }
            )
            .addTo(disposables)
    }

    fun applyOrDeletePromoEvent(isApply: Boolean, promoId: Int) {
        if (isApply) {
            activatePromoEvent(promoId)
        } else {
            deletePromoEvent(promoId)
        }
    }

    fun activatePromoEvent(promoEventID: Int) {
        viewState.showLoading(true)
        activatePromoEventsUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showError(e.message)
            }
        }, promoEventID)
    }

    /**
     * The one-off refresh feeds only checkPromoevents. Screen updates come from observeCart.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToCart()
        observeCart()
    }

    /**
     * When isApply is true, promoCode is the ID of an event that is already applied. Otherwise
     * promoCode is activated and removePromo deleted, matching the pair order given to
     * showPromoConfirmation.
     */
    fun applyOrSwapPromo(isApply: Boolean, promoCode: Int, removePromo: Int) {
        if (isApply) {
            onPromoCodeApplied(promoCode)
        } else {
            swapPromoEvents(promoCode, removePromo)
        }
    }

    /**
     * Returns silently when the ID is not in the given list.
     */
    private fun checkPromoEventDialog(cartPromoEvents: List<PromoModel>, promoCodeID: Int) {
        val promoCodeModel = cartPromoEvents.find { it.id == promoCodeID }
            ?: return
        val reward = promoCodeModel.reward
        // For example, GiftSimple with two products opens the dialog and with one product does
        // not. Reward types not listed never do.
        val canEditGift = when (reward) {
            is PromoReward.GiftMultiply,
            is PromoReward.GiftSingle,
            -> true

            is PromoReward.GiftSimple -> reward.products.size > 1
            else -> false
        }
        if (canEditGift) {
            viewState.showDialogPromoEvent(promoCodeModel)
        }
    }

    private fun onPromoCodeApplied(promoCodeID: Int) {
        viewState.showToastSuccessApplyPromo()
        // The lookup uses the stored promoEvents, not the cart returned by the use case, so a
        // missing ID just shows no dialog.
        checkPromoEventDialog(promoEvents, promoCodeID)
        viewState.updateInputStroke(true)
    }

    fun applyPromoCode(promoCode: String) {
        // Only an empty string is skipped; whitespace is still sent.
        if (promoCode.isEmpty()) {
            return
        }
        // The current non-stackable active event is captured before the request, so it can be
        // compared with the cart that comes back.
        val currentPromoEvent = promoEvents.find { !it.isStackable && isActive(it) }
        val currentPromoEventID = currentPromoEvent?.id
        viewState.showPromoApplyLoading(true)
        addPromoCodeUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                viewState.updateInputStroke(true)
                // A null pair means a plain apply. A non-null pair asks the user to confirm
                // swapping the events.
                val pair = findPromoEventPair(cart.promoEvents, currentPromoEventID, promoCode)
                if (pair == null) {
                    // If no event carries this code, only the input stroke and loading state
                    // change.
                    val promoCodeID = cart.promoEvents.find { it.promocode == promoCode }?.id
                    if (promoCodeID != null) onPromoCodeApplied(promoCodeID)
                } else {
                    viewState.showPromoConfirmation(pair.first, pair.second)
                }
                viewState.showPromoApplyLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.updateInputStroke(false)
                viewState.showError(e.message)
                viewState.showPromoApplyLoading(false)
            }
        }, promoCode)
    }

    /**
     * Returns a pair of (applying ID, deleting ID) only if every lookup and mapping succeeds, the
     * new event is active and non-stackable, and the earlier one is now inactive. For example,
     * current event 7 becomes inactive after code X activates non-stackable event 9, giving
     * Pair(9, 7).
     */
    private fun findPromoEventPair(
        cartPromoEvents: List<PromoEvent>,
        currentPromoEventID: Int?,
        promoCode: String
    ): Pair<Int, Int>? {
        // With no non-stackable active event before the request there is nothing to swap.
        if (currentPromoEventID == null) return null
        val applyingPromoEvent = cartPromoEvents.find { it.promocode == promoCode } ?: return null
        val applyingPromo = promoModelMapper.toPromoModel(applyingPromoEvent) ?: return null
        val deletingPromoEvent = cartPromoEvents.find { it.id == currentPromoEventID } ?: return null
        val deletingPromo = promoModelMapper.toPromoModel(deletingPromoEvent)
        return if (deletingPromo != null &&
            isActive(applyingPromo) && !applyingPromo.isStackable && isInactive(deletingPromo)
        )
            Pair(applyingPromo.id, deletingPromo.id)
        else null
    }

    fun showPartialPaymentDialog() {
        // Does nothing until bonus settings have loaded.
        val bonusesState = bonusesState ?: return
        val partialPaymentModel = PartialPaymentDialog.PartialPaymentModel(
            chosenBonuses = bonusesState.maxBonusPoints,
            orderPrice = bonusesState.orderPrice,
            maxPaymentPercent = bonusesState.maxPaymentPercent,
            userBonuses = bonusesState.userBonuses,
            maxBonusPoints = bonusesState.maxBonusPoints
        )
        viewState.showBonusesPartialPaymentDialog(partialPaymentModel)
    }

    /**
     * In XOR mode, chosen bonuses make the user pick first. With active promo events and isChecked
     * false, the switch is forced back on. Otherwise the enabled state becomes the inverse of
     * isChecked.
     */
    fun onPromocodesToggled(isChecked: Boolean) {
        if (hasBonusesChosen() &&
            viewType == BonusesAndPromocodesFragment.ViewType.XOR_BONUSES_AND_PROMOEVENTS
        ) {
            viewState.showUseBonusesOrPromocodeDialog(BonusesOrPromocode.UsePromocode)
        } else if (hasActivePromoEvents() && !isChecked &&
            viewType == BonusesAndPromocodesFragment.ViewType.XOR_BONUSES_AND_PROMOEVENTS
        ) {
            viewState.setPromocodesChecked(true)
        } else {
            setPromocodesEnabled(!isChecked)
        }
    }

    // Warns once about automatic promo events that were already cached, then refreshes the cache.
    private fun checkPromoevents(cart: Cart) {
        // Only automatic events are compared and cached, through mapped cache entries.
        val promoEvents = cart.promoEvents
            .filter { it.isAuto }
            .map(promoCacheMapper::map)
        val cachedPromoEvents = promoEventsCache.getCached()
        if (cachedPromoEvents.isNotEmpty()) {
            // Matching relies on the mapped entries' equality and finds events present both in the
            // previous cache and in this cart.
            val intersectedEvents = cachedPromoEvents.intersect(promoEvents)
            if (intersectedEvents.isNotEmpty()) {
                val titles = intersectedEvents.joinToString(", ") { it.title }
                if (isWarningShown.not()) {
                    isWarningShown = true
                    viewState.showPromoeventIsNotValid(titles)
                }
            }
        }
        // The cache is always overwritten, even with an empty list, so the next check compares
        // against this cart.
        promoEventsCache.save(promoEvents)
    }

    private fun subscribeToCart() {
        obtainCartUseCase.refreshCart()
            .applySingleSchedulers()
            .subscribeBy(
                onError = { viewState.showError(it.message) },
                onSuccess = ::checkPromoevents
            )
            .addTo(disposables)
    }

    private fun updatePromoEventsState() {
        // Any promo events in the cart get enabled. Otherwise chosen bonuses are switched off, and
        // with neither, only the switch changes.
        if (promoEvents.isNotEmpty()) enableCartPromoEvents()
        else if (hasBonusesChosen()) setPaidStatus(false)
    }

    private fun setBonusesEnabled(isEnabled: Boolean) {
        setPaidStatus(isEnabled)
        viewState.setBonusesChecked(isEnabled)
    }

    /**
     * Disabling calls no use case; it only unchecks the switch.
     */
    private fun setPromocodesEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            updatePromoEventsState()
        }
        viewState.setPromocodesChecked(isEnabled)
    }

    /**
     * Both IDs must be in promoEvents or nothing happens. The delete and activate requests start
     * without waiting for each other, and each toggles loading on its own.
     */
    private fun swapPromoEvents(applyingPromoEventID: Int, deletingPromoEventID: Int) {
        val applyingPromoEvent = promoEvents.find { it.id == applyingPromoEventID } ?: return
        val deletingPromoEvent = promoEvents.find { it.id == deletingPromoEventID } ?: return
        deletePromoEvent(deletingPromoEvent.id)
        activatePromoEvent(applyingPromoEvent.id)
    }
}
