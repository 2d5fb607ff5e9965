/*
 * View contract for a confirmation screen. Closing and showing the final price and phone are
 * one-time commands that are not replayed when a view reattaches.
 */
package ui.confirm

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface ConfirmView : MvpView, LoadingView, BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun finish()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showPriceAndPhone(finalPrice: Float, phoneNumber: String)
}
