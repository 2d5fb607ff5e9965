package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import app.model.Compensation
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Выбор компенсации для оплаты заказа
 */
interface CompensationView : MvpView, LoadingView, BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCompensations(compensations: List<Compensation>, selectedId: Int?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
