/*
 * Supplies Moxy with a new EditAddressesViewState from app.address.mvp per call for
 * EditAddressesPresenter.
 */
package ru.obterel.android.feature.burger.address.dialog.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.address.mvp.EditAddressesViewState

class `EditAddressesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = EditAddressesViewState()
}
