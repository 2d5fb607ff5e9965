/*
 * Supplies a new RatingViewState whenever Moxy asks for the view state of
 * RatingOrderRedesignPresenter.
 */
package ru.obterel.android.feature.order.rating

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import rating.RatingViewState

class `RatingOrderRedesignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RatingViewState()
}
