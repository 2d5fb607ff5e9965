/*
 * Gives Moxy a new DepartmentsViewState, from this same package, per call for
 * DepartmentsInfoPresenter.
 */
package ru.obterel.android.feature.burger.departments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepartmentsInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DepartmentsViewState()
}
