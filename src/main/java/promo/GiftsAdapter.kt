/*
 * ListAdapter of the gift products of a promo reward. The reward's subtype picks one layout for
 * all rows: a radio row for GiftSingle, a counter row for GiftMultiply, otherwise a plain row.
 * Rows do not change their own counts. They report the product id and new count to
 * onCountListener, and the rows change only when setProducts submits a new list.
 */
package promo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import image.ImageLoader
import promo3.ProductModel
import promo3.PromoReward
import ru.obterel.android.databinding.ListItemPromoTypeGiftDefaultBinding
import ru.obterel.android.databinding.ListItemPromoTypeGiftMultiplyBinding
import ru.obterel.android.databinding.ListItemPromoTypeGiftSingleBinding
import ru.obterel.android.view.component.design_system.GoulashItemCounterView

/**
 * Подарки промоакции: один на выбор, несколько со счётчиком или просто список
 */
class GiftsAdapter(
    private val onCountListener: (productId: Int, count: Int) -> Unit,
) : ListAdapter<ProductModel, GiftsAdapter.GiftViewHolder>(DiffCallback()) {

    /**
     * Read by getItemViewType. Assigning it does not notify the adapter, so it needs to be set
     * before the list it applies to is submitted.
     */
    var reward: PromoReward? = null

    /**
     * submitList diffs against the current list with DiffCallback off the main thread; submitting
     * the same list instance again is ignored.
     */
    fun setProducts(products: List<ProductModel>) = submitList(products)

    /**
     * Every position gets the same type because it depends only on reward; a null reward gives
     * TYPE_DEFAULT.
     */
    override fun getItemViewType(position: Int): Int = when (reward) {
        is PromoReward.GiftSingle -> TYPE_SINGLE
        is PromoReward.GiftMultiply -> TYPE_MULTIPLY
        else -> TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type chosen above decides the binding and holder; any unknown type falls back
        // to the default row.
        return when (viewType) {
            TYPE_SINGLE -> SingleViewHolder(ListItemPromoTypeGiftSingleBinding.inflate(inflater, parent, false))
            TYPE_MULTIPLY -> MultiplyViewHolder(ListItemPromoTypeGiftMultiplyBinding.inflate(inflater, parent, false))
            else -> DefaultViewHolder(ListItemPromoTypeGiftDefaultBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) = holder.bind(getItem(position))

    abstract class GiftViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(product: ProductModel)
    }

    class DefaultViewHolder(private val binding: ListItemPromoTypeGiftDefaultBinding) : GiftViewHolder(binding) {
        override fun bind(product: ProductModel) {
            ImageLoader.loadImage(binding.image, product.photo)
            binding.titleText.text = product.name
            binding.subtitleText.text = product.rewardDescription
            // Shows the count only when it is positive: 2 gives "2", and 0 or less gives an empty
            // text.
            binding.priceText.text = product.count.takeIf { it > 0 }?.toString().orEmpty()
        }
    }

    // Выбирается ровно один подарок
    inner class SingleViewHolder(private val binding: ListItemPromoTypeGiftSingleBinding) : GiftViewHolder(binding) {
        override fun bind(product: ProductModel) {
            ImageLoader.loadImage(binding.image, product.photo)
            binding.titleText.text = product.name
            // The old listener is removed before the checked state is restored, so rebinding a
            // recycled row reports no selection.
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = product.count > 0
            // Only checking is reported, always with count 1; unchecking sends nothing.
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onCountListener(product.id, 1)
            }
            // Tapping the row checks the radio, which triggers the listener above only if the
            // radio was not already checked.
            binding.root.setOnClickListener { binding.radioButton.isChecked = true }
        }
    }

    inner class MultiplyViewHolder(private val binding: ListItemPromoTypeGiftMultiplyBinding) : GiftViewHolder(binding) {
        override fun bind(product: ProductModel) {
            ImageLoader.loadImage(binding.image, product.photo)
            binding.titleText.text = product.name
            // The step, limits and availability of the counter come from the product each time the
            // row is bound.
            with(binding.counter) {
                countStep = 1
                maxQuantity = product.maxQuantity
                count = product.count
                setIncrementAvailable(product.isIncrementEnabled)
                setDecrementAvailable(product.isDecrementEnabled)
                setOnCountChangeListener(object : GoulashItemCounterView.OnCountChangeListener {
                    // Both directions report the new absolute count, not a difference: going from
                    // 2 to 3 sends 3.
                    override fun onCountIncreased(count: Int) = onCountListener(product.id, count)

                    override fun onCountDecreased(count: Int) = onCountListener(product.id, count)
                })
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ProductModel>() {
        /**
         * Rows with the same id are the same row. Any difference by equals, such as count going
         * from 1 to 2, rebinds that row.
         */
        override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProductModel, newItem: ProductModel) = oldItem == newItem
    }

    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder.
     */
    private companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_SINGLE = 1
        const val TYPE_MULTIPLY = 2
    }
}
