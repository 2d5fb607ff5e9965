/*
 * Hands Moxy a new DepartmentsListViewState from the departments package on each call for
 * DepartmentsListPresenter.
 */
package ru.obterel.android.feature.burger.departments.list

import departments.DepartmentsListViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepartmentsListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DepartmentsListViewState()
}
