/*
 * Pager adapter over a fixed list of page fragments; only the current page is resumed, and the
 * others stay started.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pages of the onboarding. */
class OnboardingAdapter(
    fragmentManager: FragmentManager,
    private val pages: List<OnboardingPageFragment>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    /**
     * Returns the prebuilt instance at that position, so position must lie within pages.
     */
    override fun getItem(position: Int): Fragment = pages[position]
}
