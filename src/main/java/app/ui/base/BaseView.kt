package app.ui.base

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes message: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFormattedMessage(@StringRes res: Int, vararg formatArgs: Any) {
        showMessage(res)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGenericError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorText(error: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun handleError(e: Throwable)
}
