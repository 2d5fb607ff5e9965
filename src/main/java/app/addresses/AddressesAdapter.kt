/*
 * Shows Address items in a RecyclerView and reports taps through the onClick callback passed to
 * the constructor. ListAdapter uses the diff callback to work out what changed each time a new
 * list is submitted. Each AddressViewHolder reads its item from the adapter's current list, both
 * when it is bound and when it is tapped.
 */
package app.addresses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.model.Address

import ru.obterel.android.R
import ru.obterel.android.databinding.ItemAddressesBinding

class AddressesAdapter(
    private val onClick: (Address) -> Unit,
) : ListAdapter<Address, AddressesAdapter.AddressViewHolder>(object : DiffUtil.ItemCallback<Address>() {
    override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean =
        oldItem == newItem

    /**
     * Items match by id. An address whose id stays the same but whose text changed is rebound in
     * place instead of being removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean =
        oldItem.id == newItem.id
}) {
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(model = getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            binding = ItemAddressesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    inner class AddressViewHolder(
        private val binding: ItemAddressesBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the position is read at tap time, so a tap
            // after a list update reaches the item now shown. NO_POSITION, for a holder that was
            // removed or is not yet laid out, drops the tap.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(model: Address) = with(receiver = binding) {
            detailText.text = model.detail

            // Both branches assign addressText, so a recycled holder never keeps the previous
            // row's text.
            if (model.isEmptyAddress) {
                addressText.text = root.context.getString(R.string.addresses_empty_title)
            } else {
                addressText.text = model.address
            }
        }
    }
}
