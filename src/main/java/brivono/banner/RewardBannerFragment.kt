/*
 * Shows a reward banner for a promocode that comes in as a serializable Reward through
 * newInstance. onViewCreated fills in the code and a caption built from the reward type. It also
 * wires the action button to report this banner's type to the banners parent and then switch to a
 * copied state. setupInsets pads only the action button, for the navigation bar.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoRewardBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding
import brivono.base.BaseFragment
import app.auth.SettingsUpdate.Reward.ReviewRewardType
import java.io.Serializable

class RewardBannerFragment : BaseFragment() {

    val binding by viewBinding(BrivoNoRewardBannerBinding::bind)

    /**
     * This is null when the argument is absent or is not a Reward. In that case onViewCreated
     * leaves both texts as the layout sets them.
     */
    val reward by lazy {
        BundleCompat.getSerializable(requireArguments(), ARG_REWARD, Reward::class.java)
    }

    override val bannerType: BannerType = BannerType.REWARD

    override val layoutResId: Int?
        get() = R.layout.year_review_reward_banner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            // Each click first reports BannerType.REWARD through withBannersParent, then relabels
            // the button as copied and adds a checkmark icon. Later clicks repeat both steps.
            actionButton.setOnClickListener {
                withBannersParent {
                    onStoryTypeSelected(bannerType)
                }
                actionButton.text = "Промокод скопирован"
                actionButton.setStartIconDrawable(R.drawable.ic_library_checkmark_circle)
            }
            reward?.let {
                secondText.text = buildString {
                    append("Ваш промокод")
                    when (it.type) {
                        ReviewRewardType.DISCOUNT ->
                            append("\nна скидку")
                        ReviewRewardType.GIFT ->
                            append("\nна подарок")
                        ReviewRewardType.BONUS ->
                            append("\nна бонусы")
                        // UNDEFINED adds no suffix, so the caption stays just the opening phrase.
                        ReviewRewardType.UNDEFINED -> Unit
                    }
                }
                firstText.text = it.promocode
            }
        }
    }

    override fun setupInsets() {
        super.setupInsets()
        with(binding) {
            actionButton.applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
        }
    }

    /**
     * Serializable so that bundleOf can store it in the arguments and BundleCompat can read it
     * back.
     */
    data class Reward(
        val type: ReviewRewardType,
        val promocode: String,
    ) : Serializable

    companion object {
        private const val ARG_REWARD = "BrivoNoRewardBannerFragment.ARG_REWARD"

        fun newInstance(reward: Reward): RewardBannerFragment {
            val fragment = RewardBannerFragment()
            fragment.arguments = bundleOf(ARG_REWARD to reward)
            return fragment
        }
    }
}
