/*
 * Shows bonus history entries through ListAdapter, one row per HistoryBonusesModel. Each row shows
 * the date, the order number inside the common_order_number string, and the gained and spent bonus
 * amounts. Each amount line is shown only when its value is present, so a row may show one, both
 * or neither.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout3.HistoryBonusesModel
import app.util.PriceFormatter
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemHistoryBonusesBinding

/**
 * Bonus history of the bonus details screen: date, order number, bonuses gained and bonuses spent
 */
class DetailsAdapter : ListAdapter<HistoryBonusesModel, DetailsAdapter.DetailsViewHolder>(
    object : DiffUtil.ItemCallback<HistoryBonusesModel>() {

        override fun areItemsTheSame(oldItem: HistoryBonusesModel, newItem: HistoryBonusesModel): Boolean {
            // Both fields must match, so entries for one order on different dates count as
            // separate rows.
            return oldItem.numberOrder == newItem.numberOrder && oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: HistoryBonusesModel, newItem: HistoryBonusesModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder =
        DetailsViewHolder(
            ListItemHistoryBonusesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DetailsViewHolder(
        private val binding: ListItemHistoryBonusesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HistoryBonusesModel) {
            binding.dateView.text = item.date
            binding.typeView.text =
                binding.root.context.getString(R.string.common_order_number, item.numberOrder.toString())
            val gained = item.gainedBonuses
            // A gained amount gets a leading plus sign; for example, 150 shows as a plus followed
            // by formatBonus(150). A null amount hides the view.
            binding.amountView.text = gained?.let { "+" + PriceFormatter.formatBonus(it) }
            binding.amountView.visibility = if (gained != null) View.VISIBLE else View.GONE
            val lost = item.lossBonuses
            // Spent bonuses get a leading minus in the same way, so the sign comes from which
            // field is set rather than from the value's own sign.
            binding.balanceView.text = lost?.let { "-" + PriceFormatter.formatBonus(it) }
            binding.balanceView.visibility = if (lost != null) View.VISIBLE else View.GONE
        }
    }
}
