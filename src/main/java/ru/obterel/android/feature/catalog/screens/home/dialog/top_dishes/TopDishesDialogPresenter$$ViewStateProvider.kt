/*
 * Gives Moxy the view state of TopDishesDialogPresenter, a new CartViewState on each call.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes

import app.cart.view.CartViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TopDishesDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CartViewState()
}
