/*
 * Declares the two commands of the dish components rating dialog: close runs once and is not
 * replayed, while the latest component list is kept and shown again to a view that reattaches.
 */
package ratingcomponents

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.rating_score.RatingOrderScoreModel

/** The dialog rating the components of a dish. */
interface RatingOrderProductComponentsView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showComponents(components: List<RatingOrderScoreModel>)
}
