/*
 * Screen contract for choosing how an order is received; its presenter drives progress and one of
 * two navigations through it.
 */
package selnorix

import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Экран выбора способа получения заказа: форма адреса или список городов
 */
interface SelectSelnoRixView : BaseView {

    /**
     * Only the latest progress state is kept and replayed to a view that attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    /**
     * Each navigation runs once and is not replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAddressForm()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAddressList()
}
