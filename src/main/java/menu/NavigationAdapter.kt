/*
 * RecyclerView adapter that shows each NavigationItem as one text row and hands the clicked item
 * to the callback given at construction.
 */
package menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ListItemBurgerMenuSubNavBinding

/**
 * Пункты бокового меню под основной навигацией; нажатие отдаёт пункт в [onItemClick]
 */
class NavigationAdapter(
    private val onItemClick: (NavigationItem) -> Unit
) : RecyclerView.Adapter<NavigationAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row. Changing the current list in place notifies nothing,
     * so the screen does not update.
     */
    var items: MutableList<NavigationItem> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemBurgerMenuSubNavBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ListItemBurgerMenuSubNavBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavigationItem) {
            // A string resource title, when present, wins over the plain title. For example,
            // titleRes set and title "Sale" shows the resource text.
            binding.rootText.text = item.titleRes?.let { binding.root.context.getString(it) } ?: item.title
            // The listener is set again on each bind, so a recycled holder reports the item it
            // shows now, not the one it showed before.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
