/*
 * Forwards the banner pages view's two calls as commands under AddToEndSingle, so a reattached
 * view gets the latest scroll position and highlighted pages again.
 */
package app.pager

import app.ui.base.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Состояние экрана BannerPagesView: команды презентера, повторяемые view по их стратегиям
 */
class BannerPagesViewState : CommandViewState<BannerPagesView>(), BannerPagesView {

    override fun scrollToPosition(startIdx: Int, smoothScroll: Boolean) =
        command("scrollToPosition", AddToEndSingleStrategy::class.java) { it.scrollToPosition(startIdx, smoothScroll) }

    /**
     * The lambda captures the array itself, so a later change to its contents also changes what a
     * reattached view receives.
     */
    override fun highlightPages(pageIdArray: IntArray) =
        command("highlightPages", AddToEndSingleStrategy::class.java) { it.highlightPages(pageIdArray) }
}
