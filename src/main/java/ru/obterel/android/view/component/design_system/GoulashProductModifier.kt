package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Строка модификатора товара: содержимое задаётся в вёрстке
 */
class GoulashProductModifier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
