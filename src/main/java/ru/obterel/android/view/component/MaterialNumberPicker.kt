/*
 * A number picker that uses FOCUS_BLOCK_DESCENDANTS, so its inner children, including the value
 * field, cannot take focus.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Барабан выбора значения без ввода с клавиатуры
 */
class MaterialNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
