package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Amounts of money as shown to the user: digits grouped by thousands, kopecks only when there are any, then "₽". */
object PriceFormatter {

    /**
     * Starts with a space so it can be appended straight to the number.
     */
    private const val RUBLE = " \u20bd"

    private fun number(value: Number): String {
        // Separators are set explicitly rather than taken from the locale.
        val symbols = DecimalFormatSymbols(Locale("ru"))
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = ','
        // For example, 1234.5 gives "1 234,5" and 1000 gives "1 000". There are at most two
        // fraction digits, rounded half-even.
        return DecimalFormat("#,##0.##", symbols).format(value.toDouble())
    }

    fun format(value: Number): String = number(value) + RUBLE

    fun formatPrice(value: Number): String = format(value)

    fun formatFloatPrice(value: Float): String = format(value)

    fun formatOldPrice(value: Number): String = format(value)

    fun formatTotal(value: Number): String = format(value)

    fun formatDeliveryPrice(value: Number): String = format(value)

    fun formatChange(value: Number): String = format(value)

    fun formatBanknote(value: Number): String = format(value)

    /** Bonuses are points, not money: the number alone. */
    fun formatBonus(value: Number): String = number(value)
}
