/*
 * View contract of the delivery cart screen. Calls that describe what the screen shows, such as
 * cart items, empty state, extras and recommendations, use AddToEndSingleStrategy, so only the
 * last of each is replayed. Dialogs, delivery terms, the required-extras notice and opening
 * payment use OneExecutionStateStrategy, so they fire once.
 */
package app.cartdelivery

import app.model.AdditionalProducts
import app.model.Cart
import app.ui.base.BaseView
import app.ui.base.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.CatalogItemModel

/**
 * Экран корзины с доставкой
 */
interface CatalogCartView : MvpView, LoadingView, BaseView {

    /**
     * items is untyped, so the view must handle each kind of row it receives; itemId may be null.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCartItems(items: List<Any>, itemId: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState(value: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showClearCartDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAdditionalProducts(items: List<AdditionalProducts>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCart(cart: Cart)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryTerms(cart: Cart)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRequiredAdditional()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPayment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRecommended(productId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRecommended(items: List<CatalogItemModel>)
}
