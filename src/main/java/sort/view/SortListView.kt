/*
 * Moxy view contract for showing a list of menu sorts together with the current one, and for
 * hiding that list.
 */
package sort.view

import app.model.MenuSort
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView

interface SortListView : MvpView, BaseView {

    /**
     * Hiding runs once and is not replayed when the view is reattached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideSortList()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSortList(sortList: List<MenuSort>, currentSortModel: MenuSort)
}
