/*
 * The commands SelectDateTimePresenter sends to the date-time picker, each with its own replay
 * strategy.
 */
package ru.obterel.android.feature.cart.details.dialogs.date

import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** Диалог выбора желаемого времени доставки/самовывоза */
interface SelectDateTimeView : MvpView, BaseView, LoadingView {

    /**
     * Only the latest setLoading is kept, so a recreated view shows the current loading state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun setLoading(value: Boolean)

    /** Время сохранено в корзине */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
