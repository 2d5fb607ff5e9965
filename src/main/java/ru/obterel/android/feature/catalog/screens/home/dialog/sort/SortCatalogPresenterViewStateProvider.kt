/*
 * Gives Moxy a new SortListViewState on every getViewState call, so no instance is shared between
 * calls.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.sort

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import sortview.SortListViewState

@Suppress("TooGenericExceptionCaught")
class `SortCatalogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SortListViewState()
}
