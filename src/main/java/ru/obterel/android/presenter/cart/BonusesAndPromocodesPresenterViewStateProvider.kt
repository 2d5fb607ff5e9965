/*
 * Gives Moxy a new PromoViewState each time it asks for this presenter's view state.
 */
package ru.obterel.android.presenter.cart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import app.views.PromoViewState

class `BonusesAndPromocodesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PromoViewState()
}
