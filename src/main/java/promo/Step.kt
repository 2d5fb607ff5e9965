package promo

import app.model.PromoEvent
import cart.dialog.PromoView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана подтверждения промокода (PromoConfirmationPresenter)
 */
class Step : MvpViewState<PromoView>(), PromoView {

    override fun showActivePromo(activePromo: Int) {
        val command = ShowActivePromoCommand(activePromo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showActivePromo(activePromo)
        }
        viewCommands.afterApply(command)
    }

    override fun hidePromo(inActivePromo: Int, removePromo: Int) {
        val command = HidePromoCommand(inActivePromo, removePromo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hidePromo(inActivePromo, removePromo)
        }
        viewCommands.afterApply(command)
    }

    override fun showPromoStatus(promoCancelled: PromoEvent, promoNew: PromoEvent) {
        val command = ShowPromoStatusCommand(promoCancelled, promoNew)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPromoStatus(promoCancelled, promoNew)
        }
        viewCommands.afterApply(command)
    }

    class ShowActivePromoCommand(val activePromo: Int) :
        ViewCommand<PromoView>("showActivePromo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromoView) = mvpView.showActivePromo(activePromo)
    }

    class HidePromoCommand(val inActivePromo: Int, val removePromo: Int) :
        ViewCommand<PromoView>("hidePromo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromoView) = mvpView.hidePromo(inActivePromo, removePromo)
    }

    class ShowPromoStatusCommand(val promoCancelled: PromoEvent, val promoNew: PromoEvent) :
        ViewCommand<PromoView>("showPromoStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoView) = mvpView.showPromoStatus(promoCancelled, promoNew)
    }
}
