/*
 * Shows a year-review banner about celebrations. The list of celebration names is passed through
 * newInstance and read back lazily from the fragment arguments. setupViews pads the avatar by the
 * status bar inset and the card by the navigation bar inset. onViewCreated then picks between a
 * summary-only text and a vertical list of the names, depending on how many there are.
 */
package brivono.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import brivono.base.BaseFragment
import celebrations.CelebrationsAdapter
import decoration.EdgeSpacingDecoration
import dev.chrisbanes.insetter.applyInsetter
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import ru.obterel.android.R
import ru.obterel.android.databinding.BrivoNoCountCelebrationsBannerBinding
import ru.obterel.android.feature.user_year_review.flow.BrivoNoFlow.BannerType
import app.ui.base.viewBinding

class CountCelebrationsBannerFragment : BaseFragment() {
    override val bannerType = BannerType.COUNT_CELEBRATIONS

    override val layoutResId: Int? get() = R.layout.year_review_count_celebrations_banner
    val binding by viewBinding(BrivoNoCountCelebrationsBannerBinding::bind)
    /**
     * requireArguments throws when the fragment has no arguments. A missing key yields null, which
     * orEmpty turns into an empty array, so the list branch below runs with no rows.
     */
    val celebrations by lazy {
        requireArguments().getStringArray(ARG_LIST_CELEBRATIONS).orEmpty()
    }


    override fun setupViews() {
        super.setupViews()
        binding.avatar.applyInsetter {
            type(statusBars = true) { padding() }
        }
        binding.card.applyInsetter {
            type(navigationBars = true) { padding() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)

            // The cut is strict: with five names the list is shown, while six or more hide the
            // list and show only the summary. The adapter therefore never receives more than five
            // names.
            when {
                // Too many celebrations to list: only the summary text is shown
                celebrations.size > 5 -> {
                    countText.text = "Ни один праздник в этом году не обошелся\nбез вас!"
                    recyclerView.hideGone()
                }

                else -> {
                    countText.text = "Праздновали\nс нами"
                    recyclerView.layoutManager =
                        LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                    recyclerView.addItemDecoration(
                        EdgeSpacingDecoration(8.dpToPx())
                    )
                    recyclerView.adapter =
                        CelebrationsAdapter(celebrations.toList())
                }
            }
        }
    }

    companion object {

        private const val ARG_LIST_CELEBRATIONS =
            "BrivoNoCountCelebrationsBannerFragment.ARG_LIST_CELEBRATIONS"

        /**
         * The list is stored as a String array because a Bundle holds string arrays. The lazy
         * celebrations property reads it back under the same key and turns it into a list again
         * for the adapter.
         */
        fun newInstance(listCelebrations: List<String>) = CountCelebrationsBannerFragment().apply {
            arguments = bundleOf(
                ARG_LIST_CELEBRATIONS to listCelebrations.toTypedArray(),
            )
        }
    }
}
