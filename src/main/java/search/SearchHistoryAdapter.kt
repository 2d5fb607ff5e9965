/*
 * Shows search-history strings in a RecyclerView. Each row displays its string; tapping its image
 * calls removeItem, and tapping the row calls onItemClick, with both callbacks handed from the
 * adapter to every view holder it creates. DiffUtil compares the strings by equality for both
 * identity and content, so two equal strings in the list count as the same item.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ListItemSearchDishHistoryBinding

class SearchHistoryAdapter(
    private val removeItem: (String) -> Unit,
    private val onItemClick: (String) -> Unit,
) : ListAdapter<String, SearchHistoryAdapter.SearchHistoryViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SearchHistoryViewHolder(
        binding = ListItemSearchDishHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        removeItem = removeItem,
        onItemClick = onItemClick,
    )

    override fun onBindViewHolder(
        holder: SearchHistoryViewHolder,
        position: Int,
    ) = holder.bind(getItem(position))

    class SearchHistoryViewHolder(
        private val binding: ListItemSearchDishHistoryBinding,
        private val removeItem: (String) -> Unit,
        private val onItemClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        // Listeners are set again on every bind, so a recycled holder reports the string it now
        // shows, not the one it showed before.
        fun bind(item: String) {
            binding.text.text = item

            binding.image.setOnClickListener {
                removeItem(item)
            }

            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
