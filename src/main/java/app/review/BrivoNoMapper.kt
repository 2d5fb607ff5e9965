/*
 * Copies the user's year in review from the server entity into SettingsUpdate, converting the
 * nested products, favourite dish, usual order time and reward on the way. Plain counters are
 * copied as they are.
 */
package app.review

import app.auth.SettingsUpdate
import profile.UserBrivoNoEntity

/**
 * Maps the user's year in review from the server (UserBrivoNoEntity) to [SettingsUpdate].
 */
class BrivoNoMapper {

    fun map(entity: UserBrivoNoEntity): SettingsUpdate {
        return SettingsUpdate(
            bonusesReceived = entity.bonusesReceived,
            favouriteDish = entity.favouriteDish?.let { dish ->
                SettingsUpdate.FavouriteDish(mapProduct(dish.product), dish.count)
            },
            friendsInvited = entity.friendsInvited,
            highlyRatedDishes = entity.highlyRatedDishes.map { mapProduct(it.product) },
            holidaysCelebrated = entity.holidaysCelebrated.orEmpty().filterNotNull(),
            moneySaved = entity.moneySaved,
            ordersCreated = entity.ordersCreated,
            usedPromocodes = entity.usedPromocodes,
            madeReviews = entity.madeReviews,
            usualOrderTime = SettingsUpdate.Schedule(
                dayOfWeek = mapDayOfWeek(entity.usualOrderTime.dayOfWeek),
                isEvening = entity.usualOrderTime.isEvening
            ),
            reward = entity.reward?.let { SettingsUpdate.Reward(SettingsUpdate.Reward.ReviewRewardType.fromValue(it.rewardType), it.promocode) }
        )
    }

    private fun mapProduct(entity: UserBrivoNoEntity.ProductEntity): SettingsUpdate.Product =
        SettingsUpdate.Product(id = entity.id, title = entity.title, photo = entity.photo)

    /** The server counts the days of the week from 1, Monday. */
    private fun mapDayOfWeek(day: Int): SettingsUpdate.Schedule.DayOfWeek {
        val days = SettingsUpdate.Schedule.DayOfWeek.entries
        // Day 1 becomes the first entry and day 3 the third. Values out of range are clamped
        // rather than failing: 0 or a negative value gives the first entry, and a value past the
        // end gives the last.
        return days[(day - 1).coerceIn(0, days.size - 1)]
    }
}
