/*
 * Shows a list of Address values in a RecyclerView, each row with the address title and, below it,
 * the subtitle. A tap on a row passes that row's address to the callback given at construction.
 * setItems replaces the whole list and redraws every row, and bind reads the row's address from
 * that list by position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.model.Address
import ru.obterel.android.databinding.ListItemAddressBinding

/**
 * Список найденных адресов и пунктов выдачи: заголовок и подпись, выбор по нажатию
 */
class AddressAdapter(
    private val onAddressClick: (Address) -> Unit
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    private var items: List<Address> = emptyList()

    fun setItems(addresses: List<Address>) {
        // Stores a copy of the given list, so later changes to the caller's list do not change
        // what the rows show.
        items = addresses.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(ListItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class AddressViewHolder(
        private val binding: ListItemAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(address: Address) {
            binding.addressText.text = address.title
            binding.detailsText.text = address.subtitle
            // A blank subtitle removes the second line entirely instead of leaving an empty gap.
            binding.detailsText.visibility = if (address.subtitle.isBlank()) View.GONE else View.VISIBLE
            binding.root.setOnClickListener { onAddressClick(address) }
        }
    }
}
