/*
 * Runs the home catalog screen. onFirstViewAttach starts streams of the user, the cart, the orders
 * and the catalog, and single loads of the stories and the top dishes; all go into disposables and
 * end with the presenter. The catalog is combined with the cart, so the pages are remapped with
 * the current quantities on every cart change, and the first emission also opens the product set
 * by setInitialSelection. user, cart and promoPages keep the latest values for the click handlers,
 * which do nothing or fall back to DELIVERY while the cart is still unknown.
 */
package ru.obterel.android.feature.catalog.screens.home

import analytics2.EventReporter
import app.auth.AuthState
import app.cart.usecase.DecreaseCartItemUseCase
import app.cart.usecase.IncreaseCartItemUseCase
import app.catalog.CatalogLoader
import app.catalog.CatalogSorter
import app.catalog.CategoryTagUpdater
import app.checkout4.CartSubject
import app.data.BonusesInfo
import app.delivery.DeliveryInfoHelper
import app.home.CatalogScreenView
import app.model.Banners
import app.model.Cart
import app.model.CartItem
import app.model.DeliveryType
import app.model.Order
import app.model.PromoPage
import app.model.User
import app.promo.PageWithMessagesUseCase
import app.usecase2.UserChangesStream
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.observers.DisposableObserver
import mapper.catalog.CatalogMapper
import modal.DeliveryTimeModal
import moxy.InjectViewState
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers
import usecase.OrderStreams
import java.util.Date

/**
 * The home screen: the sorted catalog with the cart's quantities, the cart button, the current orders,
 * the promo stories and the delivery info of the cart; adds and removes products from the catalog.
 */
