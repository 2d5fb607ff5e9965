package ratingcomponents

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.rating_score.RatingOrderScoreModel

class RatingOrderProductComponentsViewState : MvpViewState<RatingOrderProductComponentsView>(), RatingOrderProductComponentsView {

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseCommand() : ViewCommand<RatingOrderProductComponentsView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RatingOrderProductComponentsView) {
            mvpView.close()
        }
    }

    override fun showComponents(components: List<RatingOrderScoreModel>) {
        val command = ShowComponentsCommand(components)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showComponents(components)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowComponentsCommand(val components: List<RatingOrderScoreModel>) : ViewCommand<RatingOrderProductComponentsView>("showComponents", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RatingOrderProductComponentsView) {
            mvpView.showComponents(components)
        }
    }
}
