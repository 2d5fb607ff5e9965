package app.model

/**
 * Доступный для корзины способ оплаты
 */
data class PaymentType(
    val cartItemType: CartItemType,
    val title: String,
    val gateway: String?,
    /** Ключ платёжного шлюза для криптограммы новой карты (token способа оплаты онлайн) */
    val merchant: String? = null,
) {

    /**
     * value is the server's string, matched exactly and case-sensitively, e.g. "card" gives
     * CASHLESS.
     */
    enum class CartItemType(private val value: String) {
        CASH("cash"),
        CASHLESS("card"),
        ONLINE("online"),
        GPAY("gpay"),
        SBP("sbp"),
        SBERPAY("sberpay"),
        KASPI_QR("kaspi_qr"),
        UNDEFINED("undefined");

        fun value(): String = value

        /** Значение способа оплаты на сервере */
        val code: String
            get() = value

        companion object {

            /**
             * Same as fromValue.
             */
            fun fromCode(code: String?): CartItemType = fromValue(code)

            /**
             * Never null: a null or unknown string gives UNDEFINED.
             */
            fun fromValue(value: String?): CartItemType =
                entries.firstOrNull { it.value == value } ?: UNDEFINED

            /** Paid online: the order is updated once the payment goes through */
            fun isUpdatedType(type: CartItemType?): Boolean =
                type != null && type != CASH && type != CASHLESS && type != UNDEFINED
        }
    }
}
