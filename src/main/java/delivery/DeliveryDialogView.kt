/*
 * Defines the Moxy view contract for the delivery dialog. Items, total price and button state use
 * AddToEndSingleStrategy: each call replaces any earlier call of the same command and is replayed
 * to a re-attached view. closeWithSuccess runs once and is not replayed.
 */
package delivery

import app.ui.base.BaseView
import app.ui.base.LoadingView
import cart.AdditionalCartItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DeliveryDialogView : MvpView, LoadingView, BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(items: List<AdditionalCartItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTotalPrice(totalPrice: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonEnabled(enable: Boolean)
}
