/*
 * Builds one pager page per id: the id equal to UserBrivoNoFragment.FRAGMENT_ID gets that
 * fragment, and every other id gets a BannerFragment for that id.
 */
package ru.obterel.android.feature.catalog.stories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment

class PromoPagesAdapter(fa: Fragment, private val items: IntArray) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        return if (items[position] == UserBrivoNoFragment.FRAGMENT_ID) {
            UserBrivoNoFragment()
        } else {
            BannerFragment.newInstance(items[position])
        }
    }

    override fun getItemCount(): Int {
        // One page per array entry, duplicates included.
        return items.size
    }
}
