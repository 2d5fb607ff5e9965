/*
 * Shows a product's modifier groups as rows, each with its own grid of check boxes built by a
 * nested adapter. submitGroups replaces the whole list. setGroupError keeps a set of failed group
 * ids that outlives new lists. A click passes the group id and modifier to onModifierClick, then
 * the group's options are rebound from the same modifier objects. So check marks change only if
 * that callback changed their quantities, or if submitGroups brings new groups.
 */
package ru.obterel.android.feature.catalog.screens.item.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.PriceFormatter
import modifier.ModifierItem
import ru.obterel.android.databinding.ModifierGroupItemBinding
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.view.component.design_system.GoulashCheckBox

/**
 * Группы дополнительных модификаторов товара: заголовок, подсказка, отметка обязательной группы
 * и варианты сеткой в [spanCount] колонок; без авторизации варианты не выбираются
 */
class ComplimentAdapter(
    private val spanCount: Int,
    private val isEnabled: Boolean,
    private val onModifierClick: (groupId: Int, modifier: CatalogItemModel.Modifier) -> Unit
) : RecyclerView.Adapter<ComplimentAdapter.GroupHolder>() {

    private var groups: List<ModifierItem> = emptyList()
    /**
     * These are group ids marked as failed. The set is not cleared by submitGroups, so a mark
     * applies to any later group with the same id.
     */
    private val errorGroups = mutableSetOf<Int>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitGroups(items: List<ModifierItem>) {
        groups = items
        notifyDataSetChanged()
    }

    fun setGroupError(id: Int, isError: Boolean) {
        // add and remove return whether the set changed. For example, setGroupError(5, true) with
        // group 5 at position 2 rebinds row 2. With no group 5 in the list, it does a full refresh
        // the first time and nothing on a repeat call.
        val changed = if (isError) errorGroups.add(id) else errorGroups.remove(id)
        val position = groups.indexOfFirst { it.groupId == id }
        if (position >= 0) {
            notifyItemChanged(position)
        } else if (changed) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(ModifierGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.bind(groups[position])
    }

    inner class GroupHolder(private val binding: ModifierGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(group: ModifierItem) {
            binding.titleText.text = group.title
            // The description takes precedence over the hint. When both are null or empty, the
            // subtitle is hidden.
            val subtitle = group.description ?: group.hint
            binding.subtitleText.text = subtitle
            binding.subtitleText.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The required marker also appears for optional groups that are in error. isActivated
            // switches it to the error look through the drawable state.
            binding.requiredConstraint.visibility =
                if (group.isRequired || group.groupId in errorGroups) View.VISIBLE else View.GONE
            binding.requiredConstraint.isActivated = group.groupId in errorGroups

            // A new layout manager and adapter are set on every bind. Nested scrolling is off so
            // the inner grid does not scroll on its own inside the outer list.
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, spanCount)
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = OptionsAdapter(group)
        }
    }

    private inner class OptionsAdapter(private val group: ModifierItem) :
        RecyclerView.Adapter<OptionHolder>() {

        override fun getItemCount(): Int = group.modifiers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(GoulashCheckBox(parent.context))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val modifier = group.modifiers[position]
            // A positive price adds a second line such as "+150" formatted by PriceFormatter. A
            // zero or negative price shows the title only.
            holder.checkBox.text = if (modifier.price > 0) {
                "${modifier.title}\n+${PriceFormatter.formatPrice(modifier.price)}"
            } else {
                modifier.title
            }
            holder.checkBox.isChecked = modifier.hasQuantity()
            // Enabled comes from the constructor and is the same for every option.
            holder.checkBox.isEnabled = isEnabled
            holder.checkBox.setOnClickListener {
                onModifierClick(group.groupId, modifier)
                // Every option of this group is rebound, not just the clicked one, so any quantity
                // the callback changed is shown.
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    private class OptionHolder(val checkBox: GoulashCheckBox) : RecyclerView.ViewHolder(checkBox)
}
