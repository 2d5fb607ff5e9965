/*
 * Moxy view contract for the bank list screen.
 */
package payment

import app.ui.base.BaseView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import sbp.SbpMember

interface BankListView : MvpView, BaseView {

    /**
     * Keeps only the latest member list in view state and replays it to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMembers(members: List<SbpMember>)

    /**
     * Links are delivered once and not replayed after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentLinks(
        url: String,
        qrUrl: String,
        bankInvoiceId: String,
        intentUrl: String
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLoading(show: Boolean)

}
