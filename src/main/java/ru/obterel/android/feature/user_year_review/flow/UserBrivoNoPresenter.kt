package ru.obterel.android.feature.user_year_review.flow

import fa.h
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers
import rx.disposeBy
import usecase2.UserBrivoNoUseCase

@InjectViewState
class UserBrivoNoPresenter(
    private val getUserBrivoNoUseCase: UserBrivoNoUseCase,
) : BasePresenter<BrivoNoFlow>() {

    private var promocode: String? = null

    fun loadReview() {
        getUserBrivoNoUseCase.execute()
            .applySchedulers()
            .doAfterSuccess { review ->
                viewState.showReview(review)
                promocode = review.reward?.promocode
            }
            .h({ viewState.close() })
            .disposeBy(cache)
    }

    fun copyPromocode() {
        val promocode = this.promocode
        if (!promocode.isNullOrBlank()) {
            viewState.copyPromocode(promocode)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadReview()
    }

}
