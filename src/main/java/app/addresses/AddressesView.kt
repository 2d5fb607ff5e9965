/*
 * Declares the commands a Moxy presenter sends to the addresses view. AddToEndSingle commands keep
 * only their latest call and replay it when the view reattaches. showSelectedPosition runs once
 * and is not replayed.
 */
package app.addresses

import app.model.Address
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface AddressesView : LoadingView, BaseView, MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddresses(addresses: List<Address>, updatePosition: Int?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedPosition(position: Int)
}
