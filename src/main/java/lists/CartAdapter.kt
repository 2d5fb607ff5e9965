/*
 * Shows cart rows of any type by passing each row to the first delegate that claims it. That
 * delegate's index in the constructor list serves as the row's view type, and the same index later
 * picks the delegate that creates and binds the row.
 */
package lists

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.ItemDelegate

/**
 * Список корзины: строки разных видов показывают их делегаты
 */
class CartAdapter(
    private vararg val delegates: ItemDelegate<List<Any>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Order matters: if two delegates accept a row, the earlier one wins. A row that no
        // delegate accepts throws IllegalStateException.
        val index = delegates.indexOfFirst { it.isForViewType(items, position) }
        check(index >= 0) { "No delegate for ${items[position]}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    /**
     * A bind without payloads goes through the payload version with an empty list, so delegates
     * have a single bind path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegates[holder.itemViewType].onBindViewHolder(items, position, holder, payloads)
}
