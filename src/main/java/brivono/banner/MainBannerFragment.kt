/*
 * Shows the opening year-review banner, which takes no arguments. setupViews pads the image by the
 * status bar inset and the action button by the navigation bar inset. A tap on the button passes
 * this banner's type to the parent through withBannersParent.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import brivono.base.BaseFragment
import dev.chrisbanes.insetter.applyInsetter
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoMainBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding

class MainBannerFragment : BaseFragment() {
    override val bannerType = BannerType.MAIN

    override val layoutResId: Int? get() = R.layout.year_review_main_banner
    val binding by viewBinding(BrivoNoMainBannerBinding::bind)

    override fun setupViews() {
        super.setupViews()
        binding.shapeableImage.applyInsetter {
            type(statusBars = true) { padding() }
        }
        binding.actionButton.applyInsetter {
            type(navigationBars = true) { padding() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bannerType is MAIN here, so each tap reports MAIN as the selected story type.
        binding.actionButton.setOnClickListener {
            withBannersParent { onStoryTypeSelected(bannerType) }
        }
    }
}
