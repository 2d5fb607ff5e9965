package delivery.view

import app.ui.base.BaseView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import java.util.Date

/**
 * Showing the times replaces earlier calls and is replayed to a recreated view, while dismiss runs
 * once and is never replayed.
 */
interface DeliveryTimeView : MvpView, BaseView {

    /**
     * Отображает доступное время для доставки.
     *
     * @param minimumDeliveryTime Минимальное время доставки.
     * @param startTime Начальное время доставки.
     * @param endTime Конечное время доставки.
     * @param displayTimeZone Временная зона.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryTimes(
        minimumDeliveryTime: Date,
        startTime: String,
        endTime: String,
        displayTimeZone: String?
    )

    /**
     * Закрывает представление выбора времени доставки.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dismiss()
}
