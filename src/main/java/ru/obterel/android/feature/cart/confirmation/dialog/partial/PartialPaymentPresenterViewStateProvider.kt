/*
 * Supplies the presenter's view state as a new PartialPaymentViewState, cast to MvpViewState<out
 * MvpView> with the unchecked-cast warning suppressed.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.partial

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.cart.partial.PartialPaymentViewState

class `PartialPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    @Suppress("UNCHECKED_CAST")
    override fun getViewState(): MvpViewState<out MvpView> {
        return PartialPaymentViewState() as MvpViewState<out MvpView>
    }

}
