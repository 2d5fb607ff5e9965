/*
 * Describes one cart promotion with its status and an optional reward and gift set.
 */
package app.model

/**
 * Промо-акция корзины
 */
data class PromoEvent(
    val id: Int,
    val title: String?,
    val description: String?,
    val promocode: String?,
    val isStackable: Boolean,
    val isAuto: Boolean,
    val status: PromoStatus,
    val reward: Reward?,
    val gift: Gift?
) {

    /**
     * Only ACTIVE counts; INACTIVE and ERROR both give false.
     */
    val isActive: Boolean
        get() = status == PromoStatus.ACTIVE

    enum class PromoStatus {
        ACTIVE,
        INACTIVE,
        ERROR
    }
}
