/*
 * Rewrites a card number field after each edit into groups of four digits separated by spaces.
 */
package formatting

import android.text.Editable
import android.text.TextWatcher

/**
 * Форматирует номер карты при вводе: группы по 4 цифры через пробел, не больше [maxGroups] групп.
 */
class CardNumberWatcher(private val maxGroups: Int) : TextWatcher {

    /**
     * Calling replace triggers afterTextChanged again, and this flag makes that nested call return
     * at once.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        // Old spaces and other non-digits drop out, so with maxGroups 4 the input "1234 56789012"
        // becomes "1234 5678 9012".
        val digits = s.filter { it.isDigit() }.take(maxGroups * GROUP_SIZE)
        val formatted = digits.chunked(GROUP_SIZE).joinToString(SEPARATOR)
        // When the text already matches, nothing is replaced, which ends the edit cycle.
        if (formatted != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, formatted)
            isFormatting = false
        }
    }

    private companion object {
        const val GROUP_SIZE = 4
        const val SEPARATOR = " "
    }
}
