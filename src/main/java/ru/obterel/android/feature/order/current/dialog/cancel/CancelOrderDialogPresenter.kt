/*
 * Cancels through CancelOrderUseCase. Loading is shown before the call and hidden on both
 * outcomes. Success makes the view call showOrderCanceled, and any error goes to the view's
 * handleError. The use case is disposed when the presenter is destroyed.
 */
package ru.obterel.android.feature.order.current.dialog.cancel

import callback.Callback
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import usecase.CancelOrderUseCase

@InjectViewState
class CancelOrderDialogPresenter(
    private val cancelOrderUseCase: CancelOrderUseCase
) : BasePresenter<CancelOrderDialogView>() {

    fun cancelOrder(orderId: Int, reason: String) {
        viewState.showLoading(true)
        cancelOrderUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(value: Boolean) {
                    viewState.showLoading(false)
                    viewState.showOrderCanceled()
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false)
                    viewState.handleError(e)
                }
            },
            CancelOrderUseCase.CancelOrderParams(orderId, reason, true)
        )
    }

    override fun onDestroy() {
        cancelOrderUseCase.dispose()
        super.onDestroy()
    }
}
