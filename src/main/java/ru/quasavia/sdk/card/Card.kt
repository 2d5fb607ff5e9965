package ru.quasavia.sdk.card

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher

/**
 * Данные банковской карты: проверки номера и срока, криптограмма для оплаты
 */
object Card {

    private const val CRYPTOGRAM_VERSION = "01"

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
     * Криптограмма карты: версия, первые 6 и последние 4 цифры, срок (ГГММ) и зашифрованные
     * публичным ключом RSA номер, срок и CVV. null, если данные или ключ неверны.
     */
    @JvmStatic
    fun cardCryptogram(cardNumber: String, expDate: String, cvv: String, publicKey: String): String? {
        val number = cardNumber.filter { it.isDigit() }
        val exp = expDate.filter { it.isDigit() }
        if (number.length < 10 || exp.length != 4 || cvv.isEmpty()) return null
        val expYearMonth = exp.substring(2, 4) + exp.substring(0, 2)
        return try {
            val keyBytes = Base64.decode(
                publicKey.replace(Regex("-----[A-Z ]+-----"), "").replace(Regex("\\s"), ""),
                Base64.DEFAULT
            )
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encrypted = cipher.doFinal("$number@$expYearMonth@$cvv".toByteArray(Charsets.UTF_8))
            CRYPTOGRAM_VERSION + number.take(6) + number.takeLast(4) + expYearMonth +
                Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
}
