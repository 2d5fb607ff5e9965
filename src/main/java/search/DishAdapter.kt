package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import event.CartEvent
import image.ImageLoader
import ru.obterel.android.databinding.ItemCatalogSearchBinding
import ru.obterel.android.model.CatalogItemModel

/**
 * Products found by the search: photo, title, weight and the cart button; the photo takes
 * a quarter of [screenWidth]. Taps are reported to [onItemAction].
 */
class DishAdapter(
    private val onItemAction: (CartEvent) -> Unit,
    private val screenWidth: Int,
) : ListAdapter<CatalogItemModel, DishAdapter.DishViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishViewHolder =
        DishViewHolder(ItemCatalogSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DishViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DishViewHolder(
        private val binding: ItemCatalogSearchBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.iconImage.layoutParams = binding.iconImage.layoutParams.apply {
                width = screenWidth / 4
                height = screenWidth / 4
            }
        }

        fun bind(item: CatalogItemModel) {
            binding.titleText.text = item.title
            binding.subtitleText.text = item.weight
            ImageLoader.load(binding.iconImage, item.photo)
            with(binding.catalogButton) {
                setPrice(item.minPrice)
                setDiscountPrice(item.priceBeforeDiscount)
                setHaveModifiers(item.hasModifiers)
                setCount(item.cartQuantity.toInt())
                setOnIncrementButtonClickListener {
                    onItemAction(CartEvent(if (item.hasModifiers) CartEvent.Type.OPEN else CartEvent.Type.ADD, item))
                }
                setOnDecrementButtonClickListener { onItemAction(CartEvent(CartEvent.Type.REMOVE, item)) }
            }
            binding.card.setOnClickListener { onItemAction(CartEvent(CartEvent.Type.OPEN, item)) }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatalogItemModel>() {
            override fun areItemsTheSame(oldItem: CatalogItemModel, newItem: CatalogItemModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CatalogItemModel, newItem: CatalogItemModel): Boolean =
                oldItem == newItem
        }
    }
}
