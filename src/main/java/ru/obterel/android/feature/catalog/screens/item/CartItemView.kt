package ru.obterel.android.feature.catalog.screens.item

import app.model.Cart
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.KitchenCommentModel

/**
 * Карточка товара: товар, выбранный вариант, модификаторы, комментарии для кухни и состояние корзины
 */
interface CartItemView : BaseView {

    /** Наибольшее количество одного товара в корзине */
    val itemLimit: Int

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProduct(catalogItemModel: CatalogItemModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showModifier(modifier: CatalogItemModel.Modifier)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItem(itemModel: CatalogItemModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showModifiers(model: CatalogItemModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSetProduct(model: CatalogItemModel.SetProduct)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCart(cart: Cart)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showKitchenComments(comments: List<KitchenCommentModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoading(value: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGroup(id: Int, isError: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContent()
}
