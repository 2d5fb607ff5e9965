/*
 * Holds the page ids and the starting page id for the pager; on first view attach it gives the
 * view the ids, then scrolls to the starting page without animation.
 */
package ru.obterel.android.feature.catalog.stories

import app.pager.BannerPagesView
import kotlin.properties.Delegates
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class BannersPagerPresenter : BasePresenter<BannerPagesView>() {

    private lateinit var pageIdArray: IntArray

    private var pageId: Int by Delegates.notNull()

    fun showCurrentPage() {
        // indexOf returns -1 when pageId is not in the array, for example the Int.MIN_VALUE
        // default, and that -1 goes to the view as is.
        val currentIndex: Int = pageIdArray.indexOf(pageId)
        viewState.scrollToPosition(currentIndex, false)
    }

    fun initialize(pageId: Int, pageIdArray: IntArray) {
        this.pageIdArray = pageIdArray
        this.pageId = pageId
    }

    override fun onFirstViewAttach() {
        viewState.highlightPages(pageIdArray)
        showCurrentPage()
    }
}
