/*
 * Builds the pages of a ViewPager2 from an ordered list of banner types. The page count is the
 * list size, and each page is a new fragment chosen by the type at that position. The values each
 * banner shows are read from the single SettingsUpdate review passed in, at the moment the page is
 * created, and are handed to the fragment's factory.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.auth.SettingsUpdate
import brivono.banner.CountCelebrationsBannerFragment
import brivono.banner.CountPromocodesBannerFragment
import brivono.banner.CountRatesBannerFragment
import brivono.banner.GainedBonusesBannerFragment
import brivono.banner.InvitedFriendsBannerFragment
import brivono.banner.MainBannerFragment
import brivono.banner.RewardBannerFragment
import brivono.banner.RewardPreviewBannerFragment
import brivono.banner.SavedMoneyBannerFragment
import brivono.banner.UsuallyDeliveryTimeBannerFragment
import ru.obterel.android.feature.user_year_review.banner.banner_types.BrivoNoFavouriteDishBannerFragment
import ru.obterel.android.feature.user_year_review.banner.banner_types.BrivoNoMostFavouriteDishesBannerFragment
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType

/**
 * Pages of the user's year review: a banner fragment for each story, filled from the review
 */
class YearReviewPagerAdapter(
    fragment: Fragment,
    private val stories: List<BannerType>,
    private val review: SettingsUpdate
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = stories.size

    /**
     * The when is used as a value with no else branch, so it must cover every BannerType, and a
     * new type needs a branch here before the code compiles.
     */
    override fun createFragment(position: Int): Fragment = when (stories[position]) {
        BannerType.MAIN -> MainBannerFragment()
        BannerType.REWARD_PREVIEW -> RewardPreviewBannerFragment()
        BannerType.REWARD -> {
            // A missing reward still yields a banner: its type falls back to UNDEFINED and its
            // promocode to an empty string.
            val reward = review.reward
            RewardBannerFragment.newInstance(
                RewardBannerFragment.Reward(
                    type = reward?.rewardType ?: SettingsUpdate.Reward.ReviewRewardType.UNDEFINED,
                    promocode = reward?.promocode.orEmpty()
                )
            )
        }
        BannerType.COUNT_RATES -> CountRatesBannerFragment.newInstance(review.madeReviews)
        BannerType.COUNT_PROMOCODES -> CountPromocodesBannerFragment.newInstance(review.usedPromocodes)
        BannerType.COUNT_CELEBRATIONS -> CountCelebrationsBannerFragment.newInstance(review.holidaysCelebrated)
        BannerType.FAVOURITE_DISH -> {
            // Every field has a fallback. With no favourite dish, the banner gets an empty id and
            // title, no photo and a count of 0. A dish without a product keeps its own count but
            // gets the same empty id, title and photo.
            val dish = review.favouriteDish
            BrivoNoFavouriteDishBannerFragment.newInstance(
                BrivoNoFavouriteDishBannerFragment.FavouriteDish(
                    id = dish?.product?.id.orEmpty(),
                    title = dish?.product?.title.orEmpty(),
                    photo = dish?.product?.photo,
                    count = dish?.count ?: 0
                )
            )
        }
        // Each review product becomes the banner's own Product with the same id, title and photo,
        // in the same order; an empty list gives an empty list.
        BannerType.TOP_RATED_DISHES -> BrivoNoMostFavouriteDishesBannerFragment.newInstance(
            review.highlyRatedDishes.map { product ->
                BrivoNoMostFavouriteDishesBannerFragment.Product(
                    id = product.id,
                    title = product.title,
                    photo = product.photo
                )
            }
        )
        // Passes only the day of week and the evening flag of the user's usual order time.
        BannerType.USUALLY_TIME_DELIVERY -> UsuallyDeliveryTimeBannerFragment.newInstance(
            UsuallyDeliveryTimeBannerFragment.UsuallyDeliveryTime(
                dayOfWeek = review.usualOrderTime.dayOfWeek,
                isEvening = review.usualOrderTime.isEvening
            )
        )
        BannerType.INVAITED_FRIENDS -> InvitedFriendsBannerFragment.newInstance(review.friendsInvited)
        BannerType.GAINED_BONUSES -> GainedBonusesBannerFragment.newInstance(review.bonusesReceived)
        BannerType.SAVED_MONEY -> SavedMoneyBannerFragment.newInstance(review.moneySaved)
    }
}
