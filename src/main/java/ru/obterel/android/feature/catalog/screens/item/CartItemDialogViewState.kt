package ru.obterel.android.feature.catalog.screens.item

import app.model.Cart
import app.ui.base.CommandViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.KitchenCommentModel

/**
 * Состояние карточки товара: команды презентера, повторяемые view по их стратегиям
 */
class CartItemDialogViewState : CommandViewState<CartItemView>(), CartItemView {

    override val itemLimit: Int
        get() = views.firstOrNull()?.itemLimit ?: 0

    override fun showProduct(catalogItemModel: CatalogItemModel) =
        command("showProduct", AddToEndSingleStrategy::class.java) { it.showProduct(catalogItemModel) }

    override fun showModifier(modifier: CatalogItemModel.Modifier) =
        command("showModifier", AddToEndSingleStrategy::class.java) { it.showModifier(modifier) }

    override fun showItem(itemModel: CatalogItemModel) =
        command("showItem", AddToEndSingleStrategy::class.java) { it.showItem(itemModel) }

    override fun showModifiers(model: CatalogItemModel) =
        command("showModifiers", AddToEndSingleStrategy::class.java) { it.showModifiers(model) }

    override fun showSetProduct(model: CatalogItemModel.SetProduct) =
        command("showSetProduct", OneExecutionStateStrategy::class.java) { it.showSetProduct(model) }

    override fun showCart(cart: Cart) =
        command("showCart", AddToEndSingleStrategy::class.java) { it.showCart(cart) }

    override fun showKitchenComments(comments: List<KitchenCommentModel>) =
        command("showKitchenComments", AddToEndSingleStrategy::class.java) { it.showKitchenComments(comments) }

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

    override fun updateGroup(id: Int, isError: Boolean) =
        command("updateGroup", OneExecutionStateStrategy::class.java) { it.updateGroup(id, isError) }

    override fun showContent() =
        command("showContent", OneExecutionStateStrategy::class.java) { it.showContent() }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
