// Stand-in for the payment SDK's ru.quasavia.sdk.card.Card (outside code, not served here): the number and date checks, and a plain cryptogram that is no provider's format.
package ru.quasavia.sdk.card

import java.security.MessageDigest
import java.util.Calendar

/**
 * Данные банковской карты: проверки номера и срока, криптограмма для оплаты
 */
object Card {

    /** Номер карты по алгоритму Луна */
    @JvmStatic
    fun isValidNumber(cardNumber: String): Boolean {
        val digits = cardNumber.filter { it.isDigit() }
        if (digits.length < 13 || digits.length > 19) return false
        var sum = 0
        digits.reversed().forEachIndexed { index, char ->
            var digit = char - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    /** Срок действия в виде ММ/ГГ, не истёкший */
    @JvmStatic
    fun isValidExpDate(expDate: String): Boolean {
        val digits = expDate.filter { it.isDigit() }
        if (digits.length != 4) return false
        val month = digits.substring(0, 2).toInt()
        val year = 2000 + digits.substring(2, 4).toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }

    /**
     * Криптограмма карты в простом виде стенда: "standin:" последние 4 цифры, срок (ММГГ) и SHA-256 номера, срока,
     * CVV и ключа. null, если данные неполны.
     */
    @JvmStatic
    fun cardCryptogram(cardNumber: String, expDate: String, cvv: String, publicKey: String): String? {
        val number = cardNumber.filter { it.isDigit() }
        val exp = expDate.filter { it.isDigit() }
        if (number.length < 10 || exp.length != 4 || cvv.isEmpty()) return null
        val digest = MessageDigest.getInstance("SHA-256").digest("$number:$exp:$cvv:$publicKey".toByteArray(Charsets.UTF_8))
        return "standin:" + number.takeLast(4) + ":" + exp + ":" + digest.joinToString("") { "%02x".format(it) }
    }
}
