/*
 * Shows promo pages as square cover images through ListAdapter. Each row view is an ImageView
 * built in code, with no layout file. Each image uses the page title as its content description,
 * gets its cover from ImageLoader and passes the page to onStoryClick when tapped.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.PromoPage
import image.ImageLoader

/** The promo stories over the catalog: the cover of each promo page; a tap opens the page. */
class StorageAdapter(
    private val onStoryClick: (PromoPage) -> Unit,
) : ListAdapter<PromoPage, StorageAdapter.StoryViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        // Converts 88 dp to pixels for the width and height; at a density of 2.0 this gives 176
        // px, and toInt drops any fraction.
        val size = (STORY_SIZE_DP * parent.resources.displayMetrics.density).toInt()
        return StoryViewHolder(
            ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                // CENTER_CROP fills the whole square and trims the longer side of covers that are
                // not square.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        )
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class StoryViewHolder(private val image: ImageView) : RecyclerView.ViewHolder(image) {

        fun bind(page: PromoPage) {
            image.contentDescription = page.title
            ImageLoader.load(image, page.image)
            image.setOnClickListener { onStoryClick(page) }
        }
    }

    companion object {
        private const val STORY_SIZE_DP = 88

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PromoPage>() {
            // Covers are matched by page id, and == on PromoPage decides whether a matched cover
            // needs rebinding.
            override fun areItemsTheSame(oldItem: PromoPage, newItem: PromoPage): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PromoPage, newItem: PromoPage): Boolean = oldItem == newItem
        }
    }
}
