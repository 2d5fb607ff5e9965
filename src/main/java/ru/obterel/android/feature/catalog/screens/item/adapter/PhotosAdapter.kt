/*
 * Shows product photos as full-width image pages. setPhotos replaces the list and redraws all of
 * it. Each page loads its URL with Glide, or shows the placeholder when the URL is empty.
 */
package ru.obterel.android.feature.catalog.screens.item.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.obterel.android.R

/** Фото товара в карточке, листаются по одному; пустой адрес: заглушка */
class PhotosAdapter : RecyclerView.Adapter<PhotosAdapter.PhotoHolder>() {

    private var photos: List<String> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setPhotos(items: List<String>) {
        photos = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val imageView = ImageView(parent.context).apply {
            // Before layout, parent.width is 0, so the width falls back to MATCH_PARENT. Otherwise
            // each page is exactly as wide as the list.
            layoutParams = ViewGroup.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PhotoHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.bind(photos[position])
    }

    class PhotoHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        fun bind(url: String) {
            if (url.isEmpty()) {
                // clear cancels a pending load on a recycled view, so an earlier photo cannot
                // arrive on top of the placeholder.
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(R.drawable.placeholder_product)
            } else {
                Glide.with(imageView).load(url).placeholder(R.drawable.placeholder_product).into(imageView)
            }
        }
    }
}
