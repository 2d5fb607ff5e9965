/*
 * Shows dish Products through ListAdapter, so each submitted list is diffed against the previous
 * one using DIFF_CALLBACK, and only changed rows are rebound. Each row shows the dish title, and
 * ImageLoader puts the dish photo into the image view.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import ru.obterel.android.databinding.UserBrivoNoMostRatedDishesHolderBinding
import ru.obterel.android.feature.user_year_review.banner.banner_types.BrivoNoMostFavouriteDishesBannerFragment.Product

/**
 * Dishes of the year review banner of the most rated dishes: photo and title
 */
class DishAdapter : ListAdapter<Product, DishAdapter.DishViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishViewHolder =
        DishViewHolder(
            UserBrivoNoMostRatedDishesHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DishViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DishViewHolder(
        private val binding: UserBrivoNoMostRatedDishesHolderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dish: Product) {
            binding.title.text = dish.title
            ImageLoader.load(binding.image, dish.photo)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Product>() {
            // Rows are matched by id, so a dish whose title or photo changed is rebound in place
            // rather than removed and inserted. Whether it needs rebinding at all is decided by ==
            // on Product.
            override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
        }
    }
}
