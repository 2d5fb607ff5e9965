/*
 * Shows SbpMember rows in a RecyclerView and reports the tapped member. ListAdapter diffs each
 * submitted list on a background thread using the item callback below. onCreateViewHolder gives
 * every holder a position callback, and the adapter maps that position back to the current item
 * before calling onClickEvent.
 */
package payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import ru.obterel.android.databinding.ItemSbpBankBinding
import sbp.SbpMember

internal class BankListAdapter(
    private val onClickEvent: (SbpMember) -> Unit
) : ListAdapter<SbpMember, BankListAdapter.BankViewHolder>(
    object :
        DiffUtil.ItemCallback<SbpMember>() {
        override fun areItemsTheSame(oldItem: SbpMember, newItem: SbpMember): Boolean {
            // Rows with the same schema count as the same bank, so a changed name or logo updates
            // that row in place rather than replacing it.
            return (oldItem.schema == newItem.schema)
        }

        override fun areContentsTheSame(oldItem: SbpMember, newItem: SbpMember): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemSbpBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                // The position is resolved with getItem at click time, so the click reports the
                // item currently at that position.
                BankViewHolder(it) { index -> onClickEvent(getItem(index)) }
            }

    class BankViewHolder(
        private val binding: ItemSbpBankBinding,
        onClickEvent: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SbpMember) {
            binding.apply {
                bankTitle.text = item.bankName
                ImageLoader.load(bankIcon, item.logoUrl)
            }
        }

        init {
            binding.root.setOnClickListener {
                // A click during removal or before layout gives NO_POSITION and is dropped, so
                // getItem is never called with an invalid index.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClickEvent(position)
            }
        }
    }
}
