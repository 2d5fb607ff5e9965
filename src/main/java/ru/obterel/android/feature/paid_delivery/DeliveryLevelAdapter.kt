/*
 * Shows DeliveryLevel entries in a RecyclerView, with one ListItemDeliveryTermBinding row per
 * entry. DiffCallback decides which rows change when a new list is submitted. onBindViewHolder
 * passes each item to DeliveryLevelViewHolder.bind, which chooses the title and value text by the
 * level's subtype through bindPrices, bindMinimal or bindLastFree. All amounts are turned into
 * text by PriceFormatter.
 */
package ru.obterel.android.feature.paid_delivery

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.PriceFormatter
import ru.obterel.android.databinding.ListItemDeliveryTermBinding

class DeliveryLevelAdapter : ListAdapter<DeliveryLevel, DeliveryLevelAdapter.DeliveryLevelViewHolder>(
    DiffCallback()
) {

    override fun onBindViewHolder(holder: DeliveryLevelViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryLevelViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's root parameters resolve against it.
        return DeliveryLevelViewHolder(ListItemDeliveryTermBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    class DeliveryLevelViewHolder(
        val binding: ListItemDeliveryTermBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(item: DeliveryLevel) {
            when (item) {
                // FreeNoMinimal sets neither view, so the row's texts stay as they already are.
                DeliveryLevel.FreeNoMinimal -> {
                }
                is DeliveryLevel.FreeMinimal -> {
                    bindMinimal(item.minAmount)
                }
                is DeliveryLevel.PaidDefault -> {
                    bindPrices(item.deliveryPrice, item.sumOrderFrom)
                }
                is DeliveryLevel.PaidLastDefault -> {
                    bindPrices(item.deliveryPrice, item.sumOrderFrom)
                }
                is DeliveryLevel.PaidLastFree -> {
                    bindLastFree(item.sumOrderFrom)
                }
                is DeliveryLevel.PaidMinimal -> {
                    bindMinimal(item.minAmount)
                }
                is DeliveryLevel.PaidPreFree -> {
                    bindPrices(item.deliveryPrice, item.sumOrderFrom)
                }
                is DeliveryLevel.PaidSingle -> {
                    // PaidSingle has no threshold, so the value line is formatted from 0; a price
                    // of 150 gives "Доставка" with 150 and "от" with 0.
                    bindPrices(item.deliveryPrice, 0f)
                }
            }
        }

        /**
         * The title carries the delivery price and the value carries the order threshold it
         * applies from.
         */
        fun bindPrices(deliveryPrice: Float, sumFrom: Float) {
            binding.titleView.text = "Доставка " + PriceFormatter.format(deliveryPrice)
            binding.valueView.text = "от " + PriceFormatter.format(sumFrom)
        }

        fun bindMinimal(minAmount: Float) {
            binding.titleView.text = "Минимальный заказ"
            binding.valueView.text = PriceFormatter.format(minAmount)
        }

        /**
         * Sets both views bold, then reuses bindPrices with a delivery price of 0.
         */
        fun bindLastFree(sumFrom: Float) {
            binding.titleView.typeface = Typeface.DEFAULT_BOLD
            binding.valueView.typeface = Typeface.DEFAULT_BOLD

            bindPrices(0f, sumFrom)
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<DeliveryLevel>() {

        override fun areItemsTheSame(
            oldItem: DeliveryLevel,
            newItem: DeliveryLevel
        ): Boolean {
            // Rows count as the same entry only when their hashCode values are equal; otherwise
            // DiffUtil handles the pair as a removal plus an insertion.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: DeliveryLevel,
            newItem: DeliveryLevel
        ): Boolean {
            // For rows already matched, equals decides whether the row must be rebound.
            return oldItem == newItem
        }

    }

}
