package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Плашка-контейнер в карточке товара (недоступен, замена): содержимое задаётся в вёрстке
 */
class GoulashDropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
