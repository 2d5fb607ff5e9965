/*
 * Drives the order history screen by merging pages from GetOrdersPageUseCase, single orders from
 * OrderLoader and a live OrderStreams list into ordersById, keyed by id. After each change
 * updateOrdersView splits the data into active orders and completed or cancelled ones. Paging
 * starts in onFirstViewAttach with page 0 and continues through loadNextPage. repeatOrder sends a
 * cached order's id to the repeat use case and opens the cart on success.
 */
package ru.obterel.android.feature.order.history

import callback.Callback
import app.cart.usecase.ReplaceOrderItemsUseCase
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.model.CartItem
import app.model.Order
import app.model.OrdersPage
import app.model.StopListStrategy
import app.model.SuccessRepeatOrder
import moxy.InjectViewState
import order.OrderLoader
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import rx.applySchedulers
import usecase.GetOrdersPageUseCase
import usecase.OrderStreams
import view.OrdersHistoryView

@InjectViewState
class OrdersHistoryPresenter(
    private val getOrdersPageUseCase: GetOrdersPageUseCase,
    private val repeatUseCase: ReplaceOrderItemsUseCase,
    private val orderSubject: OrderStreams,
    private val getOrderByIdUseCase: OrderLoader
) : BasePresenter<OrdersHistoryView>() {

    /**
     * Index of the last appended page; loadNextPage asks for currentPage + 1 and advances only on
     * success, so a failed page is retried with the same index.
     */
    private var currentPage = 0
    private var isLoading = false
    /**
     * Set when the server total is not above the count of distinct ids held, e.g. total 40 with 40
     * ids; further loadNextPage calls are then ignored.
     */
    private var isEndReached = false
    /**
     * Every order seen from any source; a repeated id overwrites the older copy.
     */
    private val ordersById = mutableMapOf<Int, Order>()
    /**
     * Latest list pushed by the order stream; it alone supplies the active orders.
     */
    private var orders = emptyList<Order>()
    private var cartItems = mutableListOf<CartItem>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadFirstPage()
    }

    fun loadFirstPage() {
        viewState.setProgressVisible(true)

        getOrdersPageUseCase.execute(object : Callback<OrdersPage>() {
            override fun onSuccess(ordersPage: OrdersPage) {
                ordersById.putAll(ordersPage.orders.associateBy { it.id })
                // Counting map entries rather than page sizes lets orders already delivered by the
                // stream count toward the total.
                isEndReached = ordersPage.total <= ordersById.size
                viewState.setLoadMoreEnabled(!isEndReached)
                updateOrdersView()
                // Subscribed on both outcomes, so the live stream still runs when the first page
                // fails.
                observeOrders()
                viewState.setProgressVisible(false)
            }

            override fun onError(e: Throwable) {
                observeOrders()
                viewState.setProgressVisible(false)
                viewState.showError(e)
                viewState.showErrorMessage(e.message)
            }

        }, 0)
    }

    fun loadNextPage() {
        // Skips the call while a page is in flight or after the end is reached.
        if (!isLoading && !isEndReached) {
            isLoading = true
            viewState.setNextPageProgressVisible(true)

            getOrdersPageUseCase.execute(object : Callback<OrdersPage>() {
                override fun onSuccess(ordersPage: OrdersPage) {
                    ordersById.putAll(ordersPage.orders.associateBy { it.id })
                    isEndReached = ordersPage.total <= ordersById.size
                    if (isEndReached) viewState.setLoadMoreEnabled(false)
                    updateOrdersView()
                    viewState.setNextPageProgressVisible(false)
                    currentPage++
                    isLoading = false
                }

                override fun onError(e: Throwable) {
                    isLoading = false
                    viewState.showError(e)
                    viewState.setNextPageProgressVisible(false)
                }

            }, currentPage + 1)
        }
    }

    /**
     * An id missing from ordersById returns before any request is made.
     */
    fun repeatOrder(orderId: Int, isReplaceCart: Boolean, isRemoveItems: Boolean = false) {
        viewState.setProgressVisible(false)
        val order = ordersById[orderId] ?: return
        var filteredProducts = ArrayList(order.products)
        // Filters a copy while iterating the original list, dropping each product whose id matches
        // any cart item.
        if (isRemoveItems) {
            // Drop products that are already in the cart
            for (product in order.products) {
                for (e in cartItems) {
                    if (product.id == e.id) {
                        filteredProducts.remove(product)
                    }
                }
            }
            // Writes the trimmed list back onto the cached Order, so it persists in ordersById.
            order.products = filteredProducts
        }

        repeatUseCase.execute(object : Callback<SuccessRepeatOrder>() {
            override fun onSuccess(model: SuccessRepeatOrder) {
                viewState.setProgressVisible(false)
                viewState.navigateToCart()
            }

            override fun onError(e: Throwable) {
                viewState.setProgressVisible(false)
                viewState.showError(e)
            }

        }, ReplaceOrderItemsUseCase.Params(isReplaceCart, order.id.toString(), stopListStrategy = StopListStrategy.REMOVE))
    }

    private fun updateOrdersView() {
        // Paged orders still in progress appear only once the stream reports them, while completed
        // or cancelled ones show from the whole map.
        val activeOrders = orders.filter { !it.isComplete && !it.isCancelled }
        val completedOrders = ordersById.values.filter { it.isComplete || it.isCancelled }
        // When both lists are empty only the empty state changes; the order lists keep their last
        // values.
        if (activeOrders.isEmpty() && completedOrders.isEmpty()) {
            viewState.setEmptyStateVisible(true)
        } else {
            viewState.setActiveOrders(activeOrders)
            viewState.setCompletedOrders(completedOrders)
            viewState.setEmptyStateVisible(false)
        }
    }

    /**
     * Refreshes only ids already held, so unknown ids never add entries.
     */
    fun refreshOrderIfKnown(orderId: Int) {
        if (ordersById.containsKey(orderId)) {
            loadOrder(orderId)
        }
    }

    fun observeOrders() {
        orderSubject.observeOrders(object : Observer<List<Order>> {
            override fun onNext(t: List<Order>) {
                ordersById.putAll(t.associateBy { it.id })
                orders = t
                updateOrdersView()
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }
        })
    }

    fun loadOrder(orderId: Int) {
        // Stores the fetched order on success; updateOrdersView runs after success or error, and
        // doFinally hides the progress indicator.
        getOrderByIdUseCase.fetchOrder(orderId, false, false)
            .applySchedulers()
            .doOnSubscribe {
                viewState.setProgressVisible(true)
            }
            .doAfterTerminate { updateOrdersView() }
            .doFinally { viewState.setProgressVisible(false) }
            .subscribeBy(
                onError = { th -> viewState.showError(th) },
                onSuccess = { order -> ordersById[order.id] = order }
            )
            .addTo(disposables)
    }
}
