/*
 * Shows a year-review banner with the number of bonuses gained. The count is passed as an Int
 * through newInstance and read lazily from the arguments. setupViews pads the image by the status
 * bar inset and the card by the navigation bar inset. onViewCreated writes the formatted amount
 * and a matching plural word into two separate text views.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import brivono.base.BaseFragment
import dev.chrisbanes.insetter.applyInsetter
import app.util.PriceFormatter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoGainedBonusesBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding

class GainedBonusesBannerFragment : BaseFragment() {
    override val bannerType = BannerType.GAINED_BONUSES

    override val layoutResId: Int? get() = R.layout.year_review_gained_bonuses_banner
    val binding by viewBinding(BrivoNoGainedBonusesBannerBinding::bind)

    /**
     * Bundle.getInt returns 0 when the key is absent, so arguments without this key show zero
     * instead of failing.
     */
    val gainedBonuses by lazy { requireArguments().getInt(ARG_GAINED_BONUSES) }

    override fun setupViews() {
        super.setupViews()
        binding.shapeableImage.applyInsetter {
            type(statusBars = true) { padding() }
        }
        binding.cardView.applyInsetter {
            type(navigationBars = true) { padding() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)
            thirdText.text = PriceFormatter.format(gainedBonuses)
            // The amount only selects the plural form here. No format arguments are passed, so the
            // number itself appears only in thirdText.
            fourthText.text = resources.getQuantityString(
                R.plurals.year_review_gained_bonuses,
                gainedBonuses
            )
        }
    }

    companion object {
        private const val ARG_GAINED_BONUSES = "BrivoNoGainedBonusesBannerFragment.ARG_GAINED_BONUSES"

        fun newInstance(gainedBonuses: Int) = GainedBonusesBannerFragment().apply {
            arguments = bundleOf(
                ARG_GAINED_BONUSES to gainedBonuses
            )
        }
    }
}
