/*
 * Names the banner and stories injection targets. StoriesActivity is only an import alias for
 * app.screens.PromoPageFragment, so that fragment is what injectStoriesActivity accepts.
 */
package app.di

import app.screens.PromoPageFragment as StoriesActivity
import ru.obterel.android.feature.catalog.stories.BannerFragment
import ru.obterel.android.feature.catalog.stories.BannerPagerFragment
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment

interface StoriesInjector {
    fun injectUserBrivoNo(frg: UserBrivoNoFragment)

    fun injectBanner(frg: BannerFragment)

    fun injectBannerPager(frg: BannerPagerFragment)

    fun injectStoriesActivity(act: StoriesActivity)
}
