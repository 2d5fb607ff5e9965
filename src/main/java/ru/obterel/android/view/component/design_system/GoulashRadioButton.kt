/*
 * A radio button that applies a custom button drawable, optional padding, a font chosen from a
 * style attribute, a fixed text color and no background, all during construction. The padding and
 * the font come from two indexes of the same GoulashComponentSettings attribute set. Each is read
 * in its own obtainStyledAttributes call, which is recycled afterwards.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import ru.obterel.android.R
import style.GoulashTextStyle

class GoulashRadioButton(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    init {
        applyButtonDrawable()
        applyCustomPadding(attrs)
        applyTypeface(attrs)
        applyTextColor()
        clearBackground()
    }


    /** Применяем самодельный Drawable */
    private fun applyButtonDrawable() {
        setButtonDrawable(R.drawable.goulash_clawed_radio_button)
    }

    private fun applyCustomPadding(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.GoulashComponentSettings, 0, 0).apply {
            // When the flag at index 0 is set, only the left and bottom padding change; top and
            // right keep their current values.
            if (getBoolean(0, false)) {
                setPadding(resources.getDimensionPixelSize(R.dimen.goulash_margin_base_size), paddingTop, paddingRight, resources.getDimensionPixelSize(R.dimen.goulash_text_margin_size))
            }
            recycle()
        }
    }

    private fun applyTextColor() {
        setTextColor(AppCompatResources.getColorStateList(context, R.color.goulash_color_text_primary))
    }

    private fun applyTypeface(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.GoulashComponentSettings, 0, 0).apply {
            // The int at index 1 is used as an ordinal of GoulashTextStyle and defaults to 0, so
            // it must fall within values().
            val fontType  = getInt(1, 0)
            // The when has no else branch, so every GoulashTextStyle constant needs a branch here.
            val font = when (GoulashTextStyle.values()[fontType]) {
                GoulashTextStyle.BOLD -> ResourcesCompat.getFont(context, R.font.goulash_sf_pro_display_semibold)
                GoulashTextStyle.REGULAR -> ResourcesCompat.getFont(context, R.font.goulash_sf_pro_display_regular)
            }
            typeface = font
            recycle()
        }
    }

    fun clearBackground() {
        background = null
    }
}
