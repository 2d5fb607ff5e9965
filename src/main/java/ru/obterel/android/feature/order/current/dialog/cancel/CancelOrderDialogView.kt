package ru.obterel.android.feature.order.current.dialog.cancel

import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The dialog cancelling an order: the reasons form, then what the guest gets back once it is cancelled. */
interface CancelOrderDialogView : BaseView {

    /**
     * Only the latest loading state is kept and replayed to a recreated dialog.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    /**
     * Kept as state, so a recreated dialog comes back in the cancelled view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrderCanceled()
}
