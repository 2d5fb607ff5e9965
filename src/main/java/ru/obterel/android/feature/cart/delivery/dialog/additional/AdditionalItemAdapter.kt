/*
 * Shows additional items as rows with a title, a count and two buttons, and turns button taps into
 * CartAdditionalEvent values passed to the constructor callback. DiffUtil matches rows by
 * productId and marks count changes with payload 1, so those rows get only updateCounter instead
 * of a full bind. Holders pass their bindingAdapterPosition to increment or decrement, which read
 * productId and groupId from the list item now at that position.
 */
package ru.obterel.android.feature.cart.delivery.dialog.additional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cart.AdditionalItem
import ru.obterel.android.databinding.ListItemAdditionalBinding
import ru.obterel.android.view.component.design_system.GoulashButton

class AdditionalItemAdapter(
    private val additionalItemUpdateEvent: (CartAdditionalEvent) -> Unit,
) : ListAdapter<AdditionalItem, AdditionalItemAdapter.AdditionalItemViewHolder>(
    object : DiffUtil.ItemCallback<AdditionalItem>() {
        override fun areContentsTheSame(oldItem: AdditionalItem, newItem: AdditionalItem) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: AdditionalItem, newItem: AdditionalItem) =
            oldItem.productId == newItem.productId

        // A count change is delivered as payload 1 so only the counter is rebound
        override fun getChangePayload(oldItem: AdditionalItem, newItem: AdditionalItem): Any? {
            // For example, a count going from 2 to 3 yields payload 1, while a title change with
            // the same count falls back to the default payload and a full rebind.
            return if (oldItem.count != newItem.count) 1
            else super.getChangePayload(oldItem, newItem)
        }
    }
) {

    // The item is looked up by position at tap time, so the event carries the item currently at
    // that position rather than one captured when the row was bound.
    private fun increment(position: Int) {
        additionalItemUpdateEvent.invoke(
            CartAdditionalEvent.Increment(
                getItem(position).productId,
                getItem(position).groupId
            )
        )
    }

    private fun decrement(position: Int) {
        additionalItemUpdateEvent.invoke(
            CartAdditionalEvent.Decrement(
                getItem(position).productId,
                getItem(position).groupId
            )
        )
    }

    override fun onBindViewHolder(holder: AdditionalItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: AdditionalItemViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is checked, and a non-empty list whose first payload is not 1
        // leaves the row untouched; an empty list goes through super, which falls back to the
        // two-argument full bind.
        if (payloads.isNotEmpty()) {
            if (payloads.first() == 1) {
                holder.updateCounter(getItem(position))
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalItemViewHolder {
        return AdditionalItemViewHolder(
            binding = ListItemAdditionalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            updateEventIncrement = ::increment,
            updateEventDecrement = ::decrement
        )
    }

    inner class AdditionalItemViewHolder(
        private val binding: ListItemAdditionalBinding,
        private val updateEventIncrement: (Int) -> Unit,
        private val updateEventDecrement: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onIncrementClick(view: View) {
            // Taps that arrive while the row has no adapter position, such as during a removal
            // animation, are dropped.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) updateEventIncrement.invoke(bindingAdapterPosition)
        }

        private fun onDecrementClick(view: View) {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) updateEventDecrement.invoke(bindingAdapterPosition)
        }

        fun bind(item: AdditionalItem) {
            binding.titleText.text = item.title
            updateCounter(item)
            // Listeners are set again on every full bind and resolve the position only when
            // tapped, so a recycled holder acts on its current row.
            binding.secondButton.setOnClickListener { onIncrementClick(it) }
            binding.firstButton.setOnClickListener { onDecrementClick(it) }
        }

        fun updateCounter(item: AdditionalItem) {
            binding.priceText.text = item.count.toString()
            // The increment button follows item.isEnabled, while the decrement button depends only
            // on the count below.
            binding.secondButton.isEnabled = item.isEnabled
            // At zero the count text is dimmed and decrement is disabled and styled CLEAR, so it
            // cannot be tapped; any positive count restores the normal colour, enables it and
            // styles it GHOST.
            if (item.count == 0) {
                binding.priceText.setTextColor(
                    androidx.core.content.ContextCompat.getColorStateList(
                        binding.contentLayout.context,
                        com.obterel.design_system.R.color.foreground_bg1
                    )
                )
                binding.firstButton.isEnabled = false
                binding.firstButton.setButtonType(GoulashButton.ButtonType.CLEAR)

            } else {
                binding.priceText.setTextColor(
                    androidx.core.content.ContextCompat.getColorStateList(
                        binding.contentLayout.context,
                        com.obterel.design_system.R.color.foreground_fg1
                    )
                )
                binding.firstButton.isEnabled = true
                binding.firstButton.setButtonType(GoulashButton.ButtonType.GHOST)
            }

        }
    }

}
