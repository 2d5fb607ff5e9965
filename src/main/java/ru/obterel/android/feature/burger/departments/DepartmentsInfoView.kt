/*
 * Declares the commands from the presenter to the fragment, with Moxy strategies deciding what is
 * replayed when a view re-attaches. The department list and the type selection keep only their
 * latest call, and openDepartment is run once and never replayed.
 */
package ru.obterel.android.feature.burger.departments

import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.burger.departments.DepartmentsChildFragment.DepartmentKey
import ru.obterel.android.model.DepartmentInfoModel

interface DepartmentsInfoView : MvpView, LoadingView, BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDepartments(departments: List<DepartmentInfoModel>)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showTypeSelected(type: DepartmentKey)

    /**
     * Not kept in the view state, so a department pick sent while no view is attached is lost.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDepartment(type: DepartmentKey, departmentId: Int)
}
