/*
 * Supplies a new RatingOrderProductComponentsViewState as the view state for
 * RatingOrderProductComponentsPresenter.
 */
package ru.obterel.android.feature.order.rating.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ratingcomponents.RatingOrderProductComponentsViewState

class `RatingOrderProductComponentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RatingOrderProductComponentsViewState()
}
