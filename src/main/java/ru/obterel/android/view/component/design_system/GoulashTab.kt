package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Таб-кнопка дизайн-системы (например, вариант сдачи)
 */
class GoulashTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    enum class TabSize(val textSizeSp: Float, val horizontalPaddingDp: Int, val verticalPaddingDp: Int) {
        S(14f, 12, 6),
        M(16f, 16, 10),
    }

    var tabSize: TabSize = TabSize.M
        set(value) {
            field = value
            applySize()
        }

    init {
        gravity = Gravity.CENTER
        isClickable = true
        applySize()
    }

    private fun applySize() {
        val density = resources.displayMetrics.density
        setTextSize(TypedValue.COMPLEX_UNIT_SP, tabSize.textSizeSp)
        val horizontal = (tabSize.horizontalPaddingDp * density).toInt()
        val vertical = (tabSize.verticalPaddingDp * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
    }
}
