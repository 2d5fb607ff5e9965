/*
 * Implements the dialog view by recording each call as a named command through CommandViewState's
 * command, using the strategy the interface declares, so close reaches the view once and the
 * component list is replayed.
 */
package ratingcomponents

import app.ui.base.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.rating_score.RatingOrderScoreModel

class RatingOrderProductComponentsViewState : CommandViewState<RatingOrderProductComponentsView>(), RatingOrderProductComponentsView {

    override fun close() =
        command("close", OneExecutionStateStrategy::class.java) { it.close() }

    override fun showComponents(components: List<RatingOrderScoreModel>) =
        command("showComponents", AddToEndSingleStrategy::class.java) { it.showComponents(components) }
}
