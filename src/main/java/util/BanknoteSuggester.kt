package util

/**
 * Подбирает купюры, с которых курьеру может понадобиться сдача для суммы заказа
 */
object BanknoteSuggester {

    private val DEFAULT_BANKNOTES = listOf(100, 200, 500, 1000, 2000, 5000)

    private const val MAX_SUGGESTIONS = 4

    /**
     * Сумма, округлённая вверх до каждого номинала; суммы без сдачи не предлагаются
     */
    fun suggestBanknotes(amount: Int, banknotes: List<Int>?): List<Int> {
        // Notes of zero or less are dropped, so nothing divides by zero. A null list, or one left
        // empty, falls back to the defaults.
        val denominations = (banknotes?.filter { it > 0 }?.takeIf { it.isNotEmpty() } ?: DEFAULT_BANKNOTES).sorted()
        // Rounds up to each note: 730 gives 800, 800, 1000, 1000, 2000, 5000, then 800, 1000,
        // 2000, 5000. An exact multiple equals the amount, so it is dropped.
        return denominations
            .map { note -> (amount + note - 1) / note * note }
            .filter { it > amount }
            .distinct()
            .sorted()
            .take(MAX_SUGGESTIONS)
    }
}
