package api

import app.model.Cart
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Runs the cart's server changes one after another, in the order they were submitted, so that each
 * change is sent to the server only after the previous one has been answered.
 */
class CartApi {

    private var last: Completable = Completable.complete()

    @Synchronized
    fun execute(id: String, action: () -> Single<Cart>): Single<Cart> {
        val result = last
            .andThen(Single.defer { action() })
            .cache()
        // A failed change does not stop later changes from running.
        last = result.ignoreElement().onErrorComplete()
        return result
    }
}
