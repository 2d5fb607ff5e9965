/*
 * Keeps the cart's additional products in a CartStore, loads them from the cart API and sends each
 * non-empty product list to the view with its paid total and the clear-button state. Quantity
 * steps and clearing go straight to the store. Submit sends the selected quantities through the
 * use case and shows loading until its callback returns.
 */
package ru.obterel.android.feature.cart.delivery.dialog.additional

import app.api2.CartApi
import callback.Callback
import delivery.DeliveryDialogView
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.soltatro.CartModelMapper
import app.model.Cart
import moxy.InjectViewState
import cart.AdditionalCartItem
import cart.AdditionalItem
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import store.CartStore
import app.cart.usecase.LoadCartByQuantitiesUseCase
import rx.applySchedulers

@InjectViewState
class CartDeliveryAdditionalPresenter(
    private val repository: CartApi,
    private val setAdditionalItemsUseCase: LoadCartByQuantitiesUseCase,
    private val additionalProductsMapper: CartModelMapper,
) : BasePresenter<DeliveryDialogView>() {

    val cartStore by lazy { CartStore() }

    // Only the units above the free count are paid
    private fun calculateTotal(products: List<AdditionalCartItem>): Float {
        // Paid units are the summed item counts minus freeCount, with null meaning 0; for counts 2
        // and 1, freeCount 1 and price 100, the product adds 200, while 0 or fewer paid units add
        // nothing.
        return products.fold(0f) { total, product ->
            val count = product.items.sumOf { it.count } - (product.freeCount ?: 0)
            if (count > 0) total + count * product.price else total
        }
    }

    /**
     * These delegates return nothing to the view directly; the view is only updated by the
     * observeProducts subscription.
     */
    fun clearSelection() = cartStore.clearSelection()

    fun decrement(groupID: String, productID: Int) =
        cartStore.decrement(groupID, productID)

    fun loadCart() {
        repository
            .refreshCart()
            .applySchedulers()
            .subscribeBy(
                onError = { viewState.handleError(it) },
                onSuccess = { cart ->
                    cart.additionalProducts?.let { list ->
                        cartStore.setItems(list.map { items ->
                            additionalProductsMapper.toCartModel(items)
                        })
                    }
                },
            )
            .addTo(disposables)
    }

    private fun hasSelectedItems(products: List<AdditionalCartItem>): Boolean =
        products.any { product -> product.items.any { it.count > 0 } }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The store is observed before the load starts, so the subscription exists when the loaded
        // items are set.
        observeProducts()
        loadCart()
    }

    fun increment(groupID: String, productID: Int) =
        cartStore.increment(groupID, productID)

    fun observeProducts() {
        cartStore
            .products()
            .subscribe { products ->
                if (products.isEmpty()) return@subscribe

                viewState.showItems(products)
                viewState.showTotalPrice(calculateTotal(products))
                viewState.setButtonEnabled(hasSelectedItems(products))
            }
            .addTo(disposables)
    }

    fun submitSelection() {
        val additionalItems = mutableListOf<AdditionalItem>()

        // The items of all selected products are flattened into one list.
        cartStore.selectedProducts().forEach { product ->
            additionalItems.addAll(product.items)
        }

        viewState.setLoading(true)
        setAdditionalItemsUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState.setLoading(false)
                    viewState.closeWithSuccess()
                }

                override fun onError(e: Throwable) {
                    viewState.setLoading(false)
                    viewState.handleError(e)
                }
            },
            additionalItems.associate { it.id to it.count },
        )
    }
}
