/*
 * Moxy presenter that connects cart-level streams to a view able to show errors and stop-list
 * dialogs. When the first view attaches, it subscribes to the cart error stream and to the
 * stop-list stream. Each error is shown, and a catalog-outdated error also starts a catalog
 * update. Each stop-list emission is mapped into dialog items. Both subscriptions go into the
 * inherited disposables, and the cart, user and catalog use cases are started through the public
 * methods.
 */
package ru.obterel.android.presenter

import callback.Callback
import app.cart.usecase.CartErrorObserver
import app.cart.usecase.CartStream
import app.cart.usecase.RefreshCartUseCase
import app.usecase.CheckCartUseCase
import errors.CartException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.soltatro.StopListItemMapper
import app.model.Cart
import app.model.StopListSubjectModel
import app.model.User
import moxy.InjectViewState
import io.reactivex.rxjava3.kotlin.addTo
import rx.applyIoToMainSchedulers
import app.usecase2.GetUserUseCase
import app.views.StopListDialogView

@InjectViewState
class BaseActivityPresenter(
    private val localCartErrorSubject: CartErrorObserver,
    private val updateCatalogUseCase: CheckCartUseCase,
    private val stopListSubject: CartStream,
    private val cartItemToStopListMapper: StopListItemMapper,
    private val obtainCartUseCase: RefreshCartUseCase,
    private val getUserUseCase: GetUserUseCase
) : BasePresenter<StopListDialogView>() {

    fun obtainCart() {
        // Passes false, the non-forced counterpart of obtainCartForceRefresh, which passes true.
        obtainCartUseCase.execute(CartObserver(), RefreshCartUseCase.Params(false))
    }

    fun loadUserFromRemote(getUserFromRemoteUseCase: GetUserUseCase) {
        getUserUseCase.execute(UserLoadObserver(), null)
    }

    fun obtainCartForceRefresh() {
        obtainCartUseCase.execute(CartObserver(), RefreshCartUseCase.Params(true))
    }

    fun showStopListDialog(stopListSubjectModel: StopListSubjectModel) {
        // Maps every stop-list entry through the mapper, keeping their order, then passes the list
        // to the view together with the model's cartIsEmpty flag.
        val items = stopListSubjectModel.stopList.map(cartItemToStopListMapper::toStopListItem)
        viewState.showStopListDialog(items, stopListSubjectModel.cartIsEmpty)
    }

    fun observeStopList() {
        // Only onNext is supplied to subscribeBy, so an error from this stream is not handled here
        // and goes to RxJava's global error handler.
        stopListSubject
            .observeCartInBackground()
            .applyIoToMainSchedulers()
            .subscribeBy(onNext = ::showStopListDialog)
            .addTo(disposables)
    }

    fun updateCatalog() {
        updateCatalogUseCase.execute(CatalogUpdateObserver(), null)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Registering the disposable in onSubscribe lets clearing the presenter's disposables end
        // error delivery, just as addTo does for the stop-list subscription.
        localCartErrorSubject.subscribeToErrors(object : Observer<Throwable> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(t: Throwable) {
                // an outdated catalog is reloaded in addition to showing the error
                if (t is CartException.CatalogOutdated) {
                    updateCatalog()
                }
                // The error reaches the view in every case, including the catalog-outdated case
                // handled above.
                viewState.showThrowError(t)
            }

            override fun onError(e: Throwable) {
                //empty
            }

            override fun onComplete() {
                //empty
            }
        })

        // Moxy calls onFirstViewAttach once per presenter, so the stop-list stream is observed
        // once, even after the view is recreated.
        observeStopList()
    }

    class UserLoadObserver : Callback<User>() {
        override fun onSuccess(t: User) {

        }

        override fun onError(e: Throwable) {

        }
    }

    class CartObserver : Callback<Cart>() {
        override fun onSuccess(t: Cart) {

        }

        override fun onError(e: Throwable) {

        }
    }

    class CatalogUpdateObserver : Callback<Boolean>() {
        override fun onError(e: Throwable) = Unit
        override fun onSuccess(t: Boolean) = Unit
    }
}
