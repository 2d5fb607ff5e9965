/*
 * An MVP view receiving one InfoPage. AddToEndSingleStrategy keeps only the latest showData call
 * to replay to a reattached view.
 */
package valdalin

import app.model.InfoPage
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface DataView : MvpView, LoadingView, BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(data: InfoPage)
}
