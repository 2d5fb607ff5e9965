/*
 * Shows a banner with a promocode count that comes in through the fragment arguments set by
 * newInstance and is read lazily once the view exists. onViewCreated writes the number and a
 * plural caption chosen by that count. setupInsets pads the top image for the status bar and the
 * bottom card for the navigation bar.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoCountPromocodesBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding
import brivono.base.BaseFragment

class CountPromocodesBannerFragment : BaseFragment() {

    val binding by viewBinding(BrivoNoCountPromocodesBannerBinding::bind)

    /**
     * Read on first access. requireArguments throws if the fragment was created without arguments,
     * and a missing key yields 0.
     */
    val countPromocodes by lazy {
        requireArguments().getInt(ARG_COUNT_PROMOCODES)
    }

    override val bannerType: BannerType = BannerType.COUNT_PROMOCODES

    override val layoutResId: Int?
        get() = R.layout.year_review_count_promocodes_banner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        valueText.text = countPromocodes.toString()
        // The count only picks the plural form from year_review_days, for example 1 versus 5.
        // getQuantityText does not insert the number itself.
        expiryText.text = resources.getQuantityText(R.plurals.year_review_days, countPromocodes)
    }

    override fun setupInsets() {
        super.setupInsets()
        with(binding) {
            image.applyInsetter {
                type(statusBars = true) {
                    padding()
                }
            }
            card.applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
        }
    }

    companion object {
        private const val ARG_COUNT_PROMOCODES = "BrivoNoCountPromocodesBannerFragment.ARG_COUNT_PROMOCODES"

        fun newInstance(countPromocodes: Int): CountPromocodesBannerFragment {
            val fragment = CountPromocodesBannerFragment()
            fragment.arguments = bundleOf(ARG_COUNT_PROMOCODES to countPromocodes)
            return fragment
        }
    }
}
