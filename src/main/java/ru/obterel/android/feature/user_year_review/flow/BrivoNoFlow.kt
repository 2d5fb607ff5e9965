/*
 * Declares the year review view for Moxy. showReview is kept as the latest state and replayed,
 * while copyPromocode and close each run a single time.
 */
package ru.obterel.android.feature.user_year_review.flow

import app.auth.SettingsUpdate
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The screen of the user's year review: a flow of banners. */
interface BrivoNoFlow : MvpView {

    /**
     * Only the newest review survives in the state, so a recreated view shows the last one that
     * was passed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReview(userReview: SettingsUpdate)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun copyPromocode(promocode: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    /** The banners of the year review. */
    enum class BannerType {
        MAIN,
        REWARD,
        REWARD_PREVIEW,
        COUNT_RATES,
        COUNT_PROMOCODES,
        COUNT_CELEBRATIONS,
        FAVOURITE_DISH,
        TOP_RATED_DISHES,
        USUALLY_TIME_DELIVERY,
        INVAITED_FRIENDS,
        GAINED_BONUSES,
        SAVED_MONEY,
    }
}
