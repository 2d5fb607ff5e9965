/*
 * Fills a TextView with two styled parts: mainText plus a trailing space in the main text color,
 * then subText in the link color. A clickable region, given by start and end indices, calls
 * onClick when tapped. The indices count from the start of the combined text, not from subText. If
 * mainText is "Read" the link part starts at 5, so a five-character subText is fully clickable
 * with 5 and 10. The object-level function only forwards to the extension, under another JVM name.
 */
package app.textlinks

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.obterel.android.R

object LinkTextFormatter {

    /**
     * The extension below compiles to a method with the same JVM signature, so this one needs a
     * distinct JVM name to avoid the clash.
     */
    @JvmName("applyClickableTextTo")
    fun applyClickableText(
        textView: TextView,
        onClick: (View) -> Unit,
        text: String,
        boldText: String,
        startLinkIndex: Int,
        endLinkIndex: Int,
    ): TextView = textView.applyClickableText(onClick, text, boldText, startLinkIndex, endLinkIndex)

    fun TextView.applyClickableText(onClick: (View) -> Unit, mainText: String, subText: String, startClick: Int, endClick: Int): TextView {

        // Without LinkMovementMethod a ClickableSpan receives no taps.
        movementMethod = LinkMovementMethod.getInstance()

        val str = SpannableStringBuilder()

        val color: Int = ContextCompat.getColor(context, R.color.main_text_color)
        val fcsMainText = ForegroundColorSpan(color)
        var start = str.length
        str.append(mainText)
            .append(" ")
        str.setSpan(fcsMainText, start, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val linkColor: Int = ContextCompat.getColor(context, R.color.link_text_color)
        val fcsAddToRegulation = ForegroundColorSpan(linkColor)
        start = str.length
        str.append(subText)
        str.setSpan(object: ClickableSpan() {
            override fun onClick(view: View) {
                onClick.invoke(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling, then the underline is turned off.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, startClick, endClick
             , Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        str.setSpan(fcsAddToRegulation, start, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The text view receives an immutable copy of the builder.
        text = SpannedString(str)

        return this
    }

}
