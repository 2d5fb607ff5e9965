package app.pager

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Состояние экрана BannerPagesView: команды презентера, повторяемые view по их стратегиям
 */
class BannerPagesViewState : MvpViewState<BannerPagesView>(), BannerPagesView {

    private fun command(
        tag: String,
        strategy: Class<out StateStrategy>,
        action: (BannerPagesView) -> Unit
    ) {
        val command = object : ViewCommand<BannerPagesView>(tag, strategy) {
            override fun apply(mvpView: BannerPagesView) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun scrollToPosition(startIdx: Int, smoothScroll: Boolean) =
        command("scrollToPosition", AddToEndSingleStrategy::class.java) { it.scrollToPosition(startIdx, smoothScroll) }

    override fun highlightPages(pageIdArray: IntArray) =
        command("highlightPages", AddToEndSingleStrategy::class.java) { it.highlightPages(pageIdArray) }
}
