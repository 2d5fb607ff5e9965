/*
 * Gives Moxy the view state of CartItemPresenter, a new CartItemViewState on each call.
 */
package ru.obterel.android.feature.catalog.screens.item

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import catalogitem.CartItemViewState

class `CartItemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CartItemViewState()
}
