/*
 * Shows DeliveryMode rows in a RecyclerView, where each row's type decides how one shared item
 * layout is filled: a bold title, a product line with its count, or a free or paid count row with
 * a formatted total. ListAdapter diffs submitted lists with DIFF_CALLBACK and calls bind on each
 * holder, which dispatches by type to one of four bind methods. Holders are recycled across types,
 * so each bind method sets the visibility of the quantity and total views itself.
 */
package app.order.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout3.DeliveryMode
import app.ui.keyboard.hideGone
import app.ui.keyboard.hideInvisible
import app.util.PriceFormatter
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemAdditionalOrderProductBinding

class AdditionalProductsAdapter : ListAdapter<DeliveryMode, AdditionalProductsAdapter.AdditionalViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryMode>() {

            override fun areContentsTheSame(oldItem: DeliveryMode, newItem: DeliveryMode) = oldItem == newItem
            // Rows count as the same item only when id, payload and type all match, so a change in
            // any of these is treated as a removal plus an insertion rather than an in-place
            // update.
            override fun areItemsTheSame(oldItem: DeliveryMode, newItem: DeliveryMode): Boolean {

                return oldItem.id == newItem.id && oldItem.payload == newItem.payload && oldItem.type == newItem.type

            }
        }
    }

    override fun onBindViewHolder(holder: AdditionalViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalViewHolder {

        val viewBinding =
            ListItemAdditionalOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AdditionalViewHolder(viewBinding)
    }

    class AdditionalViewHolder(private val binding: ListItemAdditionalOrderProductBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(additional : DeliveryMode) {

            when(additional.type) {

                DeliveryMode.Type.TITLE -> bindTitle(additional)
                DeliveryMode.Type.PRODUCT -> bindProduct(additional)
                DeliveryMode.Type.FREE_COUNT -> bindFreeCount(additional)
                DeliveryMode.Type.PAID_COUNT -> bindPaidCount(additional)
            }
        }

        private fun bindProduct(product : DeliveryMode) {

            binding.run {

                nameText.text = product.name
                quantityText.text = root.context.getString(R.string.order_items_count, product.count)
                quantityText.isVisible = true

                // Product rows show a name and count but no total.
                hideInvisible(totalText)
            }
        }

        private fun bindTitle(additional : DeliveryMode) {

            binding.run {

                // Only titles after position 0 get the extra top margin from R.dimen.space; the
                // first title keeps the margin it already has.
                updateTitleMargin(!(bindingAdapterPosition == 0))
                nameText.apply {
                    setTypeface(typeface, Typeface.BOLD)
                    this.textSize = 18F
                    text = additional.title
                }

                hideGone(quantityText)
                hideGone(totalText)
            }
        }

        /**
         * getDimension returns pixels as a Float, and toInt truncates it, so for example 16.5
         * becomes 16.
         */
        private fun ListItemAdditionalOrderProductBinding.updateTitleMargin(needUpdate : Boolean) {

            if (needUpdate) {

                val margin = root.context.resources.getDimension(R.dimen.space)

                nameText.updateLayoutParams<ViewGroup.MarginLayoutParams> {

                    topMargin = margin.toInt()
                }
            }
        }

        /**
         * The free row's total is always formatted from 0 whatever the item's price, and its count
         * comes from freeCount rather than count.
         */
        private fun bindFreeCount(additional : DeliveryMode) {

            binding.run {

                nameText.apply {
                    setTypeface(typeface, Typeface.BOLD)
                    text = root.context.getString(R.string.popup_ad_panel_gifts_title)
                }
                quantityText.text =  root.context.getString(R.string.order_items_count, additional.freeCount)
                quantityText.isVisible = true
                totalText.isVisible = true
                totalText.text = PriceFormatter.format(0F)
            }
        }

        /**
         * The paid row shows count as the quantity and price as the total; the price is formatted
         * as given and is not multiplied by the count.
         */
        private fun bindPaidCount(additional : DeliveryMode) {

            binding.run {

                nameText.apply {
                    setTypeface(typeface, Typeface.BOLD)
                    text = root.context.getString(R.string.popup_ad_panel_additional_title)
                }
                quantityText.text =  root.context.getString(R.string.order_items_count, additional.count)
                totalText.text = PriceFormatter.format(additional.price)
                quantityText.isVisible = true
                totalText.isVisible = true
            }
        }
    }
}
