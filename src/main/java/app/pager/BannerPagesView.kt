/*
 * Moxy view contract for banner pages. Both commands keep only their latest call in view state, so
 * a re-attached view gets just the last scroll and the last highlight.
 */
package app.pager

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BannerPagesView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollToPosition(startIdx: Int, smoothScroll: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun highlightPages(pageIdArray: IntArray)
}
