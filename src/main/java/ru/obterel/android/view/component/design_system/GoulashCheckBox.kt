/*
 * A checkbox with the design-system text colour list from resources and no background.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import ru.obterel.android.R

/**
 * Чекбокс дизайн-системы
 */
class GoulashCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    init {
        setTextColor(AppCompatResources.getColorStateList(context, R.color.goulash_color_text_primary))
        // Clearing the background drops whatever background the theme would draw behind the
        // checkbox.
        background = null
    }
}
