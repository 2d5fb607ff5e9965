/*
 * Material chip that maps the app's size and content-type enums onto chip properties.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.ui.keyboard.dpToPx

/** Material chip with the app's sizes and content types. */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle,
) : com.google.android.material.chip.Chip(context, attrs, defStyleAttr) {

    enum class Size(val heightDp: Int) {
        XS(24),
        S(32),
        M(40),
    }

    enum class Type {
        LABEL_ONLY,
        LEFT_ICON,
    }

    var type: Type = Type.LABEL_ONLY
        set(value) {
            field = value
            // The setter does not run for the initial LABEL_ONLY value, so icon visibility starts
            // out as the style sets it.
            isChipIconVisible = value == Type.LEFT_ICON
        }

    fun setSize(size: Size) {
        // For example, Size.S gives 32 dp, which is converted by dpToPx and stored as a float
        // minimum height.
        chipMinHeight = size.heightDp.dpToPx().toFloat()
    }
}
