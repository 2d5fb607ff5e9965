/*
 * Shows a fixed reward preview banner that takes no arguments and fills no views itself. Its only
 * setup beyond the base class pads the top image for the status bar and the bottom card for the
 * navigation bar, so neither sits under the system bars.
 */
package brivono.banner

import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoRewardPreviewBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding
import brivono.base.BaseFragment

class RewardPreviewBannerFragment : BaseFragment() {

    val binding by viewBinding(BrivoNoRewardPreviewBannerBinding::bind)

    override val bannerType: BannerType = BannerType.REWARD_PREVIEW

    override val layoutResId: Int?
        get() = R.layout.year_review_reward_preview_banner

    override fun setupInsets() {
        super.setupInsets()
        with(binding) {
            shapeableImage.applyInsetter {
                type(statusBars = true) {
                    padding()
                }
            }
            cardView.applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
        }
    }
}
