/*
 * Shows one onboarding page whose layout and two-part title both come from its arguments Bundle,
 * so it has to be created through Factory.newInstance. The layout id is read by layoutResId, and
 * onViewCreated fills the layout's title TextView with the SpannedString built by buildTitle.
 */
package onboarding

import android.os.Bundle
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import ru.obterel.android.R
import app.ui.base.BaseFragment

class OnboardingPageFragment : BaseFragment() {

    /**
     * requireArguments throws if the fragment was built without arguments, for example by a plain
     * constructor call instead of newInstance.
     */
    override val layoutResId: Int
        get() = requireArguments().getInt(EXTRA_LAYOUT)

    override fun onCreate(savedInstanceState: Bundle?) {
        setBackEnabled(false)
        super.onCreate(savedInstanceState)
    }

    /**
     * Joins the two string resources with a single space, one part in the accent color and the
     * other in the primary font color. When isTitleColoredPart1 is true, part 1 gets font_primary
     * and part 2 gets color_accent; when it is false the colors swap, so part 1 is the accented
     * one.
     */
    fun buildTitle(
        titlePart1: Int,
        titlePart2: Int,
        isTitleColoredPart1: Boolean
    ): SpannedString {
        val accent = ContextCompat.getColor(requireContext(), R.color.color_accent)
        val textAccent = ContextCompat.getColor(requireContext(), R.color.font_primary)
        return buildSpannedString {
            if (isTitleColoredPart1) {
                color(textAccent) {
                    append(getString(titlePart1))
                }
                append(" ")
                color(accent) {
                    append(getString(titlePart2))
                }
            } else {
                color(accent) {
                    append(getString(titlePart1))
                }
                append(" ")
                color(textAccent) {
                    append(getString(titlePart2))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every layout passed to newInstance needs a TextView with id title, or findViewById
        // returns null and setting its text fails.
        val title = view.findViewById<TextView>(R.id.title)
        title.text = buildTitle(
            titlePart1 = requireArguments().getInt(EXTRA_TITLE_PART_1),
            titlePart2 = requireArguments().getInt(EXTRA_TITLE_PART_2),
            isTitleColoredPart1 = requireArguments().getBoolean(EXTRA_TITLE_COLORED_1)
        )
    }

    companion object Factory {
        fun newInstance(
            @LayoutRes onboardingLayout: Int,
            @StringRes titlePart1: Int,
            @StringRes titlePart2: Int,
            isTitleColoredPart1: Boolean
        ): OnboardingPageFragment {
            return OnboardingPageFragment().apply {
                // The capacity of four matches the four entries put below.
                arguments = Bundle(4).apply {
                    putInt(EXTRA_LAYOUT, onboardingLayout)
                    putInt(EXTRA_TITLE_PART_1, titlePart1)
                    putInt(EXTRA_TITLE_PART_2, titlePart2)
                    putBoolean(EXTRA_TITLE_COLORED_1, isTitleColoredPart1)
                }
            }
        }

        private const val EXTRA_LAYOUT = "ru.goulash.skyfood.extra.LAYOUT"
        private const val EXTRA_TITLE_PART_1 = "ru.goulash.skyfood.extra.TITLE_PART1"
        private const val EXTRA_TITLE_PART_2 = "ru.goulash.skyfood.extra.TITLE_PART2"
        private const val EXTRA_TITLE_COLORED_1 = "ru.goulash.skyfood.extra.TITLE_COLORED1"
    }
}
