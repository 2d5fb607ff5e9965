package span

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable part of a text that keeps the look the text gives it (its color comes from a span of its own). */
abstract class LinkClickableSpan : ClickableSpan() {

    /**
     * Skips super, so neither the link color nor the underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
