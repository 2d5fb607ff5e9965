/*
 * Shows a list of image URL strings in a RecyclerView. Each row gets a rounded-corner,
 * center-cropped image view, and ImageLoader receives the row's URL when the row is bound.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import image.ImageLoader
import ru.obterel.android.R

class ImageAdapter : ListAdapter<String, ImageAdapter.ImageViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * A URL string is its own identity, so two equal strings count as the same item and also
         * as having equal contents.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The view is built in code rather than inflated, and it serves as the holder's root view.
        val imageView = ShapeableImageView(parent.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        
        // Устанавливаем радиус скругления углов
        val cornerRadius = imageView.context.resources.getDimensionPixelOffset(R.dimen.CornerRadius)
        // withCornerSize returns a new model, so the result must be assigned back. All four
        // corners get the dimension's pixel value; for example, a 12 px dimension rounds each
        // corner by 12 px.
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel
            .withCornerSize(cornerRadius.toFloat())
        
        return ImageViewHolder(imageView)
    }

    class ImageViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        /**
         * This runs again whenever a recycled holder is rebound, so the same view is handed each
         * new URL.
         */
        fun bind(url: String) {
            ImageLoader.load(imageView, url)
        }
    }
}
