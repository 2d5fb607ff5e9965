package app.checkout3

/**
 * Что пользователь хочет применить, когда бонусы и промокоды нельзя использовать вместе
 */
sealed interface BonusesOrPromocode {
    /**
     * Data objects are single instances; compare them with == or is.
     */
    data object UseBonuses : BonusesOrPromocode
    data object UsePromocode : BonusesOrPromocode
}
