package app.bonuses

/**
 * Состояние блока оплаты бонусами в корзине
 */
data class BonusesState(
    val isBonusesAllowed: Boolean,
    val isPromocodeAllowed: Boolean,
    val maxPaymentPercent: Int,
    val userBonuses: Int,
    val chosenBonuses: Int,
    val bonusesGained: Int,
    val maxBonusPoints: Int,
    val orderPrice: Float
)
