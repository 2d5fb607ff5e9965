/*
 * Presenter calls for the department list: rendering the data and scrolling to one department.
 */
package departments

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.DepartmentInfoModel

/**
 * Вкладка «Список» экрана ресторанов
 */
interface DepartmentsListView : MvpView {

    /**
     * The latest list is replayed to a view that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderDepartments(data: List<DepartmentInfoModel>)

    /**
     * Dropped when no view is attached, and never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun scrollToDepartment(departmentId: Int)
}
