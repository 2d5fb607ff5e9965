/*
 * Supplies Moxy with a new BonusDetailsViewState per call as the view state of
 * BonusDetailsPresenter.
 */
package ru.obterel.android.feature.bonus.details

import app.bonus2.BonusDetailsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BonusDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BonusDetailsViewState()
}
