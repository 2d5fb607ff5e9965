/*
 * Shows a banner with a count and its plural caption, both taken from a fragment argument.
 * newInstance stores the count in the arguments bundle, and the lazy countRates reads it back on
 * first use. setupViews pads the views for the system bars, and onViewCreated fills the two texts.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.base.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import app.ui.base.BaseFragment
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoCountRatesBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow

class CountRatesBannerFragment : BaseFragment() {
  override val layoutResId: Int
    get() = R.layout.year_review_count_rates_banner

  private val binding: BrivoNoCountRatesBannerBinding by viewBinding(BrivoNoCountRatesBannerBinding::bind)

  private val period: BrivoNoFlow.BannerType = BrivoNoFlow.BannerType.COUNT_RATES

  /**
   * requireArguments throws if the fragment was built without newInstance; a missing key reads as
   * 0.
   */
  private val countRates: Int by lazy { requireArguments().getInt(ARG_COUNT_RATES) }

  override fun setupViews() {
    super.setupViews()
    binding.apply {
      shapeableImage.applyInsetter {
        type(statusBars = true) { padding() }
      }
      // The top image clears the status bar and the bottom card clears the navigation bar.
      cardView.applyInsetter {
        type(navigationBars = true) { padding() }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The binding is taken before the base class handles the view
    with(binding) {
      super.onViewCreated(view, savedInstanceState)
      thirdText.text = countRates.toString()
      // The plural form follows the locale's rules for countRates.
      fourthText.text = resources.getQuantityText(R.plurals.year_review_count_rates, countRates)
    }
  }

  companion object {
    private const val ARG_COUNT_RATES = "BrivoNoCountRatesBannerFragment.ARG_COUNT_RATES"

    fun newInstance(countRates: Int) = CountRatesBannerFragment().apply {
      arguments = bundleOf(
        ARG_COUNT_RATES to countRates,
      )
    }
  }
}
