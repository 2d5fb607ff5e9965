package mapper

import app.auth.SettingsUpdate
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType

/**
 * Banners of the user's year review, in the order they are shown: a banner whose figure the user has not
 * reached (nothing ordered, no reward...) is left out
 */
object YearReviewStoriesMapper {

    fun fromApiModel(review: SettingsUpdate): List<BannerType> {
        // MAIN always opens the stories, and USUALLY_TIME_DELIVERY is always added as well.
        val stories = mutableListOf(BannerType.MAIN)
        if (review.reward != null) stories.add(BannerType.REWARD_PREVIEW)
        if (review.favouriteDish != null) stories.add(BannerType.FAVOURITE_DISH)
        // Empty lists and zero counts skip their banner; the order of the adds is the order shown.
        if (review.highlyRatedDishes.isNotEmpty()) stories.add(BannerType.TOP_RATED_DISHES)
        stories.add(BannerType.USUALLY_TIME_DELIVERY)
        if (review.madeReviews > 0) stories.add(BannerType.COUNT_RATES)
        if (review.usedPromocodes > 0) stories.add(BannerType.COUNT_PROMOCODES)
        if (review.holidaysCelebrated.isNotEmpty()) stories.add(BannerType.COUNT_CELEBRATIONS)
        if (review.friendsInvited > 0) stories.add(BannerType.INVAITED_FRIENDS)
        if (review.bonusesReceived > 0) stories.add(BannerType.GAINED_BONUSES)
        if (review.moneySaved > 0) stories.add(BannerType.SAVED_MONEY)
        // A reward adds two banners: a preview near the start and REWARD as the last one.
        if (review.reward != null) stories.add(BannerType.REWARD)
        return stories
    }
}
