/*
 * Shows BranoNexLevel entries in a RecyclerView, each row holding a percent value and a sum-based
 * title. ListAdapter diffs each submitted list using the callback below, and the view holder
 * formats one level per bind.
 */
package app.branonex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.BranoNex.BranoNexLevel
import app.util.PriceFormatter
import ru.obterel.android.R
import ru.obterel.android.databinding.ItemBranoNexBinding

class BranoNexAdapter : ListAdapter<BranoNexLevel, BranoNexAdapter.BranoNexViewHolder>(
    object : DiffUtil.ItemCallback<BranoNexLevel>() {

        override fun areContentsTheSame(oldItem: BranoNexLevel, newItem: BranoNexLevel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: BranoNexLevel, newItem: BranoNexLevel): Boolean {
            // Rows count as the same item when their percent values match, so percent acts as the
            // identity; areContentsTheSame then compares the whole level with ==.
            return oldItem.percent == newItem.percent
        }
    }
) {

    override fun onBindViewHolder(holder: BranoNexViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranoNexViewHolder {
        return BranoNexViewHolder(ItemBranoNexBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class BranoNexViewHolder(val binding: ItemBranoNexBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BranoNexLevel) {
            binding.valueText.text = "${item.percent}%"
            // itemCount is the adapter's count, reached from the inner class. The range title is
            // used only when maxSum is set and more than one level is shown. For example, with two
            // levels, minSum 1000 and maxSum 5000 give a range; with one level, more_than with
            // 1000 is shown.
            binding.titleText.text = if (item.maxSum != null && itemCount != 1) {
                // A null minSum or maxSum is formatted as 0.
                binding.root.context.getString(R.string.bonus_percent_range, PriceFormatter.format(item.minSum ?: 0F),
                        PriceFormatter.format(item.maxSum ?: 0F))
            } else {
                binding.root.context.getString(R.string.more_than, PriceFormatter.format(item.minSum ?: 0F))
            }
        }
    }
}
