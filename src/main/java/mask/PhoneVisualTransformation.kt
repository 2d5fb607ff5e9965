package mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.min

/**
 * Shows the typed digits inside [mask]: each [maskChar] of the mask takes the next digit,
 * the other characters of the mask are shown as they are, up to the last typed digit.
 */
class PhoneVisualTransformation(
    private val mask: String,
    private val maskChar: Char,
) : VisualTransformation {

    private val maxLength = mask.count { it == maskChar }

    override fun filter(text: AnnotatedString): TransformedText {
        // Input beyond the mask's slots is not shown; the characters are not checked to be digits.
        val digits = text.text.take(maxLength)
        val out = StringBuilder()
        var digitIndex = 0
        for (char in mask) {
            // Stopping after the last digit hides the mask characters that follow it. For example,
            // mask "+7 (###)" with "12" shows "+7 (12".
            if (digitIndex >= digits.length) break
            if (char == maskChar) {
                out.append(digits[digitIndex++])
            } else {
                out.append(char)
            }
        }
        return TransformedText(AnnotatedString(out.toString()), PhoneOffsetMapping(digits.length))
    }

    private inner class PhoneOffsetMapping(private val digitCount: Int) : OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            if (offset <= 0) return 0
            var digits = 0
            mask.forEachIndexed { index, char ->
                if (char == maskChar) {
                    digits++
                    if (digits == min(offset, digitCount)) return index + 1
                }
            }
            return mask.length
        }

        override fun transformedToOriginal(offset: Int): Int =
            min(mask.take(offset).count { it == maskChar }, digitCount)
    }
}
