/*
 * View that shows a throwable, which may be null, as an error.
 */
package app.ui.base

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ErrorView : MvpView {

    /**
     * Applied once and not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showThrowable(value: Throwable?)
}
