package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import app.api2.CartApi
import app.api2.UserApi
import app.model.Compensation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers

/**
 * Компенсации пользователя: показывает доступные и применяет выбранную к корзине
 */
@InjectViewState
class CompensationPresenter(
    private val cartRepository: CartApi,
    private val userRepository: UserApi,
) : BasePresenter<CompensationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCompensations()
    }

    private fun loadCompensations() {
        viewState.setLoading(true)
        Single.zip(userRepository.getCurrentUser(), cartRepository.refreshCart()) { user, cart ->
            user.compensations to cart.compensations.firstOrNull()?.id
        }
            .applySchedulers()
            .subscribeBy(
                onSuccess = { (compensations, selectedId) ->
                    viewState.setLoading(false)
                    viewState.showCompensations(compensations, selectedId)
                },
                onError = {
                    viewState.setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }

    fun selectCompensation(compensation: Compensation) {
        viewState.setLoading(true)
        cartRepository.applyCompensations(listOf(compensation.id))
            .applySchedulers()
            .subscribeBy(
                onSuccess = {
                    viewState.setLoading(false)
                    viewState.close()
                },
                onError = {
                    viewState.setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }
}
