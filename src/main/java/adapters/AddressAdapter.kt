/*
 * Lists AddressItem rows for choosing a cart address and holds at most one selected item, shown by
 * a checked radio button. submit replaces the list and drops the selection when the selected item
 * is not in the new list. A tap on a row or on its radio button goes through select, which ignores
 * Unavailable items, stores the item, redraws every row and then reports the item to the callback.
 * Deliverable items with a known price also show the formatted delivery price.
 */
package adapters

import address.AddressItem
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ItemCartDetailsSelectAddressBinding

/**
 * Список адресов (или ресторанов) в диалоге выбора адреса корзины: один выбранный пункт.
 */
class AddressAdapter(
    private val onAddressClick: (AddressItem) -> Unit
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    private var items: List<AddressItem> = emptyList()
    private var selected: AddressItem? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<AddressItem>) {
        items = list
        // Membership is checked with AddressItem equality, so an equal item in the new list keeps
        // its check; otherwise nothing stays checked.
        if (selected !in list) selected = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            ItemCartDetailsSelectAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    private fun select(item: AddressItem) {
        // Unavailable rows are also disabled in bind; this check makes sure such an item is
        // neither selected nor reported even if a click still reaches it.
        if (item is AddressItem.Unavailable) return
        selected = item
        // Every row is redrawn because only the selected item is kept, not its position, so the
        // previously checked row cannot be targeted alone.
        notifyDataSetChanged()
        onAddressClick(item)
    }

    inner class AddressViewHolder(
        private val binding: ItemCartDetailsSelectAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressItem) = with(binding) {
            titleText.text = item.address.displayName
            subtitleText.text = item.address.detail
            subtitleText.isVisible = item.address.detail.isNotBlank()
            // Only Deliverable items can carry a price; for Unavailable items, or a Deliverable
            // with a null price, the price line is hidden.
            val price = (item as? AddressItem.Deliverable)?.price
            detailText.text = price?.let { app.util.PriceFormatter.formatDeliveryPrice(it) }
            detailText.isVisible = price != null
            // Compared with ==, so the check follows an equal item wherever it sits in the current
            // list.
            radioButton.isChecked = item == selected
            root.isEnabled = item !is AddressItem.Unavailable
            radioButton.isEnabled = item !is AddressItem.Unavailable
            root.setOnClickListener { select(item) }
            radioButton.setOnClickListener { select(item) }
        }
    }
}
