/*
 * Shows an order's products in a RecyclerView from the adapter's own list, which setItems replaces
 * as a whole. Each row binds the photo, name, quantity text and formatted price. It shows a
 * struck-through old price only when that price is higher than the current one, and a tap calls
 * onProductClick with the row's product.
 */
package app.order.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.PriceFormatter
import image.ImageLoader
import ru.obterel.android.databinding.ListItemProductDetailsBinding
import ru.obterel.android.model.OrderProductModel

/** The products of an order: photo, name, quantity and price (with the price before the discount); [onProductClick] on a tap. */
class ProductListAdapter(
    private val onProductClick: (OrderProductModel) -> Unit
) : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    /**
     * setItems copies entries into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    private val items = mutableListOf<OrderProductModel>()

    fun setItems(items: List<OrderProductModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, since no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ListItemProductDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(items[position])

    inner class ProductViewHolder(private val binding: ListItemProductDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: OrderProductModel) {
            with(binding) {
                ImageLoader.loadImage(image, product.photo)
                titleText.text = product.name
                detailsText.text = product.quantityString
                priceText.text = PriceFormatter.format(product.price)
                val oldPrice = product.priceBeforeDiscount
                // An old price of 300 over a price of 250 shows it; an equal or lower old price
                // hides it.
                val hasDiscount = oldPrice != null && oldPrice > product.price
                oldPriceText.isVisible = hasDiscount
                // The discount label stays hidden on every row.
                discountText.isVisible = false
                // oldPrice != null is checked again so the compiler smart-casts it to non-null for
                // formatOldPrice.
                if (oldPrice != null && hasDiscount) {
                    oldPriceText.text = PriceFormatter.formatOldPrice(oldPrice)
                    oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                root.setOnClickListener { onProductClick(product) }
            }
        }
    }
}
