/*
 * Drives an order rating screen. On first view attach it loads the order by the id from
 * setOrderId, maps the order's products to score models through the mapper, and keeps the order's
 * review options. The view then feeds in the overall rating, per-dish ratings, ticked options,
 * comment text and the anonymous flag, each held in a mutable field here. validate decides whether
 * that input may be sent, and submitRating builds the request from the same fields and reports the
 * outcome to the view. setOrderId has to run before the first attach, because loadOrder reads
 * orderId at that moment.
 */
package ru.obterel.android.feature.order.rating

import analytics2.AnalyticsEvent
import analytics2.ScreenMappingReporter
import callback.Callback
import rating2.RatingScoreMapper
import app.model.Order
import app.model.RatingProduct
import moxy.InjectViewState
import rating.RatingView
import ru.obterel.android.R
import ru.obterel.android.model.rating_score.RatingOrderScoreModel
import ru.obterel.android.presenter.BasePresenter
import usecase.GetOrderDetailsUseCase
import usecase.SubmitOrderRatingUseCase

@InjectViewState
class RatingOrderRedesignPresenter(
    private val getOrderUseCase: GetOrderDetailsUseCase,
    private val scoreUseCase: SubmitOrderRatingUseCase,
    private val ratingMapper: RatingScoreMapper,
    private val utility: ScreenMappingReporter,
) : BasePresenter<RatingView>() {

    private var feedback = ""
    private var anonymous = false
    private var rating = 0
    private var orderId = 0
    private var ratingSummary: Order.TipsInfo? = null
    private var averageScore: Double? = null

    private var scoreModels: List<RatingOrderScoreModel> = emptyList()
    /**
     * Options from the loaded order; each one's score flag marks whether the user ticked it, and
     * only ticked ones are sent.
     */
    private val reviewOptions = mutableListOf<Order.OrderScoreDetail>()


    /**
     * Swaps in a copy carrying the new flag; an id that matches no option is ignored.
     */
    fun setOptionChecked(isChecked: Boolean, id: Int) {
        val idx = reviewOptions.indexOfFirst { id == it.id }
        if (idx >= 0) {
            val item = reviewOptions[idx]
            reviewOptions[idx] = item.copy(score = isChecked)
        }
    }

    /**
     * index points into scoreModels, the list given to setDishScoreList, so it must be in range. A
     * group with components rated below 5 opens component rating, e.g. 4.5 opens it and 5 does
     * not.
     */
    fun onScoreChanged(rating: Float, index: Int) {
        val selectedModel = scoreModels[index]
        selectedModel.rating = rating

        if (selectedModel.isGroup && selectedModel.components.isNotEmpty() && rating < 5f) {
            val components = ArrayList(selectedModel.components)
            viewState.showComponentRating(selectedModel.title, components)
        }
    }

    fun setAnonymous(state: Boolean) {
        anonymous = state
    }

    fun loadOrder() {
        viewState.showShimmer(true)
        getOrderUseCase.execute(
            object : Callback<Order>() {
                override fun onSuccess(t: Order) {
                    val dishListScoreModel = t.products.map { product ->
                        ratingMapper.toRatingScoreModel(product)
                    }
                    averageScore = t.totalAmountClean.toDouble()
                    ratingSummary = t.tipsInfo
                    scoreModels = dishListScoreModel
                    // Details are appended without clearing, so they add up if the order is loaded
                    // again.
                    t.orderScore?.details?.let { details ->
                        reviewOptions.addAll(details)
                    }

                    viewState.setDishScoreList(dishListScoreModel)
                    viewState.initOrder(t)
                    viewState.showShimmer(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showError(e.message)
                }
            },
            GetOrderDetailsUseCase.GetOrderDetailsParams(
                orderId = orderId,
                showComponents = true,
                false
            )
        )
    }

    fun showRatingSummary() {
        val summary = ratingSummary ?: return
        viewState.navigateToVelroVio(summary, averageScore)
    }

    /**
     * Flattens groups and their components into one list and keeps those rated above zero, e.g. a
     * group rated 4 with components rated 0 and 3 yields the group and the second component.
     */
    fun buildScoreList(): List<RatingProduct> {
        val componentScoreModels = scoreModels.flatMap { it.components }
        val allScoreModels = scoreModels.plus(componentScoreModels)
        val productsWithScore = allScoreModels.filter { it.rating > 0f }
        val filtered: List<RatingProduct> = productsWithScore.map { ratingMapper.toCardModel(it) }
        return filtered
    }

    /**
     * Only ticked options go into details, the comment is trimmed, and the anonymous flag travels
     * in the field named feedback.
     */
    fun buildRequest(): SubmitOrderRatingUseCase.Params {
        return SubmitOrderRatingUseCase.Params(
            orderId = orderId,
            ratingProducts = buildScoreList(),
            orderScore = Order.OrderScore(
                score = rating,
                comment = feedback.trim(),
                details = reviewOptions.filter { it.score },
                paymentTypes = listOf(),
                feedback = anonymous
            )
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }

    /**
     * A rating of 5 is sent as is; otherwise a rating from 1 to 4 needs a ticked option or
     * non-blank feedback. Rating 3 with nothing ticked and blank text shows the empty-reviews
     * error, and rating 0 shows the empty-score error even when a review exists.
     */
    fun validate() {
        val isScoreSelected = reviewOptions.count { it.score }
        val isFeedbackEmpty = feedback.isBlank()
        val hasReview = !(isScoreSelected == 0 && isFeedbackEmpty)

        if (rating == 5) {
            submitRating()
        } else {
            when {
                hasReview && rating in 1..5 -> {
                    submitRating()
                }
                rating == 0 -> {
                    viewState.showErrorCode(R.string.rating_validation_empty_score)
                }
                !hasReview -> {
                    viewState.showErrorCode(R.string.rating_validation_empty_reviews)
                }
            }
        }
    }

    /**
     * On success the send event is tracked before the view gets the order id; on error the message
     * is shown and loading is turned off.
     */
    fun submitRating() {
        viewState.showLoading(true)
        scoreUseCase.execute(
            object : Callback<Order>() {
                override fun onSuccess(t: Order) {
                    trackSendOrderRate()
                    viewState.successOrderScore(orderId)
                }

                override fun onError(e: Throwable) {
                    viewState.showError(e.message)
                    viewState.showLoading(false)
                }
            },
            buildRequest()
        )
    }

    //analytics

    private fun trackSendOrderRate() {
        utility.trackEvent(AnalyticsEvent.SEND_ORDER_RATE)
    }

    fun setFeedback(feedBack: String) {
        feedback = feedBack
    }

    fun showNegativeOptions() {
        val items = reviewOptions.filter {
            it.type == NEGATIVE_OPTION_FEEDBACK
        }
        viewState.submitAdditionalScoreList(items)
    }

    fun setOrderId(id: Int) {
        orderId = id
    }

    fun showPositiveOptions() {
        val items = reviewOptions.filter {
            it.type == POSITIVE_OPTION_FEEDBACK
        }
        viewState.submitAdditionalScoreList(items)
    }

    fun setRating(rating: Int) {
        this.rating = rating
    }

    /**
     * Type values that showNegativeOptions and showPositiveOptions match against each option's
     * type.
     */
    companion object {
        private const val NEGATIVE_OPTION_FEEDBACK = "negative"
        private const val POSITIVE_OPTION_FEEDBACK = "positive"
    }
}
