package app.ui.base

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen's view: messages and errors. Views whose state keeps no command for one of them take it as a no-op.
 */
interface BaseView : MvpView {

    /**
     * One-execution commands are not kept, so a view attached later never gets an old message.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes message: Int) = Unit

    /**
     * By default the format args are dropped and only the plain string is shown. Views that format
     * must override this.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFormattedMessage(@StringRes res: Int, vararg formatArgs: Any) {
        showMessage(res)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGenericError() = Unit

    /**
     * A null error text is allowed. The default does nothing with it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorText(error: String?) = Unit

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun handleError(e: Throwable) = Unit
}
