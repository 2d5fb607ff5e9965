/*
 * Loads the available sorts and the current one when its first view attaches, and applies a chosen
 * sort. It tells its SortListView to show the list or to close it. If either use case fails, it
 * passes the failure's message to the view.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.sort

import callback.Callback
import app.model.MenuSort
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import sort.view.SortListView
import app.usecase.CheckSortUseCase
import app.usecase.GetSortedListUseCase

@Suppress("TooGenericExceptionCaught", "TooGreedyLambda")
@InjectViewState

class SortCatalogPresenter(
    private val sendSortCatalogUseCase: CheckSortUseCase,
    private val catalogSortModel: GetSortedListUseCase
) : BasePresenter<SortListView>() {

    fun loadSortList() {
        // Passes no parameter; on success the pair holds all sorts first and the current sort
        // second.
        catalogSortModel.execute(
            object : Callback<Pair<List<MenuSort>, MenuSort>>() {
                override fun onSuccess(t: Pair<List<MenuSort>, MenuSort>) {
                    viewState.showSortList(t.first, t.second)
                }

                override fun onError(e: Throwable) {
                    viewState.showErrorText(e.message)
                }
            },
            null
        )
    }

    fun applySort(sort: MenuSort) {
        sendSortCatalogUseCase.execute(
            object : Callback<Boolean>() {
                // The Boolean result is not inspected, so any success closes the list.
                override fun onSuccess(t: Boolean) {
                    viewState.hideSortList()
                }

                override fun onError(e: Throwable) {
                    viewState.showErrorText(e.message)
                }
            },
            sort
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading runs once, on the first attach, not on later reattaches.
        loadSortList()
    }
}
