/*
 * Moxy view for the cart. With AddToEndSingleStrategy, the view state keeps only the latest call
 * of each command and replays it to a reattached view.
 */
package app.cart.view

import app.model.Cart
import app.ui.base.BaseView
import ru.obterel.android.model.catalog.CatalogItems as CatalogItemAdapter
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CartView : MvpView, BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCart(cart: Cart)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProducts(products: List<CatalogItemAdapter.CatalogItemAdapterModel>)

}
