/*
 * Gives Moxy a new CancelOrderDialogViewState each time a view state is requested.
 */
package ru.obterel.android.feature.order.current.dialog.cancel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CancelOrderDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CancelOrderDialogViewState()
}
