/*
 * Shows a list of CartItem in a RecyclerView, one row per item. Each row shows the item name, a
 * quantity text that ImageLoader.formatQuantity builds from the quantity and the isCountable flag,
 * and the item photo loaded by ImageLoader. The list starts as the constructor argument; setItems
 * replaces it and redraws every row.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.CartItem
import image.ImageLoader
import ru.obterel.android.databinding.ItemStopListProductBinding

/**
 * Cart items of the stop list dialog: photo, name and quantity
 */
class StopListAdapter(
    private var items: List<CartItem>
) : RecyclerView.Adapter<StopListAdapter.StopListViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CartItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopListViewHolder =
        StopListViewHolder(
            ItemStopListProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: StopListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class StopListViewHolder(
        private val binding: ItemStopListProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartItem) {
            binding.itemProductTitle.text = item.name
            binding.itemProductQuantity.text = ImageLoader.formatQuantity(item.quantity, item.isCountable)
            ImageLoader.loadImage(binding.itemProductImage, item.photo)
        }
    }
}
