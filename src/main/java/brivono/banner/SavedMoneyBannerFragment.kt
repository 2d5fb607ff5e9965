/*
 * Shows a saved-money amount that comes in as an Int through newInstance and is read lazily from
 * the arguments. onViewCreated writes the amount formatted by PriceFormatter and a ruble caption
 * whose plural form follows that amount. setupInsets pads the image for the status bar and the
 * card for the navigation bar.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoSavedMoneyBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding
import app.util.PriceFormatter
import brivono.base.BaseFragment

class SavedMoneyBannerFragment : BaseFragment() {

    val binding by viewBinding(BrivoNoSavedMoneyBannerBinding::bind)

    /**
     * Evaluated once, on first use. requireArguments throws if there are no arguments, and an
     * absent key gives 0.
     */
    val savedMoney by lazy {
        requireArguments().getInt(ARG_SAVED_MONEY)
    }

    override val bannerType: BannerType = BannerType.SAVED_MONEY

    override val layoutResId: Int?
        get() = R.layout.year_review_saved_money_banner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // getQuantityString chooses the plural form by the amount, so 1, 3 and 5 can map to
        // different ruble words. It does not insert the number itself.
        textCaption.text = resources.getQuantityString(R.plurals.year_review_rubles, savedMoney)
        textFooter.text = PriceFormatter.format(savedMoney)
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
        private const val ARG_SAVED_MONEY = "BrivoNoSavedMoneyBannerFragment.ARG_SAVED_MONEY"

        fun newInstance(savedMoney: Int): SavedMoneyBannerFragment {
            val fragment = SavedMoneyBannerFragment()
            fragment.arguments = bundleOf(ARG_SAVED_MONEY to savedMoney)
            return fragment
        }
    }
}
