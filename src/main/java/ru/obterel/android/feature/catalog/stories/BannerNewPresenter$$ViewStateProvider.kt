/*
 * Supplies BannerViewState as the view state between the banner presenter and its view.
 */
package ru.obterel.android.feature.catalog.stories

import app.pager.BannerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BannerNewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BannerViewState()
}
