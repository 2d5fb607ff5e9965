/*
 * Returns the fragment shown on the pager's current page by looking up FragmentStateAdapter's "f"
 * + item id tag. The lookup matches only when item ids equal positions, and returns null before
 * the page is created.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    return fragmentManager.findFragmentByTag("f$currentItem")
}
