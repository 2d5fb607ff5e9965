/*
 * Holds the review screen's state: on first attach it loads the review once, shows it and
 * remembers the reward's promocode. A failed load closes the view, and a copy request passes on
 * only a non-blank remembered code.
 */
package ru.obterel.android.feature.user_year_review.flow

import io.reactivex.rxjava3.kotlin.subscribeBy
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers
import io.reactivex.rxjava3.kotlin.addTo
import usecase2.UserBrivoNoUseCase

@InjectViewState
class UserBrivoNoPresenter(
    private val getUserBrivoNoUseCase: UserBrivoNoUseCase,
) : BasePresenter<BrivoNoFlow>() {

    /**
     * Null until a load succeeds, and stays null when the review has no reward.
     */
    private var promocode: String? = null

    fun loadReview() {
        getUserBrivoNoUseCase.execute()
            .applySchedulers()
            .doAfterSuccess { review ->
                viewState.showReview(review)
                // Assigned after showReview, so a copy request arriving during showReview sees the
                // old value.
                promocode = review.reward?.promocode
            }
            .subscribeBy({ viewState.close() })
            .addTo(disposables)
    }

    fun copyPromocode() {
        val promocode = this.promocode
        if (!promocode.isNullOrBlank()) {
            viewState.copyPromocode(promocode)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach makes this run once per presenter, not on each view re-attach.
        loadReview()
    }

}
