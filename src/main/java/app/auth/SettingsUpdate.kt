package app.auth

/**
 * Итоги года пользователя (истории «Итоги года»)
 */
data class SettingsUpdate(
    val bonusesReceived: Int,
    val favouriteDish: FavouriteDish?,
    val friendsInvited: Int,
    val highlyRatedDishes: List<Product>,
    val holidaysCelebrated: List<String>,
    val moneySaved: Int,
    val ordersCreated: Int,
    val usedPromocodes: Int,
    val madeReviews: Int,
    val usualOrderTime: Schedule,
    val reward: Reward?,
) {

    data class Product(
        val id: String,
        val title: String,
        val photo: String?,
    )

    /** Любимое блюдо и сколько раз его заказывали */
    data class FavouriteDish(
        val product: Product,
        val count: Int,
    )

    /** Подарок за год: тип награды и промокод */
    data class Reward(
        val rewardType: ReviewRewardType,
        val promocode: String,
    ) {
        /**
         * Server values are matched to entry names ignoring case, so renaming an entry changes
         * which values it accepts.
         */
        enum class ReviewRewardType {
            DISCOUNT,
            GIFT,
            BONUS,
            /**
             * Returned for null or any unmatched value; fromValue never throws.
             */
            UNDEFINED;

            companion object {
                /** Тип награды по значению с сервера ("discount", "gift", "bonus") */
                fun fromValue(value: String?): ReviewRewardType =
                    entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
            }
        }
    }

    /** Когда пользователь обычно заказывает */
    data class Schedule(
        val dayOfWeek: DayOfWeek,
        val isEvening: Boolean,
    ) {
        enum class DayOfWeek {
            MONDAY,
            TUESDAY,
            WEDNESDAY,
            THURSDAY,
            FRIDAY,
            SATURDAY,
            SUNDAY
        }
    }
}
