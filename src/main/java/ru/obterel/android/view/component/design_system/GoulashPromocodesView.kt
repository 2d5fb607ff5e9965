package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Блок промокодов в оплате заказа: содержимое задаётся в вёрстке
 */
class GoulashPromocodesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
