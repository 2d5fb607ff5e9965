/*
 * Declares the commands a presenter sends to the rating screen, each with a Moxy strategy that
 * decides what a view gets after it reattaches. The AddToEndSingle commands (order, shimmer,
 * loading, dish scores) are kept as the latest state and replayed. The OneExecution commands, such
 * as navigation and the success signal, run once. The Skip commands, the errors, reach only a view
 * attached at that moment.
 */
package rating

import androidx.annotation.StringRes
import app.model.Order
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.rating_score.RatingOrderScoreModel

/** The order rating screen: the order's score, the scores of its dishes and the review options. */
interface RatingView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showComponentRating(componentsParentTitle: String, components: ArrayList<RatingOrderScoreModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initOrder(order: Order)

    @StateStrategyType(SkipStrategy::class)
    fun showErrorCode(@StringRes code: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun submitAdditionalScoreList(scoreDetails: List<Order.OrderScoreDetail>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShimmer(shouldShow: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showError(error: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successOrderScore(orderId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDishScoreList(list: List<RatingOrderScoreModel>)

    /**
     * score may be null; the tips info is passed on as given.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToVelroVio(tipsInfo: Order.TipsInfo, score: Double?)
}
