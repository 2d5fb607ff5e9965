/*
 * Contract for a bonus screen that a Moxy presenter drives. Each call is recorded in the view
 * state and replayed to a reattached view according to its strategy: AddToEndSingle keeps only the
 * latest call of that method for replay, while OneExecution delivers a call once and never replays
 * it.
 */
package app.bonus2

import app.model.BranoNex
import app.model.User
import app.ui.base.BaseView
import app.ui.base.ErrorView
import app.settings.BonusSettings
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BonusView:MvpView,BaseView, ErrorView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgram(

        info:User.CardInfo,

        program: BranoNex)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBonusName(name:String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPaymentPercent(paymentPercent:Int)

    /**
     * Delivered once, so a recreated view does not show this again, unlike showProgram and
     * showPaymentPercent, which are replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBranoNex(branoNex: BranoNex,paymentPercent:Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun openDocument(url:String?, typeCode: BonusSettings.BonusType)
}
