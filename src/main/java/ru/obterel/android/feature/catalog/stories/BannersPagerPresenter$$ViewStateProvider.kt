/*
 * Supplies BannerPagesViewState as the view state between the pager presenter and its view.
 */
package ru.obterel.android.feature.catalog.stories

import app.pager.BannerPagesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BannersPagerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BannerPagesViewState()
}
