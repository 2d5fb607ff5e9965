package localization

/**
 * Региональные настройки оплаты: номиналы купюр, с которых можно попросить сдачу (по убыванию)
 */
class LocalizationSettings(private val banknotes: List<Int>) {

    /**
     * Nothing is sorted here: the order is the one passed in.
     */
    fun getBanknotes(): List<Int> = banknotes
}
