/*
 * Records each PromoView call as a named command with a Moxy state strategy through
 * CommandViewState's command, so that the attached view receives it as the strategy allows.
 */
package promo

import app.ui.base.CommandViewState
import app.model.PromoEvent
import cart.dialog.PromoView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана подтверждения промокода (PromoConfirmationPresenter)
 */
class Step : CommandViewState<PromoView>(), PromoView {

    override fun showActivePromo(activePromo: Int) =
        command("showActivePromo", OneExecutionStateStrategy::class.java) { it.showActivePromo(activePromo) }

    override fun hidePromo(inActivePromo: Int, removePromo: Int) =
        command("hidePromo", OneExecutionStateStrategy::class.java) { it.hidePromo(inActivePromo, removePromo) }

    /**
     * AddToEndSingleStrategy keeps the latest status, so a view that attaches later gets it again;
     * showActivePromo and hidePromo use OneExecutionStateStrategy and reach a view once.
     */
    override fun showPromoStatus(promoCancelled: PromoEvent, promoNew: PromoEvent) =
        command("showPromoStatus", AddToEndSingleStrategy::class.java) { it.showPromoStatus(promoCancelled, promoNew) }
}
