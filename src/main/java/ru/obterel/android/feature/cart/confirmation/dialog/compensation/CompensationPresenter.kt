/*
 * Presenter for the compensation picker: on the first view attach it loads the user's
 * compensations together with a refreshed cart, and it applies a tapped compensation to the cart.
 * Each result goes to the view state, and each subscription is added to disposables.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import app.api2.CartApi
import app.api2.UserApi
import app.model.Compensation
import app.view.CompensationsView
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
) : BasePresenter<CompensationsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCompensations()
    }

    private fun loadCompensations() {
        // zip waits for both sources; if either fails, onError runs and nothing is shown. With a
        // cart whose first compensation has id 7, the view gets the user's list and [7].
        Single.zip(userRepository.getCurrentUser(), cartRepository.refreshCart()) { user, cart ->
            user.compensations to cart.compensations.firstOrNull()?.id
        }
            .applySchedulers()
            .subscribeBy(
                onSuccess = { (compensations, selectedId) ->
                    viewState.showCompensations(compensations, listOfNotNull(selectedId))
                },
                onError = {
                    viewState.showThrowError(it)
                }
            )
            .addTo(disposables)
    }

    fun selectCompensation(compensation: Compensation) {
        // Sends only the tapped compensation's id as a one-item list; the sheet closes only on
        // success, and an error leaves it open.
        cartRepository.applyCompensations(listOf(compensation.id))
            .applySchedulers()
            .subscribeBy(
                onSuccess = {
                    viewState.hideCompensations()
                },
                onError = {
                    viewState.showThrowError(it)
                }
            )
            .addTo(disposables)
    }
}
