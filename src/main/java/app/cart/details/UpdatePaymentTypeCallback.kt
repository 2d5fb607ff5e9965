package app.cart.details

import io.reactivex.rxjava3.observers.DisposableSingleObserver

/**
 * Result of saving the selected payment type of the cart on the server.
 * The screen already shows the selected type, so the answer only ends the request.
 */
class UpdatePaymentTypeCallback : DisposableSingleObserver<Boolean>() {

    /**
     * The result is ignored; the observer is disposed after either outcome.
     */
    override fun onSuccess(isAvailable: Boolean) {
        dispose()
    }

    override fun onError(e: Throwable) {
        dispose()
    }
}