@InjectViewState
class HomePresenter(
    private val analytics: EventReporter,
    private val mapper: CatalogMapper,
    private val increaseCartItemUseCase: IncreaseCartItemUseCase,
    private val decreaseCartItemUseCase: DecreaseCartItemUseCase,
    private val catalogSorter: CatalogSorter,
    private val categoryTagUpdater: CategoryTagUpdater,
    private val cartSubject: CartSubject,
    private val orderStreams: OrderStreams,
    private val pageWithMessagesUseCase: PageWithMessagesUseCase,
    private val userChangesStream: UserChangesStream,
    private val topDishesLoader: CatalogLoader,
) : BasePresenter<CatalogScreenView>() {

    /**
     * Null while signed out; its referral goes into each page mapping at the moment the page is
     * mapped.
     */
    private var user: User? = null
    /**
     * Latest cart from observeCart; null until the first emission.
     */
    private var cart: Cart? = null
    /**
     * Stories of the last load; onStoryClicked sends their ids.
     */
    private var promoPages: List<PromoPage> = emptyList()

    private var initialCategoryId: Int? = null
    private var initialProductId: Int? = null

    /**
     * False while the address dialog is open; changed only through setSelectAddressDialogClosed.
     */
    private var isSelectAddressDialogClosed = true
    /**
     * Kept apart from disposables so loadCatalog can drop the previous stream on reload.
     */
    private var catalogDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeUser()
        observeCart()
        observeOrders()
        loadCatalog()
        loadStories()
        loadTopDishes()
    }

    /** The dishes ordered before come from the server; their bar shows when there are any. */
    private fun loadTopDishes() {
        // A failed load hides the bar instead of showing an error.
        topDishesLoader.loadCatalog(true)
            .applySchedulers()
            .subscribeBy(
                onSuccess = { viewState.setBottomBarVisible(it.isNotEmpty()) },
                onError = { viewState.setBottomBarVisible(false) },
            )
            .addTo(disposables)
    }

    /** The category and product to open once the catalog is shown; Int.MIN_VALUE marks a missing id. */
    fun setInitialSelection(categoryId: Int, productId: Int) {
        // Example: (12, Int.MIN_VALUE) keeps category 12 and leaves the product null.
        initialCategoryId = categoryId.takeIf { it != Int.MIN_VALUE }
        initialProductId = productId.takeIf { it != Int.MIN_VALUE }
    }

    fun getUser(): User? = user

    /**
     * Restarts only the catalog and the stories; the user, cart and order streams keep running.
     */
    fun reload() {
        loadCatalog()
        loadStories()
    }

    private fun observeUser() {
        userChangesStream.observeUserChanges()
            .applySchedulers()
            .subscribeBy(onNext = { state ->
                user = (state as? AuthState.Authorized)?.user
                // the bonuses block over the catalog: the balance of the user's card, or the invitation to register one
                viewState.showCatalogModel(BonusesInfo(true, user?.bonusCard != null, user?.bonusCard?.bonuses.orEmpty()))
            })
            .addTo(disposables)
    }

    private fun observeCart() {
        // Each cart updates the header, the cart button and the delivery line; the cart button
        // shows only with at least one item.
        cartSubject.observeCartWithInitial()
            .applySchedulers()
            .subscribeBy(
                onNext = { newCart ->
                    cart = newCart
                    viewState.showCart(newCart)
                    viewState.setCartButtonVisible(newCart.items.isNotEmpty())
                    viewState.showDeliveryInfo(DeliveryInfoHelper(newCart.type, newCart.deliveryInterval))
                },
                onError = { viewState.handleError(it) },
            )
            .addTo(disposables)
    }

    private fun observeOrders() {
        val observer = object : DisposableObserver<List<Order>>() {
            override fun onNext(orders: List<Order>) {
                // Only orders that are neither complete nor cancelled are shown.
                viewState.showOrders(orders.filter { !it.isComplete && !it.isCancelled })
            }

            override fun onError(e: Throwable) {
                viewState.handleError(e)
            }

            override fun onComplete() = Unit
        }
        orderStreams.observeOrders(observer)
        // The observer is itself a disposable, so adding it ends the order stream with the
        // presenter.
        disposables.add(observer)
    }

    private fun loadCatalog() {
        // Without this a reload would keep the old stream running beside the new one.
        catalogDisposable?.dispose()
        viewState.showProgress(true)
        catalogDisposable = Observable.combineLatest(
            catalogSorter.observeSortedCatalog(),
            cartSubject.observeCartWithInitial(),
        ) { catalog, currentCart ->
            val (categories, _, subcategorySort) = catalog
            // Each category becomes one page built with the cart's items, so the quantities follow
            // the cart.
            categories.map { category ->
                mapper.mapCatalogPage(category, subcategorySort, currentCart.items, user?.referral)
            }
        }
            .applySchedulers()
            .subscribeBy(
                onNext = { pages ->
                    viewState.showProgress(false)
                    viewState.showCategories(pages.map { it.category })
                    viewState.showCatalog(pages)
                    if (pages.isEmpty()) viewState.showEmptyState()
                    openInitialSelection()
                },
                onError = { error ->
                    viewState.showProgress(false)
                    viewState.handleError(error)
                },
            )
            .addTo(disposables)
    }

    private fun openInitialSelection() {
        val categoryId = initialCategoryId
        val productId = initialProductId
        // Nothing to open when neither id was set; if only one was, the other goes as null.
        if (categoryId == null && productId == null) return
        // The ids are cleared after the first open, so later emissions caused by cart changes do
        // not reopen the product.
        initialCategoryId = null
        initialProductId = null
        viewState.openProduct(categoryId, productId)
    }

    private fun loadStories() {
        // A failed load shows an empty story row instead of an error.
        pageWithMessagesUseCase.execute(null)
            .applySchedulers()
            .subscribeBy(
                onSuccess = { banners: Banners ->
                    promoPages = banners.promoPages.orEmpty()
                    viewState.showStories(promoPages, false)
                },
                onError = { viewState.showStories(emptyList(), false) },
            )
            .addTo(disposables)
    }

    fun onStoryClicked(page: PromoPage) {
        // Passes the ids of all loaded stories so the viewer can move between them.
        viewState.openPage(page.id, promoPages.map { it.id }.toIntArray())
    }

    fun onSubcategorySelected(categoryId: Int?, subcategoryId: Int?) {
        // No tag update without a category.
        if (categoryId == null) return
        categoryTagUpdater.updateCategoryTag(categoryId, subcategoryId)
            .applySchedulers()
            .subscribeBy(onError = { viewState.handleError(it) })
            .addTo(disposables)
    }

    fun onAddToCart(item: CatalogItemAdapterModel) {
        val cartItem = mapper.toCartItem(item)
        // The result comes back through the callback rather than a subscription here, so nothing
        // is added to disposables.
        increaseCartItemUseCase.execute(
            AddToCartCallback(::sendAnalyticsAddToCartEvent, cartItem, this),
            IncreaseCartItemUseCase.IncreaseCartItemParams(cartItem),
        )
    }

    fun onRemoveFromCart(item: CatalogItemAdapterModel) {
        val cartItem = mapper.toCartItem(item)
        decreaseCartItemUseCase.execute(
            RemoveFromCartCallback(::sendAnalyticsRemoveFromCartEvent, cartItem, this),
            DecreaseCartItemUseCase.DecreaseCartItemParams(cartItem),
        )
    }

    fun sendAnalyticsAddToCartEvent(item: CartItem) {
        // A missing name is reported as an empty string; SCREEN_NAME marks the source screen.
        analytics.reportAddToCart(item.id, item.name.orEmpty(), item.price, item.quantity, SCREEN_NAME)
    }

    fun sendAnalyticsRemoveFromCartEvent(item: CartItem) {
        analytics.reportRemoveFromCart(item.id, item.name.orEmpty(), item.price, item.quantity, SCREEN_NAME)
    }

    /** The delivery line of the header: when the order of the cart comes. */
    fun onDeliveryInfoClick() {
        // Ignored until the first cart arrives.
        val currentCart = cart ?: return
        // Offers every type except UNDEFINED; the current time fills in for a missing delivery
        // date.
        viewState.showDeliveryTime(
            currentCart.type,
            DeliveryType.Type.getAll().filter { it != DeliveryType.Type.UNDEFINED },
            currentCart.deliveryDate ?: Date(),
            Date(),
            currentCart.deliveryInterval,
            currentCart.displayTimeZone,
        )
    }

    /** The answer of the delivery time dialog: another time is chosen with the address and the way of getting the order. */
    fun selectDeliveryTimeOption(option: DeliveryTimeModal.Option) {
        // The other options need nothing from here.
        if (option == DeliveryTimeModal.Option.ANY_ANOTHER) {
            viewState.selectDeliveryType(cart?.type ?: DeliveryType.Type.DELIVERY)
        }
    }

    /** The address line of the header: choose the address and the way of getting the order. */
    fun onPresenterClick() {
        // Keeps a second tap from opening the dialog again while it is already open.
        if (!isSelectAddressDialogClosed) return
        viewState.selectDeliveryType(cart?.type ?: DeliveryType.Type.DELIVERY)
    }

    /** The user says the address of the cart is not the right one. */
    fun onAddressNotConfirmed() {
        viewState.showPreselectedType(cart?.type ?: DeliveryType.Type.DELIVERY)
    }

    fun setSelectAddressDialogClosed(isClosed: Boolean) {
        isSelectAddressDialogClosed = isClosed
    }

    /** A dialog over the catalog closed: the cart button comes back. */
    fun onDialogDismissed() {
        // Shows the button only when a cart is loaded and has items; a null cart gives false.
        viewState.setCartButtonVisible(cart?.items?.isNotEmpty() == true)
    }

    companion object {
        private const val SCREEN_NAME = "catalog_main"
    }
}
