/*
 * Hosts a pager of promo pages, one page per page id, and moves between them when the pages ask;
 * moving before the first page or past the last page leaves through the router. The presenter is
 * built from the fragment arguments and gives back the page ids and the start position once the
 * view attaches. A page-change callback pauses the current banner's stories while the pager is
 * being dragged or is settling, resumes them when it is idle, and restarts stories on a newly
 * selected page. The callback is registered in onViewCreated and unregistered when the binding is
 * destroyed.
 */
package ru.obterel.android.feature.catalog.stories

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.di.StoriesInjector
import com.github.terrakok.cicerone.Router
import app.pager.BannerPagesView
import app.pager.findCurrentFragment
import app.transformer.DefaultPageTransformer
import app.transformer.RtlPageTransformer
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentBannerPagerBinding
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment

class BannerPagerFragment :
        BaseFragment(),
        BannerPagesView,
        BannerFragment.StoriesHost {
    @InjectPresenter
    lateinit var presenter: BannersPagerPresenter

    /**
     * The destroy hook unregisters the callback so the pager stops calling into this fragment once
     * its view is gone.
     */
    val binding: FragmentBannerPagerBinding by viewBinding(
            FragmentBannerPagerBinding::bind, onDestroyViewBinding = {
        it.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
    )

    @Inject
    lateinit var router: Router


    override val layoutResId: Int?
        get() = R.layout.fragment_banner_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router is already set when the base class setup
        // runs.
        requireComponent<StoriesInjector>().injectBannerPager(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.setPageTransformer(createPageTransformer())
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // The last handled position, so selecting the same page again is ignored; -1 means no
            // page has been selected yet.
            var lastPosition = -1
            override fun onPageScrollStateChanged(state: Int) {
                val f = binding.pager.findCurrentFragment(childFragmentManager) as? BannerFragment
                when (state) {
                    ViewPager2.SCROLL_STATE_SETTLING -> f?.pauseStories()
                    ViewPager2.SCROLL_STATE_DRAGGING -> f?.pauseStories()
                    ViewPager2.SCROLL_STATE_IDLE -> f?.resumeStories()
                }
            }

            override fun onPageSelected(position: Int) {
                val fragment = binding.pager.findCurrentFragment(childFragmentManager)
                if (lastPosition == position) return

                when (fragment) {
                    is UserBrivoNoFragment -> {
                        // On the first selection, while lastPosition is still -1, the page's
                        // stories are left as they are; later selections reset them.
                        if (lastPosition != -1) fragment.resetStories()
                    }
                    is BannerFragment -> {
                        // A banner page rewinds its stories each time it becomes selected.
                        fragment.rewindStories()
                    }
                }
                lastPosition = position
            }
        }
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    @ProvidePresenter
    fun createPresenter(): BannersPagerPresenter {
        val args: Bundle = requireArguments()

        // Int.MIN_VALUE marks a missing page id; newInstance writes both keys only when both
        // values are non-null, otherwise the id takes this default and the array falls back to
        // empty.
        val pageId = args.getInt("ru.goulash.skyfood.extra.PROMO_PAGE", Int.MIN_VALUE)
        val pageIdArray = args.getIntArray(
                "ru.goulash.skyfood.extra.PROMO_PAGE_ARRAY"
        ) ?: IntArray(0)
        presenter.initialize(pageId, pageIdArray)
        return presenter
    }

    override fun onStoriesClosed() {
        router.exit()
    }

    override fun highlightPages(pageIdArray: IntArray) {
        // Setting a new adapter rebuilds all pages from the given ids.
        binding.pager.adapter = PromoPagesAdapter(this, pageIdArray)
    }

    override fun goToNextPage() {
        val nextItem: Int = binding.pager.currentItem + 1
        // Past the last page the screen exits instead of moving; with 4 pages at index 3, the next
        // item 4 equals itemCount.
        if (nextItem == binding.pager.adapter!!.itemCount) {
            router.exit()
        } else {
            binding.pager.currentItem = nextItem
        }
    }

    override fun scrollToPosition(startIdx: Int, smoothScroll: Boolean) {
        binding.pager.setCurrentItem(startIdx, smoothScroll)
    }

    override fun goToPreviousPage() {
        val previousItem: Int = binding.pager.currentItem - 1
        // Before the first page the screen also exits.
        if (previousItem < 0) {
            router.exit()
        } else {
            binding.pager.currentItem = previousItem
        }
    }

    private fun createPageTransformer(): ViewPager2.PageTransformer {
        // Right-to-left layouts get their own transformer.
        return if (requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            RtlPageTransformer()
        } else {
            DefaultPageTransformer()
        }
    }

    companion object {
        fun newInstance(pageId: Int?, pageIdArray: IntArray?): BannerPagerFragment {
            val args = Bundle()
            if (pageId != null && pageIdArray != null) {
                args.putInt("ru.goulash.skyfood.extra.PROMO_PAGE", pageId)
                args.putIntArray("ru.goulash.skyfood.extra.PROMO_PAGE_ARRAY", pageIdArray)
            }
            val fragment = BannerPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated and read by the binding's destroy hook.
     */
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
}
