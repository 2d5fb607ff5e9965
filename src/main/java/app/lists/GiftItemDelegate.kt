/*
 * Renders promo gift products in a delegate-driven list: positions holding a
 * PromoEventModel.Product get an inflated gift row whose image is loaded from the product photo
 * and whose priceView shows the product name. No listeners are attached, so these rows only
 * display data.
 */
package app.lists

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delegates.ItemDelegate
import image.ImageLoader
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemGift2Binding
import ru.obterel.android.model.PromoEventModel
import app.ui.keyboard.inflateView

class GiftItemDelegate : ItemDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PromoEventModel.Product
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GiftViewHolder(parent.inflateView(R.layout.list_item_gift2))
    }

    /**
     * The cast relies on isForViewType; payloads are ignored and each bind sets both views again.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as GiftViewHolder).bind(items[position] as PromoEventModel.Product)
    }

    inner class GiftViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        val binding = ListItemGift2Binding.bind(containerView)

        fun bind(model: PromoEventModel.Product) {
            binding.priceView.text = model.name
            ImageLoader.loadImage(binding.image, model.photo)
        }
    }
}
