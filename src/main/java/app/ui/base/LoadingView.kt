/*
 * View that carries a single loading flag.
 */
package app.ui.base

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoadingView : MvpView {

    /**
     * Only the latest value is kept and replayed on reattach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoading(value: Boolean)
}
