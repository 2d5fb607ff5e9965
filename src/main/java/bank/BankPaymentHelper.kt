package bank

/**
 * Ссылки СБП для открытия оплаты в приложении выбранного банка
 */
object BankPaymentHelper {

    private val WEB_SCHEME = Regex("^https?")

    /**
     * Ссылка платёжной страницы СБП (https://qr.nspk.ru/...) со схемой приложения банка вместо https
     */
    fun buildLink(qrUrl: String, schema: String): String {
        // When either the url or the scheme is empty, the url is returned unchanged.
        if (qrUrl.isEmpty() || schema.isEmpty()) return qrUrl
        // A leading http or https is swapped for the scheme, keeping "://" and the rest. Otherwise
        // the scheme and "://" are put in front.
        return if (WEB_SCHEME.containsMatchIn(qrUrl)) {
            qrUrl.replaceFirst(WEB_SCHEME, schema)
        } else {
            "$schema://$qrUrl"
        }
    }
}
