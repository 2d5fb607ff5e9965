/*
 * Shows the dishes of an order, each with an image, a name and a rating bar. setItems replaces the
 * whole list and redraws every row. Each bind writes the stored rating into the bar and shows it
 * as a whole number, and only touches by the user reach onScoreChanged, together with the row's
 * position at that moment. The adapter does not write a new rating back into its items, so a
 * rebind shows the stored rating again unless setItems is called with updated items.
 */
package app.rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import ru.obterel.android.databinding.ItemDishScoreBinding
import ru.obterel.android.model.rating_score.RatingOrderScoreModel

/** The dishes of an order with a rating bar each; [onScoreChanged] gets the new rating and the dish's position. */
class DishScoreAdapter(
    private val onScoreChanged: (rating: Float, index: Int) -> Unit
) : RecyclerView.Adapter<DishScoreAdapter.DishScoreViewHolder>() {

    /**
     * The adapter's own list, filled by copying in setItems.
     */
    private val items = mutableListOf<RatingOrderScoreModel>()

    fun setItems(items: List<RatingOrderScoreModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishScoreViewHolder =
        DishScoreViewHolder(ItemDishScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DishScoreViewHolder, position: Int) = holder.bind(items[position])

    inner class DishScoreViewHolder(private val binding: ItemDishScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RatingOrderScoreModel) {
            with(binding) {
                ImageLoader.loadImage(dishImage, item.url)
                dishName.text = item.title
                // The listener is cleared first so that setting the rating on a reused row does
                // not run the listener left from the row it showed before.
                rating.setOnRatingBarChangeListener(null)
                rating.rating = item.rating
                // toInt truncates, so a rating of 4.5 is shown as "4".
                ratingText.text = item.rating.toInt().toString()
                rating.setOnRatingBarChangeListener { _, value, fromUser ->
                    ratingText.text = value.toInt().toString()
                    // Programmatic changes update the text only; just user changes are reported.
                    if (fromUser) {
                        // The position is read when the touch happens, not when the row was bound.
                        onScoreChanged(value, bindingAdapterPosition)
                    }
                }
            }
        }
    }
}
