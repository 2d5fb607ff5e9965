/*
 * Displays gift products as rows with an image and a name. ListAdapter diffs submitted lists with
 * the inline callback: rows with the same id count as one item, and full equality decides whether
 * that item is rebound. Each holder inflates the gift details layout, and bind loads the product
 * photo into it through ImageLoader.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import ru.obterel.android.databinding.ListItemGiftProductDetailsBinding
import ru.obterel.android.model.OrderProductModel

class GiftProductsAdapter : ListAdapter<OrderProductModel, GiftProductsAdapter.GiftProductViewHolder>(

    object : DiffUtil.ItemCallback<OrderProductModel>() {

        override fun areContentsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel) = oldItem == newItem
        override fun areItemsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel) = oldItem.id == newItem.id
    }
) {

    override fun onBindViewHolder(holder: GiftProductViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftProductViewHolder {

        val viewBinding =
            ListItemGiftProductDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return GiftProductViewHolder(viewBinding)
    }

    class GiftProductViewHolder(private val binding: ListItemGiftProductDetailsBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(product : OrderProductModel) {

            with(binding) {

                // Runs on every bind, so a recycled holder requests the image again for the new
                // product's photo.
                ImageLoader.loadImage(image, product.photo)
                titleView.text = product.name
            }
        }
    }
}
