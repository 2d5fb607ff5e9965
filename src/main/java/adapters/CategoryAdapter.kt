/*
 * Shows catalog categories as selectable tabs through ListAdapter. The selection is kept as a
 * position, and the direction of the last change is kept beside it. selectPosition is the only
 * method that changes either value. A tab's click listener calls it before onCategoryClick, and it
 * is public so callers can also move the selection. Only the old and the new tab are rebound, and
 * onBindViewHolder marks the tab whose position equals selectedPosition.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.obterel.android.databinding.ListItemTagCategoryBinding
import ru.obterel.android.model.catalog.CatalogItems.Category

/**
 * The category tabs over the catalog; one tab is selected. A tap reports the category's id and title.
 * [getScrollDirection] tells whether the last change of the selection went forward or back.
 */
class CategoryAdapter(
    private val onCategoryClick: (categoryId: Int, title: String) -> Unit,
) : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {

    enum class Direction {
        NEXT,
        PREVIOUS,
    }

    /**
     * The selection starts at the first tab. It is a position, not an id, so submitting a list
     * that inserts or removes categories before it leaves the highlight on whatever category now
     * sits at that index.
     */
    private var selectedPosition = 0
    private var direction = Direction.NEXT

    fun selectPosition(position: Int) {
        // Selecting the current tab again leaves the direction unchanged and rebinds nothing.
        if (position == selectedPosition) return
        val previous = selectedPosition
        // Example: moving from 2 to 5 gives NEXT, and moving from 5 to 2 gives PREVIOUS.
        direction = if (position > previous) Direction.NEXT else Direction.PREVIOUS
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Null when the list is empty or the stored position is past its end; for example, position 3
     * after a list of 2 categories is submitted.
     */
    fun getSelectedCategoryId(): Int? = currentList.getOrNull(selectedPosition)?.id

    fun getScrollDirection(): Direction = direction

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(ListItemTagCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    inner class CategoryViewHolder(
        private val binding: ListItemTagCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category, isSelected: Boolean) {
            binding.root.text = category.title
            binding.root.isSelected = isSelected
            binding.root.setOnClickListener {
                // The position is read at click time, because the row may have moved since it was
                // bound. NO_POSITION means the row has no current adapter position, so the tap is
                // dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectPosition(position)
                onCategoryClick(category.id, category.title)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem == newItem
        }
    }
}
