/*
 * Shows a year-review banner with the number of invited friends. The count is passed as an Int
 * through newInstance and read lazily from the arguments. setupViews pads the image by the status
 * bar inset and the card by the navigation bar inset. onViewCreated shows the raw number in one
 * text view and the matching plural word in another.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import brivono.base.BaseFragment
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoInvaitedFriendsBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding

class InvitedFriendsBannerFragment : BaseFragment() {
    override val bannerType = BannerType.INVAITED_FRIENDS

    override val layoutResId: Int? get() = R.layout.year_review_invaited_friends_banner
    val binding by viewBinding(BrivoNoInvaitedFriendsBannerBinding::bind)

    /**
     * Bundle.getInt returns 0 when the key is absent, so arguments without this key show zero and
     * the zero plural form.
     */
    val invitedFriends by lazy { requireArguments().getInt(ARG_INVAITED_FRIENDS) }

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
            // The count is printed as a plain number, while the bonus banner formats its amount
            // through PriceFormatter.
            thirdText.text = invitedFriends.toString()
            // The count only selects the plural form, since no format arguments are passed.
            fourthText.text = resources.getQuantityString(
                R.plurals.year_review_invited_friends,
                invitedFriends
            )
        }
    }

    companion object {
        private const val ARG_INVAITED_FRIENDS = "BrivoNoInvaitedFriendsBannerFragment.ARG_INVAITED_FRIENDS"

        fun newInstance(invitedFriends: Int) = InvitedFriendsBannerFragment().apply {
            arguments = bundleOf(
                ARG_INVAITED_FRIENDS to invitedFriends
            )
        }
    }
}
