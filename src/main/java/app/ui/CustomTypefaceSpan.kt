/*
 * Span that swaps the text's font family for the given typeface while keeping the bold or italic
 * style already set on the paint, for both measuring and drawing.
 */
package app.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(
    private val typeface: Typeface?
) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    private fun applyTypeface(textPaint: TextPaint) {

        // With no typeface on the paint, NORMAL style is used.
        val oldStyle = textPaint.typeface?.style ?: Typeface.NORMAL
        textPaint.typeface = Typeface.create(typeface, oldStyle)
    }
}
