/*
 * Moxy view contract for the cart's bonuses and promo codes block; each method's strategy decides
 * whether a call is kept in the view state and replayed when a view attaches.
 */
package app.views

import app.bonuses.BonusesState
import app.checkout3.BonusesOrPromocode
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import promo3.PromoModel
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog

/**
 * Блок бонусов и промокодов корзины
 */
interface BonusesAndPromocodesView : MvpView {

    /**
     * Queued until a view is attached, applied once and then dropped, so the confirmation is not
     * shown again on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoConfirmation(value: Int, type: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePartialBonusesView(state: BonusesState)

    /**
     * Shares TAG_SET_CHECKED with setBonusesChecked, so only the latest of the two calls is kept:
     * after setPromocodesChecked(true) and then setBonusesChecked(false), only the latter is
     * replayed on reattach.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = TAG_SET_CHECKED)
    fun setPromocodesChecked(checked: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromoeventIsNotValid(promoLabel: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = TAG_SET_CHECKED)
    fun setBonusesChecked(checked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialogPromoEvent(currentPromo: PromoModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToastSuccessApplyPromo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromoeventsView(promoevents: List<PromoModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateInputStroke(isValid: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusesPartialPaymentDialog(model: PartialPaymentDialog.PartialPaymentModel)

    /**
     * Not kept in the state, so an error sent while no view is attached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(error: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUseBonusesOrPromocodeDialog(model: BonusesOrPromocode)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromoApplyLoading(visible: Boolean)

    companion object {
        // Tag value used by both checked setters.
        const val TAG_SET_CHECKED = "SeparateBonusesAndPromocodesView.TAG.SetChecked"
    }
}
