/*
 * Saves the chosen delivery or pickup time to the cart through LoadCartByDateUseCase with
 * StopListStrategy.REMOVE. It shows loading during the call, then either closes the view on
 * success or reports the error and keeps the view open.
 */
package ru.obterel.android.feature.cart.details.dialogs.date

import app.cart.usecase.LoadCartByDateUseCase
import app.model.StopListStrategy
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import moxy.InjectViewState
import rx.applySchedulers
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class SelectDateTimePresenter(
    private val setTimeUseCase: LoadCartByDateUseCase,
) : BasePresenter<SelectDateTimeView>() {

    /** Сохраняет выбранное время в корзине; товары из стоп-листа на это время убираются */
    fun onDateSelected(date: Date) {
        viewState.setLoading(true)
        // The subscription goes to addDisposable, so a repeated tap starts another request rather
        // than replacing the first.
        addDisposable(
            setTimeUseCase.execute(LoadCartByDateUseCase.Params(date, StopListStrategy.REMOVE))
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        viewState.setLoading(false)
                        viewState.handleError(it)
                    },
                    onSuccess = {
                        viewState.setLoading(false)
                        viewState.close()
                    }
                )
        )
    }
}
