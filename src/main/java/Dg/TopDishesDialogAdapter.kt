/*
 * Feeds a RecyclerView a list of dish cards plus a show-orders button, choosing holders by view
 * type and turning every holder callback into one Action passed to onAction. DiffCallback decides
 * what changed. When only a dish's cart count or max quantity changes, it sends payload 333. The
 * payload overload of onBindViewHolder then refreshes only the cart part through bindCart instead
 * of doing a full bind.
 */
package Dg

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.obterel.android.databinding.ItemBtnShowOrdersBinding
import ru.obterel.android.databinding.ListItemCatalogNewBinding

import app.catalog.ui.CatalogItemViewHolder
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel

class TopDishesDialogAdapter(
    private val onAction: (action: Action) -> Unit,
) : ListAdapter<TopDishesDialogAdapter.TopDishesDialogAdapterModel, RecyclerView.ViewHolder>(DiffCallback) {

    companion object {

        private val DiffCallback = object : DiffUtil.ItemCallback<TopDishesDialogAdapterModel>() {
            override fun areContentsTheSame(
                oldItem: TopDishesDialogAdapterModel,
                newItem: TopDishesDialogAdapterModel
            ): Boolean {

                // Items of different model classes are never equal, which also makes the casts in
                // the branches below hold.
                if (oldItem::class.java != newItem::class.java) return false
                return when (oldItem) {
                    is TopDishesDialogAdapterModel.Dish -> oldItem.product == (newItem as TopDishesDialogAdapterModel.Dish).product
                    is TopDishesDialogAdapterModel.ShowOrdersButton -> true
                }
            }


            override fun areItemsTheSame(
                oldItem: TopDishesDialogAdapterModel,
                newItem: TopDishesDialogAdapterModel
            ): Boolean {
                if (oldItem::class.java != newItem::class.java) return false

                // Dishes match by product id. Any two ShowOrdersButton instances count as the same
                // item, so a replaced button instance keeps its holder.
                return when (oldItem) {
                    is TopDishesDialogAdapterModel.Dish -> oldItem.product.id == (newItem as TopDishesDialogAdapterModel.Dish).product.id
                    is TopDishesDialogAdapterModel.ShowOrdersButton -> true
                }

            }

            override fun getChangePayload(oldItem: TopDishesDialogAdapterModel, newItem: TopDishesDialogAdapterModel): Any? {
                if (oldItem is TopDishesDialogAdapterModel.Dish && newItem is TopDishesDialogAdapterModel.Dish) {
                    when {
                        // A change in cart count or max quantity yields 333. Any other change
                        // falls through to the default payload, which leads to a full rebind.
                        oldItem.product.cartCount != newItem.product.cartCount ||
                        oldItem.product.maxQuantity != newItem.product.maxQuantity -> {
                            return 333
                        }
                    }
                }

                return super.getChangePayload(oldItem, newItem)

            }


        }

    }


    /**
     * 111 and 222 are the keys onCreateViewHolder switches on. GridSpacingItemDecoration also
     * applies its column spacing only to type 111.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TopDishesDialogAdapterModel.Dish -> 111
            is TopDishesDialogAdapterModel.ShowOrdersButton -> 222
            else -> {
                throw Exception("Unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TopDishesDialogAdapterModel.Dish -> {
                // The cast relies on onCreateViewHolder having made a CatalogItemViewHolder for
                // every Dish position through type 111.
                item.let { (holder as CatalogItemViewHolder).bind(it.product) }
            }

            is TopDishesDialogAdapterModel.ShowOrdersButton -> {
                // do nothing
            }

        }


    }

    /**
     * Holder callbacks are bound to this adapter's private handlers, so every click reaches the
     * caller only as an Action.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        111 -> CatalogItemViewHolder(
            binding = ListItemCatalogNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            isShowUnavailableText = true,
            onActionOpen = ::onOpenClick,
            onActionAdd = ::onAddClick,
            onActionRemove = ::onRemoveClick,
        )

        222 -> ShowOrdersViewHolder(
            binding = ItemBtnShowOrdersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = ::onShowOrdersClick
        )

        else -> {
            throw Exception("Unknown view type")
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. If it is 333, the item must be a Dish, since
        // getChangePayload emits 333 only for dishes, and just the cart state is rebound.
        val p = payloads.firstOrNull()
        if (p == 333) {
            val item = getItem(position) as TopDishesDialogAdapterModel.Dish
            (holder as CatalogItemViewHolder).bindCart(item.product)
        } else {
            // Without a 333 payload, the base adapter falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    private fun onOpenClick(item: CatalogItemAdapterModel) {
        onAction.invoke(Action.OPEN(item))
    }

    private fun onAddClick(item: CatalogItemAdapterModel) {
        onAction.invoke(Action.ADD(item))
    }

    private fun onRemoveClick(item: CatalogItemAdapterModel) {
        onAction.invoke(Action.REMOVE(item))
    }

    private fun onShowOrdersClick() {
        onAction.invoke(Action.OPEN_ORDERS)
    }


    /**
     * Lists every user action the list can raise. Item actions carry the tapped catalog model.
     */
    sealed class Action {
        data class OPEN(val item: CatalogItemAdapterModel) : Action()
        data class ADD(val item: CatalogItemAdapterModel) : Action()
        data object OPEN_ORDERS : Action()
        data class REMOVE(val item: CatalogItemAdapterModel) : Action()
    }


    sealed interface TopDishesDialogAdapterModel {
        data class Dish(val product: CatalogItemAdapterModel) : TopDishesDialogAdapterModel
        /**
         * A plain class without data equality, so DiffCallback compares it by class only.
         */
        class ShowOrdersButton : TopDishesDialogAdapterModel
    }
}
