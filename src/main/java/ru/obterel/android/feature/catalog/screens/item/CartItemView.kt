/*
 * The item card's Moxy view contract. The presenter calls these methods, and Moxy's view state
 * keeps each command according to its strategy. The last product, modifiers, cart, kitchen
 * comments and loading flag are replayed to a re-created view. Set-product dialogs, group error
 * marks and showContent run once, and errors are dropped when no view is attached. The second half
 * of the interface holds default methods: each one forwards to a method of the first half or of
 * BaseView.
 */
package ru.obterel.android.feature.catalog.screens.item

import androidx.annotation.StringRes
import app.model.Cart
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.KitchenCommentModel

/**
 * Карточка товара: товар, выбранный вариант, модификаторы, комментарии для кухни и состояние корзины
 */
interface CartItemView : BaseView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method in the queue, so a
     * re-created view shows the newest product and not every earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProduct(catalogItemModel: CatalogItemModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showModifier(modifier: CatalogItemModel.Modifier)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItem(itemModel: CatalogItemModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showModifiers(model: CatalogItemModel)

    /**
     * OneExecutionStateStrategy runs the command once, so the set-product screen is not opened
     * again after the view is re-created.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSetProduct(model: CatalogItemModel.SetProduct)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCart(cart: Cart)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showKitchenComments(comments: List<KitchenCommentModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoading(value: Boolean)

    /**
     * This marks one modifier group by id as failed or cleared. It runs once, so the mark is not
     * replayed after re-creation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGroup(id: Int, isError: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContent()

    // The commands of catalogitem.CartItemViewState: the view shows each through the method it stands for

    @StateStrategyType(SkipStrategy::class)
    fun showError(error: String?) = showErrorText(error)

    /**
     * The spread operator passes args to showFormattedMessage as separate format arguments rather
     * than as one array.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(@StringRes resId: Int, vararg args: Any) = showFormattedMessage(resId, *args)

    /**
     * This only calls showContent, so any scrolling depends on how the view implements
     * showContent.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToReplacementModifierGroup() = showContent()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderExcludedIngredients(comments: List<KitchenCommentModel>) = showKitchenComments(comments)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(state: Boolean) = setLoading(state)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderModifiers(item: CatalogItemModel) = showModifiers(item)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderItem(item: CatalogItemModel) = showProduct(item)

    /**
     * Kotlin picks this overload by argument type: a Modifier goes to showModifier, and a whole
     * CatalogItemModel goes to showProduct.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderItem(itemState: CatalogItemModel.Modifier) = showModifier(itemState)

    /**
     * Despite its name, this calls showItem with the whole model; it does not call showCart.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCartCount(item: CatalogItemModel) = showItem(item)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSetProductDialog(itemState: CatalogItemModel.SetProduct) = showSetProduct(itemState)

    /**
     * SkipStrategy: a throwable raised while no view is attached is dropped rather than queued for
     * later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(throwable: Throwable) = handleError(throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun doOnCartUpdate(item: Cart) = showCart(item)
}
