/*
 * Creates a Chip view from settings that a lambda applies to the builder: text, size, checked
 * state, icon URL and click listener. Until set, these are extra small size, empty text,
 * unchecked, no icon and no listener. The build method runs the lambda and then copies the stored
 * values onto a new Chip.
 */
package chip

import app.ui.widget.Chip
import android.content.Context
import android.view.View
import image.ImageLoader

class ChipBuilder internal constructor() {
    private var size: Chip.Size = Chip.Size.XS
    private var text: String = ""
    private var iconUrl: String = ""
    private var checked: Boolean = false
    private var onClickListener: View.OnClickListener? = null

    /**
     * The lambda runs before the chip is created, so its settings take effect. Fields persist on
     * the builder, so a second build reuses any values not set again.
     */
    fun build(context: Context, action: ChipBuilder.() -> Unit): Chip {
        action(this)
        return createChip(context)
    }

    fun setText(text: String) = apply { this.text = text }

    fun setChecked(isChecked: Boolean): ChipBuilder = apply {
        this.checked = isChecked
    }

    fun setIconUrl(iconUrl: String): ChipBuilder = apply {
        this.iconUrl = iconUrl
    }

    fun setSize(size: Chip.Size): ChipBuilder = apply {
        this.size = size
    }

    fun setOnClickListener(listener: View.OnClickListener?): ChipBuilder = apply {
        this.onClickListener = listener
    }

    private fun createChip(context: Context): Chip =
        Chip(context).apply {
            chipIconTint = null
            setText(this@ChipBuilder.text)
            setSize(this@ChipBuilder.size)
            isChecked = checked

            // With a URL, the icon and the LEFT_ICON type are set only when the loader's callback
            // delivers a drawable. An empty URL makes the chip LABEL_ONLY immediately.
            if (iconUrl.isNotEmpty()) {
                ImageLoader.loadDrawable(context, iconUrl) { dr ->
                    chipIcon = dr
                    type = Chip.Type.LEFT_ICON
                }
            } else {
                type = Chip.Type.LABEL_ONLY
            }

            // The chip is clickable only when a listener was given, and with none it is explicitly
            // made non-clickable.
            val listener = this@ChipBuilder.onClickListener
            if (listener != null) {
                setOnClickListener(listener)
                isClickable = true
            } else {
                isClickable = false
            }
        }
}
