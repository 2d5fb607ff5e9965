/*
 * Loads remote pictures with Glide, either into image views or through callbacks, and draws local
 * drawables onto bitmaps. It also formats product quantities as text. Each Glide request is bound
 * to the view or context it starts from.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/** Loads the app's pictures (by url, with Glide) and draws its bitmaps. */
object ImageLoader {

    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImage(imageView: ImageView, url: String?) {
        load(imageView, url)
    }

    fun loadImage(imageView: ImageView, url: String?, onSuccess: () -> Unit, onError: () -> Unit) {
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onError()
                    // Returning false lets Glide carry on with its usual failure handling in the
                    // view after onError runs.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess()
                    // Returning false here lets Glide put the drawable into the view after
                    // onSuccess runs.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * The picture arrives only through onLoaded; on a failed load nothing is called.
     */
    fun loadDrawable(context: Context, url: String?, onLoaded: (Drawable) -> Unit) {
        Glide.with(context)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    onLoaded(resource)
                }

                // No view holds this drawable, so nothing needs releasing when Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // nothing
                }
            })
    }

    /** The drawable [drawableRes] drawn on a bitmap of its own size. */
    fun loadBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // A drawable with no intrinsic size, such as a plain colour, reports -1. Raising the size
        // to 1 keeps createBitmap from failing on a zero or negative size.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** A quantity of a product: pieces as a whole number, weighed goods in kilograms. */
    fun formatQuantity(quantity: Double, isCountable: Boolean, withUnit: Boolean = true): String {
        return if (isCountable) {
            // Pieces are truncated, not rounded: 2.9 gives "2 шт".
            val pieces = quantity.toInt().toString()
            if (withUnit) "$pieces шт" else pieces
        } else {
            // The Russian locale writes a decimal comma with one digit, so 0.75 becomes "0,8 кг".
            val weight = String.format(java.util.Locale("ru"), "%.1f", quantity)
            if (withUnit) "$weight кг" else weight
        }
    }
}
