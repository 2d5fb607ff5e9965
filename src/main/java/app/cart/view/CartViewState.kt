/*
 * Turns each CartView call from the presenter into a command named after the method, and hands it
 * to the view through CommandViewState's command. Messages and errors carry
 * OneExecutionStateStrategy, so they are shown once and not replayed. The cart and the product
 * list carry AddToEndSingleStrategy, so a reattached view gets only their latest calls.
 */
package app.cart.view

import app.ui.base.CommandViewState
import app.model.Cart
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.catalog.CatalogItems as CatalogItemAdapter

/**
 * Состояние экрана CartView: команды презентера, повторяемые view по их стратегиям
 */
class CartViewState : CommandViewState<CartView>(), CartView {

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The spread hands formatArgs over element by element rather than as one array argument.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    override fun showCart(cart: Cart) =
        command("showCart", AddToEndSingleStrategy::class.java) { it.showCart(cart) }

    override fun showProducts(products: List<CatalogItemAdapter.CatalogItemAdapterModel>) =
        command("showProducts", AddToEndSingleStrategy::class.java) { it.showProducts(products) }
}
