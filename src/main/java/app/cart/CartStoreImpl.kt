/*
 * Keeps the cart in memory and applies changes optimistically. addItem records the item as
 * pending, starts the server call through CartApi, and at once publishes a cart with the pending
 * items merged in and marked as updating. On success, the server cart replaces the stored one and
 * goes to cartSubject. On failure, the pending entry is dropped, the last cart is re-published or
 * the caller's callback runs, and a mapped CartError goes to errorSubject. Pending items are keyed
 * by modifiersKey.
 */
package app.cart

import api.CartApi
import app.model.Cart
import app.model.CartItem
import carterrors.CartError
import order.OrderException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

internal class CartStoreImpl : CartStore {
    private val cartSubjectLazy by lazy(::createCartSubject)
    private val errorSubjectLazy by lazy(::createErrorSubject)
    private var cartField: Cart? = null

    override val errorSubject: PublishSubject<Throwable>
        get() = errorSubjectLazy

    /**
     * Every read merges pending items in, so callers see unconfirmed changes; cartField holds only
     * the cart that was set or last received.
     */
    override val cart: Cart?
        get() = withPendingItems(cartField)

    override val cartSubject: PublishSubject<Cart>
        get() = cartSubjectLazy

    private fun emitError(
        throwable: Throwable,
        productName: String
    ) {
        // Only an OrderException with code product_not_available names the product; every other
        // failure becomes a CartFailure carrying the message.
        val ex = when(throwable) {
            is OrderException ->
                if (throwable.code == "product_not_available")
                    CartError.ProductNotAvailable(productName, throwable.message)
                else CartError
                    .CartFailure(throwable.message)
            else -> CartError.CartFailure(throwable.message)
        }
        errorSubjectLazy.onNext(ex)
    }

    private fun emitCart(cart: Cart?) {
       // A null cart is ignored, so a failed call with no stored cart publishes nothing here; the
       // non-null assertion holds because the input is non-null.
       if (cart != null) {
           cartField = cart
           cartSubjectLazy.onNext(withPendingItems(cart)!!)
       }
    }

    override fun setCart(newCart: Cart?) {
        cartField = newCart
    }

    private fun isWithinLimit(quantity: Double, maxQuantity: Double?) =
        maxQuantity == null || quantity <= maxQuantity

    override fun addItem(
        newCartItem: CartItem,
        actionOnErrorWithCart: ((Throwable) -> Unit)?,
        asyncAction: () -> Single<Cart>,
    ): Single<Cart> {
        // A null maxQuantity means no limit; quantity 3.0 against a max of 2.0 fails before
        // anything is queued.
        if (!isWithinLimit(newCartItem.quantity, newCartItem.maxQuantity)) {
            return Single.error(CartError.ProductLimitException(newCartItem.name))
        }

        // A later change with the same modifiersKey replaces the earlier pending one.
        pendingItems[newCartItem.modifiersKey] = newCartItem
        submitCartUpdate(
            id = newCartItem.modifiersKey,
            productName = newCartItem.name.orEmpty(),
            action = asyncAction,
            onError = actionOnErrorWithCart
        )
        cart?.run(cartSubjectLazy::onNext)
        // The returned Single carries the local merged snapshot, not the server's answer, which
        // arrives later on cartSubject.
        return cart?.let { Single.just(it) } ?: Single.error(IllegalStateException("Cart is not set"))
    }

        private fun submitCartUpdate(
            id: String,
            productName: String,
            action: () -> Single<Cart>,
            onError: ((Throwable) -> Unit)?,
        ) {
            // Both outcomes are handled in the doOn hooks; the empty subscribe handlers keep the
            // error from reaching RxJava's global error handler.
            cartApi
                .execute(id, action)
                .doOnSuccess {
                    pendingItems.remove(id)
                    emitCart(it)
                }
                .doOnError {
                    pendingItems.remove(id)
                    // Errors with details go to the caller's callback instead of a re-published
                    // cart; both paths still report the error.
                    if ((it as? OrderException)?.details != null) {
                        onError?.invoke(it)
                    } else {
                        emitCart(cart)
                    }
                    emitError(it, productName)
                }
                .subscribe({}, {})
        }

        private val cartApi: CartApi by lazy(::createCartApi)

        private val pendingItems: HashMap<String, CartItem> by lazy(::createPendingItems)

        companion object {
            private fun createCartSubject() = PublishSubject.create<Cart>()
            private fun createErrorSubject() = PublishSubject.create<Throwable>()
            private fun createPendingItems() = hashMapOf<String, CartItem>()
            private fun createCartApi() = CartApi()
        }

        /**
         * Pending items overwrite server items with the same key, and items with quantity 0 or
         * less are dropped: server {A:2, B:1} plus pending {A:0, C:1} gives [B:1, C:1].
         */
        private fun mergePendingItems(cartItems: List<CartItem>) =
            cartItems
                .associateBy(CartItem::modifiersKey)
                .toMutableMap()
                .also { it.putAll(pendingItems) }.values
                .filter {
                    it.quantity > 0
                }

        // While local changes are still pending, the cart carries the merged items and is marked as updating
        private fun withPendingItems(lastCart: Cart?) =
            lastCart?.let {
                if (pendingItems.isNotEmpty()) {
                    it.copy(items = mergePendingItems(it.items), isUpdating = true)
                } else {
                    it
                }
            }
    }
