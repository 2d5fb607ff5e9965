package ru.velrovio.edit_card.editcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Форма ввода данных карты: поля задаются в вёрстке
 */
class EditCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
