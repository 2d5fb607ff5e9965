/*
 * Lists the commands for confirming that a new promo code replaces the active one. The show and
 * hide calls run once each. The status of the cancelled and the new promo keeps its latest value
 * and is replayed to a new view.
 */
package cart.dialog

import app.model.PromoEvent
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Подтверждение замены активного промокода новым
 */
interface PromoView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showActivePromo(activePromo: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hidePromo(inActivePromo: Int, removePromo: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromoStatus(promoCancelled: PromoEvent, promoNew: PromoEvent)
}
