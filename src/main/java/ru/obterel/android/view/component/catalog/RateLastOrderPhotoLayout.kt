/*
 * Shows up to three circular photos in a FrameLayout, each shifted right of the previous one so
 * they overlap. setPhotos rebuilds the row from scratch on each call and loads each URL with
 * Glide.
 */
package ru.obterel.android.view.component.catalog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import ru.obterel.android.R

/**
 * Фото блюд последнего заказа, веером со сдвигом друг на друга
 */
class RateLastOrderPhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setPhotos(photos: List<String>) {
        removeAllViews()
        val density = resources.displayMetrics.density
        // Sizes are in dp and scaled by density. At 2.0, photos are 80px with a 56px step.
        val size = (PHOTO_SIZE_DP * density).toInt()
        val offset = (PHOTO_OFFSET_DP * density).toInt()
        // Photos beyond MAX_PHOTOS are dropped. An empty list leaves the layout without children.
        photos.take(MAX_PHOTOS).forEachIndexed { index, url ->
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Example: index 2 starts at 56dp. Each photo is 40dp wide with a 28dp step, so
            // neighbours overlap by 12dp. Later photos are drawn on top of earlier ones.
            addView(image, LayoutParams(size, size).apply { marginStart = index * offset })
            // Glide.with(this) ties the load to this view. no_photo is shown while loading and
            // also if the load fails.
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.no_photo)
                .error(R.drawable.no_photo)
                .circleCrop()
                .into(image)
        }
    }

    companion object {
        private const val MAX_PHOTOS = 3
        private const val PHOTO_SIZE_DP = 40
        private const val PHOTO_OFFSET_DP = 28
    }
}
