/*
 * Drives the delivery cart screen from one long-lived cart stream. observeCart starts once, on
 * first attach, and each cart it emits goes through renderCart, which caches it in cart. Item,
 * recommendation and clear actions send a request whose result is rendered only when it is final.
 * Before the first cart arrives, findItem finds nothing, so increase, decrease and the terms
 * dialog do nothing. The payment button is held back once by showRequiredAdditional when an
 * additional-products group is still empty, unless the additional dialog was already opened.
 */
package ru.obterel.android.feature.cart.delivery

import app.api2.CartApi
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.DecreaseCartItemUseCase
import app.cart.usecase.IncreaseCartItemUseCase
import app.cart.usecase.RemoveCartItemsUseCase
import app.cartdelivery.CatalogCartView
import app.catalog2.ModifiersToCart
import app.checkout4.CartSubject
import app.mapping.CatalogItemMapper
import app.model.AdditionalProducts
import app.model.Cart
import app.model.CartItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import moxy.InjectViewState
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers

/**
 * Корзина с доставкой: товары, дополнительные позиции, рекомендации и переход к оплате
 */
@InjectViewState
class CartDeliveryPresenter(
    private val cartRepository: CartApi,
    private val cartSubject: CartSubject,
    private val increaseCartItemUseCase: IncreaseCartItemUseCase,
    private val decreaseCartItemUseCase: DecreaseCartItemUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase,
    private val clearCartUseCase: ClearCartUseCase,
) : BasePresenter<CatalogCartView>() {

    private val catalogItemMapper = CatalogItemMapper()

    /**
     * The last rendered cart. It stays null until the stream's first emission.
     */
    private var cart: Cart? = null

    // Диалог дополнительных товаров уже открывался пользователем
    private var isAdditionalShown = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeCart()
    }

    private fun observeCart() {
        viewState.setLoading(true)
        // Loading stays on until the first cart or an error arrives. The subscription lives in
        // disposables for the presenter's lifetime.
        cartSubject.observeCartWithInitial()
            .applySchedulers()
            .subscribeBy(
                onNext = ::renderCart,
                onError = {
                    viewState.setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }

    private fun renderCart(cart: Cart) {
        this.cart = cart
        viewState.setLoading(false)
        viewState.showEmptyState(cart.items.isEmpty())
        viewState.showCartItems(cart.items, null)
        viewState.showCart(cart)
        viewState.showAdditionalProducts(cart.additionalProducts.orEmpty())
    }

    /**
     * A line matches only when both id and modifiers match, so the same product with other
     * modifiers is a separate line. A null result makes increaseItem and decreaseItem return
     * silently.
     */
    private fun findItem(itemId: Int, mods: List<ModifiersToCart>): CartItem? =
        cart?.items?.find { it.id == itemId && it.matchesModifiers(mods) }

    /**
     * When the result is still updating, loading is not switched off here. The later renderCart
     * from observeCart does that. The caller's onSuccess still runs in both cases.
     */
    private fun updateCart(request: Single<Cart>, onSuccess: (Cart) -> Unit = {}) {
        viewState.setLoading(true)
        request
            .applySchedulers()
            .subscribeBy(
                onSuccess = { updated ->
                    // a cart still updating is only the store's snapshot: its answer comes through observeCart
                    if (!updated.isUpdating) renderCart(updated)
                    onSuccess(updated)
                },
                onError = {
                    viewState.setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }

    fun increaseItem(itemId: Int, mods: List<ModifiersToCart>) {
        val item = findItem(itemId, mods) ?: return
        updateCart(increaseCartItemUseCase.execute(IncreaseCartItemUseCase.IncreaseCartItemParams(item)))
    }

    fun decreaseItem(itemId: Int, mods: List<ModifiersToCart>) {
        val item = findItem(itemId, mods) ?: return
        updateCart(decreaseCartItemUseCase.execute(DecreaseCartItemUseCase.DecreaseCartItemParams(item)))
    }

    fun removeItem(item: CartItem) {
        // Removal is sent as a copy of the line with quantity 0.0.
        updateCart(removeCartItemsUseCase.execute(RemoveCartItemsUseCase.Params(listOf(item.copy(quantity = 0.0)), false)))
    }

    fun addRecommended(item: CatalogItemModel) {
        val cartItem = catalogItemMapper.toCartItemEntity(item)
        updateCart(
            cartRepository.addCartItem(cartItem.copy(quantity = item.cartQuantity + item.countStep), emptyList())
        ) { viewState.updateRecommended(item.id) }
    }

    fun removeRecommended(item: CatalogItemModel) {
        val cartItem = catalogItemMapper.toCartItemEntity(item)
        // Clamped so the quantity never goes negative: cartQuantity 0.5 with countStep 1.0 sends
        // 0.0, not -0.5.
        val quantity = (item.cartQuantity - item.countStep).coerceAtLeast(0.0)
        updateCart(cartRepository.addCartItem(cartItem.copy(quantity = quantity), emptyList())) {
            viewState.updateRecommended(item.id)
        }
    }

    fun clearCart() {
        viewState.setLoading(true)
        // Only loading is cleared here. The emptied cart is rendered by the stream, not by this
        // call.
        clearCartUseCase.execute()
            .applySchedulers()
            .subscribeBy(
                // the emptied cart comes through observeCart, which shows the empty state (and leaves) once
                onComplete = {
                    viewState.setLoading(false)
                },
                onError = {
                    viewState.setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }

    fun showDeliveryTermsDialog() {
        cart?.let(viewState::showDeliveryTerms)
    }

    /** Дополнительные товары обязательны, пока в какой-то группе ничего не выбрано */
    fun isAdditionalRequired(items: List<AdditionalProducts>): Boolean =
        items.any { group -> group.products.all { it.count <= 0 } }

    /**
     * Opening the dialog alone is enough. After it, onPaymentClicked goes straight to payment even
     * if nothing was chosen.
     */
    fun onAdditionalClicked() {
        isAdditionalShown = true
    }

    fun onAdditionalConfirmed() {
        isAdditionalShown = true
        viewState.openPayment()
    }

    fun onPaymentClicked() {
        val additional = cart?.additionalProducts.orEmpty()
        // Example: groups A (counts 0, 0) and B (count 1) make A all-empty, so the user is sent to
        // showRequiredAdditional. A group with no products also counts as empty, because all on an
        // empty list is true. A cart with no groups goes to payment.
        if (!isAdditionalShown && isAdditionalRequired(additional)) {
            viewState.showRequiredAdditional()
        } else {
            viewState.openPayment()
        }
    }
}
