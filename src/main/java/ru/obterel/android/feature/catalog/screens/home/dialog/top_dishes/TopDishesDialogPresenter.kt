/*
 * Loads the top dishes and the current cart for the dialog, and keeps both on screen as the cart
 * changes. It combines the cart stream with the catalog stream, maps each dish against the cart's
 * items, and sends the cart and dishes to the view. Add and remove requests go through the cart
 * use cases; on success the item's new cart quantity is reported to analytics.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes

import analytics2.ScreenMappingReporter
import callback.Callback
import app.cart.view.CartView
import app.catalog.CatalogLoader
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import mapper.catalog.CatalogMapper
import app.model.Cart
import app.model.CartItem
import app.model.CatalogItem
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import rx.applySchedulers
import app.checkout4.CartSubject
import app.cart.usecase.DecreaseCartItemUseCase
import app.cart.usecase.IncreaseCartItemUseCase

@InjectViewState
class TopDishesDialogPresenter(
    private val lastObtainedCartSubject: CartSubject,
    private val getTopDishesUseCase: CatalogLoader,
    private val mapper: CatalogMapper,
    private val addCartItemUseCase: IncreaseCartItemUseCase,
    private val removeCartItemUseCase: DecreaseCartItemUseCase,
    private val analyticsUtility: ScreenMappingReporter,
) : BasePresenter<CartView>() {

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTopDishes()
    }

    private fun loadTopDishes() {
        // combineLatest emits only once both sources have emitted. After that, each cart emission
        // pairs with the last dish list, so mapped quantities follow the cart.
        val overall = Observable.combineLatest(
            lastObtainedCartSubject.observeCartWithInitial(),
            getTopDishesUseCase.loadCatalog(false).toObservable(),
            CartAndDishesCombiner
        )

        // Held in the presenter's disposables container. After an error the combined stream ends,
        // so later cart changes no longer reach the view.
        overall.applySchedulers().subscribeBy(
            onError = ::showLoadError,
            onNext = ::showDishes
        ).addTo(disposables)
    }

    private fun showDishes(data: Pair<Cart, List<CatalogItem>>) {
        val cart = data.first
        val dishes = data.second
        viewState.showCart(cart)
        viewState.showProducts(dishes.map { mapper.mapCatalogItem(it, cart.items) })
    }

    private fun showLoadError(error: Throwable) {
        // Only the product list is cleared; showCart is not called, so the cart button keeps its
        // last state.
        viewState.showProducts(emptyList())
    }

    fun addToCart(item: CatalogItemAdapterModel) {
        val maxQuantity = item.maxQuantity
        // the item is already at its quantity limit
        if (maxQuantity != null && item.quantity >= maxQuantity) {
            return
        }
        val cartItem = mapper.toCartItem(item)
        addCartItemUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                // Finds the line by modifiersKey and reports the quantity now in the cart, not the
                // adapter's. If no line matches, nothing is reported.
                cart.items.firstOrNull { it.modifiersKey == cartItem.modifiersKey }?.also {
                    trackItemAdded(cartItem.copy(quantity = it.quantity))
                }
            }

            override fun onError(e: Throwable) {
                viewState.handleError(e)
            }
        }, IncreaseCartItemUseCase.IncreaseCartItemParams(cartItem))
    }

    fun removeFromCart(item: CatalogItemAdapterModel) {
        val cartItem = mapper.toCartItem(item)
        removeCartItemUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                // If the line is gone, for example after removing its last unit, 0.0 is reported.
                val quantity = cart.items.firstOrNull { it.modifiersKey == cartItem.modifiersKey }?.quantity ?: 0.0
                trackItemRemoved(cartItem.copy(quantity = quantity))
            }

            override fun onError(e: Throwable) {
                viewState.handleError(e)
            }
        }, DecreaseCartItemUseCase.DecreaseCartItemParams(cartItem))
    }

    private fun trackItemAdded(item: CartItem) {
        // A null name returns from the method before the report call, so unnamed items are not
        // tracked.
        analyticsUtility.reportAddAlreadyOrderedProduct(
            item.id,
            item.name ?: return,
            item.price,
            item.quantity,
            TopDishesDialog::class.java.canonicalName.orEmpty()
        )
    }

    private fun trackItemRemoved(item: CartItem) {
        analyticsUtility.reportRemoveFromCart(
            item.id,
            item.name ?: return,
            item.price,
            item.quantity,
            TopDishesDialog::class.java.canonicalName.orEmpty()
        )
    }

    /**
     * Pairs the two latest values unchanged so showDishes receives both together.
     */
    object CartAndDishesCombiner : BiFunction<Cart, List<CatalogItem>, Pair<Cart, List<CatalogItem>>> {

        override fun apply(cart: Cart, topDishes: List<CatalogItem>): Pair<Cart, List<CatalogItem>> {
            return cart to topDishes
        }
    }
}
