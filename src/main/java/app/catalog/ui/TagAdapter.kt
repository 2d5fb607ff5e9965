/*
 * Shows subcategories as chips and marks selection through the activated state rather than the
 * checkable state. Tapping an unselected chip reports its category and tag id. Tapping a selected
 * chip reports the category with a null tag. The diff matches chips by tagId and emits
 * CHANGED_CHECKED when only the checked flag differs.
 */
package app.catalog.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.BiCallback
import app.ui.widget.Chip
import ru.obterel.android.model.catalog.CatalogItems.Subcategory

class TagAdapter(private val onChipClickListener: BiCallback<Int?, Int?, Unit>)
    : ListAdapter<Subcategory, TagAdapter.ChipViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The checked state is applied from the payload, but the call then always falls through to
     * super, which runs the full bind as well.
     */
    override fun onBindViewHolder(holder: ChipViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads.firstOrNull() == CHANGED_CHECKED) {
            holder.setChecked(getItem(position).isChecked)
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        // Not checkable, so the Chip never toggles itself. Selection comes only from isActivated,
        // set from the data.
        val chip = Chip(parent.context).apply { isCheckable = false }
        return ChipViewHolder(chip, onChipClickListener)
    }

    inner class ChipViewHolder(private val chip: Chip, private val onChipClickListener: BiCallback<Int?, Int?, Unit>)
        : RecyclerView.ViewHolder(chip) {
        fun bind(tag: Subcategory) {
            chip.text = tag.name
            setChecked(tag.isChecked)
            chip.setOnClickListener {
                // The branch reads isActivated at tap time, and that value mirrors tag.isChecked
                // from the last bind.
                if (!chip.isActivated) onChipClickListener.invoke(tag.categoryId, tag.tagId)
                else onChipClickListener.invoke(tag.categoryId, null)
            }
        }

        fun setChecked(checked: Boolean) {
            chip.isActivated = checked
        }
    }

    companion object {
        private const val CHANGED_CHECKED: Int = 11

        private val diffCallback = object : DiffUtil.ItemCallback<Subcategory>() {
            override fun areContentsTheSame(oldItem: Subcategory, newItem: Subcategory): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Subcategory, newItem: Subcategory): Boolean {
                // Identity is the tagId alone, so chips from different categories that share a
                // tagId are treated as the same item.
                return oldItem.tagId == newItem.tagId
            }

            override fun getChangePayload(oldItem: Subcategory, newItem: Subcategory): Any? {
                // Takes the payload path when the checked flag differs. Changes to any other field
                // return the default payload.
                if (oldItem.isChecked != newItem.isChecked) return CHANGED_CHECKED
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
