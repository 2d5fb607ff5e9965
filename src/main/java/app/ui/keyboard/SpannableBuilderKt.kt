package app.ui.keyboard

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import span.LinkClickableSpan

/**
 * Добавляет кликабельну часть текста (ссылку).
 *
 * @param text текст ссылки
 * @param linkColor цвет ссылки
 * @param onClick коллбек на нажатие ссылки
 */
fun SpannableStringBuilder.appendClickableLink(text: String, @ColorInt linkColor: Int, onClick: () -> Unit) {
    // The start is taken before appending so that both spans cover only the newly added text.
    val textStart = length
    append(text)
    val textEnd = length
    setSpan(object : LinkClickableSpan() {
        override fun onClick(view: View) {
            onClick.invoke()
        }
    }, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(linkColor), textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
