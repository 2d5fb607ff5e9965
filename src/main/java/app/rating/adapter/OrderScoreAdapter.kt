/*
 * Shows the review options of an order as checkable chips. setItems replaces the whole list and
 * redraws every row, and each bind sets the title and checked state from the item. Only later
 * changes are reported, with the option's id; the adapter does not store the new state in its
 * items.
 */
package app.rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Order
import ru.obterel.android.databinding.ItemOrderScoreBinding

/** The review options of an order as check boxes; [onCheckedChanged] gets the new state and the option's id. */
class OrderScoreAdapter(
    private val onCheckedChanged: (isChecked: Boolean, id: Int) -> Unit
) : RecyclerView.Adapter<OrderScoreAdapter.OrderScoreViewHolder>() {

    private val items = mutableListOf<Order.OrderScoreDetail>()

    fun setItems(items: List<Order.OrderScoreDetail>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderScoreViewHolder =
        OrderScoreViewHolder(ItemOrderScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrderScoreViewHolder, position: Int) = holder.bind(items[position])

    inner class OrderScoreViewHolder(private val binding: ItemOrderScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Order.OrderScoreDetail) {
            with(binding.scoreChipGroup) {
                // Cleared before isChecked is set, or the listener left from the row this view
                // showed before would fire with that row's id.
                setOnCheckedChangeListener(null)
                text = item.title
                isChecked = item.score
                // The id is taken from the item bound here, so it stays right even if the position
                // changes.
                setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(isChecked, item.id) }
            }
        }
    }
}
