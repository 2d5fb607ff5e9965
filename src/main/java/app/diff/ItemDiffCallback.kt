/*
 * Lets DiffUtil compare ListItem entries, handling only the Card and Title types.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import items.ListItem

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Same item only if both objects have the same runtime class and are equal by equals.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.javaClass == newItem.javaClass && when (oldItem) {
            is ListItem.Card -> oldItem == (newItem as? ListItem.Card)
            is ListItem.Title -> oldItem == (newItem as? ListItem.Title)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Contents match when a Card has the same id or a Title the same text. Any other subtype of
     * matching class throws.
     */
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.javaClass == newItem.javaClass && when (oldItem) {
            is ListItem.Card -> (newItem as? ListItem.Card)?.id == oldItem.id
            is ListItem.Title -> (newItem as? ListItem.Title)?.text == oldItem.text
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
