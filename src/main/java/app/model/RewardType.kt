package app.model

/**
 * Тип награды промо-акции
 */
enum class RewardType {
    ORDER_DISCOUNT,
    GIFT,
    CATALOG_DISCOUNT,
    BONUS,
    /**
     * Stands for any reward type other than the four above.
     */
    UNKNOWN
}
