/*
 * Each SortListView call is passed to command with a tag and a Moxy strategy class instead of
 * reaching the view directly.
 */
package sortview

import app.ui.base.CommandViewState
import app.model.MenuSort
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import sort.view.SortListView

/**
 * Состояние диалога сортировки каталога: команды презентера, повторяемые view по их стратегиям
 */
class SortListViewState : CommandViewState<SortListView>(), SortListView {

    /**
     * A one-shot strategy, so closing the dialog is not repeated when a view attaches again.
     */
    override fun hideSortList() =
        command("hideSortList", OneExecutionStateStrategy::class.java) { it.hideSortList() }

    /**
     * AddToEndSingle keeps only the latest list and current sort, so a view that attaches again
     * sees the last state.
     */
    override fun showSortList(sortList: List<MenuSort>, currentSortModel: MenuSort) =
        command("showSortList", AddToEndSingleStrategy::class.java) { it.showSortList(sortList, currentSortModel) }

    /**
     * Messages and errors also use one-shot strategies, so they are not shown twice after a view
     * attaches again.
     */
    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The spread operator passes formatArgs on as varargs, not as one array argument.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
