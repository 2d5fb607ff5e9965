/*
 * Hands Moxy a fresh BrivoNoFlowViewState as the view state on each request.
 */
package ru.obterel.android.feature.user_year_review.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserBrivoNoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BrivoNoFlowViewState()
}
