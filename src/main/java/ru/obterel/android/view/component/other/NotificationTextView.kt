package ru.obterel.android.view.component.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.obterel.android.R

/**
 * Пункт меню с отметкой о новых событиях (точка после текста)
 */
class NotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var isNotificationShowing = false

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_accent)
    }

    fun setNotificationShowing(showing: Boolean) {
        isNotificationShowing = showing
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isNotificationShowing) {
            val radius = textSize / 6
            val textEnd = compoundPaddingLeft + paint.measureText(text.toString())
            canvas.drawCircle(textEnd + radius * 2, (height / 2).toFloat(), radius, dotPaint)
        }
    }
}
