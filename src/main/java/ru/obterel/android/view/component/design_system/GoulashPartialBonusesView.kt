package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Блок частичной оплаты бонусами: содержимое задаётся в вёрстке
 */
class GoulashPartialBonusesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
