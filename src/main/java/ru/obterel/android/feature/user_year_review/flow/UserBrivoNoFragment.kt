/*
 * Shows a yearly review as a sequence of full-screen story pages in a ViewPager2, with a progress
 * bar above them that runs on a timer. Injection runs in onCreate, and the presenter then delivers
 * the loaded review to showReview, which builds the adapter and sizes the progress bar. Taps on
 * the pager pause the timer, and on release they move back or forward depending on where the
 * finger went down. Every page change, whether from a swipe, a tap or the timer, moves the
 * progress bar to that page. Closing first posts a fragment result to whichever ancestor carries
 * the request key, then returns to a StoriesHost parent or exits the router.
 */
package ru.obterel.android.feature.user_year_review.flow

import adapter.YearReviewPagerAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.di.StoriesInjector
import app.screens.PromoPageFragment
import dev.chrisbanes.insetter.applyInsetter
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import mapper.YearReviewStoriesMapper
import app.auth.SettingsUpdate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentUserBrivoNoFlowBinding
import ru.obterel.android.feature.catalog.stories.BannerFragment
import ru.obterel.android.view.component.stories.StoriesProgressView
import app.transformer.DefaultPageTransformer
import app.transformer.RtlPageTransformer
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import java.util.Date
import kotlin.math.max

class UserBrivoNoFragment : BaseFragment(), BrivoNoFlow, StoryTypeListener {
    /**
     * Stays null until showReview runs, so the tap handler then counts zero items.
     */
    private var storiesAdapter: YearReviewPagerAdapter? = null

    @InjectPresenter
    lateinit var presenter: UserBrivoNoPresenter

    private val binding by viewBinding(FragmentUserBrivoNoFlowBinding::bind)

    /**
     * The same listener instances are kept because TouchListener reads the scrolling state from
     * pageChangeListener.
     */
    private val touchListener = TouchListener()

    private val pageChangeListener = PageChangeListener()

    /**
     * Returns the injected field, so it must not be called before inject() has run.
     */
    @ProvidePresenter
    fun providePresenter(): UserBrivoNoPresenter = presenter

    private fun inject() {
        injectWithPresentationScope<StoriesInjector> { injector ->
            injector.injectUserBrivoNo(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the base onCreate because providePresenter returns the lateinit
        // presenter, which would throw if it were read before inject().
        inject()
        super.onCreate(savedInstanceState)
    }

    override val layoutResId get() = R.layout.fragment_user_year_review_flow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupStories()
        // The close button sends the result and always exits the router; it does not go through
        // close(), so no StoriesHost is notified.
        binding.imageView.setOnClickListener(::onCloseClicked)
    }

    override fun setupInsets() {
        with(binding) {
            super.setupInsets()
            // The progress bar gets status-bar padding so it sits below the system bar.
            storiesProgress.applyInsetter { applyInsets(this) }
        }
    }

    private fun onCloseClicked(view: View) {
        sendResult()
        mainRouter.exit()
    }

    override fun showReview(userReview: SettingsUpdate) {
        with(binding) {
            val storyList = YearReviewStoriesMapper.fromApiModel(userReview)
            // The number of segments equals the number of mapped stories, so each segment matches
            // one pager page; each story lasts 10 000 ms.
            storiesProgress.setStoriesCount(storyList.size)
            storiesProgress.setStoryDuration(10_000L)
            // The adapter receives the mapped list and also the raw review.
            storiesAdapter = YearReviewPagerAdapter(this@UserBrivoNoFragment, storyList, userReview)
            pager.adapter = storiesAdapter
        }
    }

    override fun copyPromocode(promocode: String) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("Promocode", promocode))
    }

    /**
     * MAIN advances one page. REWARD asks the presenter, which copies only a non-blank loaded
     * promocode. Any other type is ignored.
     */
    override fun onStoryTypeSelected(type: BrivoNoFlow.BannerType) {
        when (type) {
            BrivoNoFlow.BannerType.MAIN -> moveForward()
            BrivoNoFlow.BannerType.REWARD -> presenter.copyPromocode()
            else -> Unit
        }
    }

    private fun setupViewPager() {
        with(binding.pager) {
            // Child 0 of a ViewPager2 is its inner RecyclerView, so taps are observed there. The
            // safe call skips the listener if that child is absent.
            this.getChildAt(0)?.setOnTouchListener(touchListener)
            registerOnPageChangeCallback(pageChangeListener)
            setPageTransformer(createPageTransformer())
        }
    }

    private fun createPageTransformer(): ViewPager2.PageTransformer =
        if (requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            RtlPageTransformer()
        } else {
            DefaultPageTransformer()
        }

    fun resetStories() {
        // Returns to the first page without animation and resets the progress bar to its first
        // segment.
        binding.pager.setCurrentItem(0, false)
        binding.storiesProgress.setCurrentStory(0)
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class TouchListener : View.OnTouchListener {
        /**
         * Null until the first ACTION_DOWN; the fallback to 0 below then makes the press duration
         * too large to count as a tap.
         */
        private var lastTapTime: Long? = null
        private var downX = 0f
        private var downY = 0f
        /**
         * Measured in the same pixel units as event.x and event.y.
         */
        private val touchSlop = 50

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTapTime = Date().time
                    downX = event.x
                    downY = event.y
                    // The timer is held for as long as the finger is down.
                    binding.storiesProgress.pause()
                }

                MotionEvent.ACTION_UP -> {
                    val isLowX = downX + touchSlop > event.x
                    val isHighX = downX - touchSlop < event.x
                    val isLowY = downY + touchSlop > event.y
                    val isHighY = downY - touchSlop < event.y

                    // A click needs the release to fall strictly within 50 px of the press on both
                    // axes. For example, down (100, 200) and up (140, 210) is a click, but up
                    // (151, 200) is not.
                    val isIntendedClick = (isLowX && isHighX) && (isLowY && isHighY)

                    val currentTime = Date().time
                    val lastTapTime = this.lastTapTime ?: 0
                    // The press must also last under 1000 ms, measured from ACTION_DOWN.
                    val isSmallDiff = currentTime - lastTapTime < 1000

                    if (isIntendedClick && isSmallDiff) {
                        val currentItem = binding.pager.currentItem
                        // Zones use integer division of the width. For a width of 1080, 1080/5 =
                        // 216, so the right zone is downX > 864 and the left zone is downX < 216.
                        val screenWidth = resources.displayMetrics.widthPixels
                        when {
                            // Tap on the right fifth of the screen goes to the next story
                            downX > 4 * (screenWidth / 5) -> {
                                // A forward tap on the last page closes the review. With no
                                // adapter, itemCount is 0, so this calls moveForward, which does
                                // nothing.
                                if (currentItem + 1 == (storiesAdapter?.itemCount ?: 0)) {
                                    close()
                                } else {
                                    moveForward()
                                }
                                // Consuming the event keeps the pager from handling this release.
                                return true
                            }
                            // Tap on the left fifth of the screen goes to the previous story
                            downX < screenWidth / 5 -> {
                                if (currentItem == 0) {
                                    // On the first page the target stays 0. Animation is used only
                                    // while the pager is not settling, and the timer is resumed
                                    // explicitly here.
                                    moveBackward(!pageChangeListener.isScrolling())
                                    binding.storiesProgress.resume()
                                } else {
                                    moveBackward()
                                }
                                return true
                            }
                            else -> {
                                // Taps in the middle fifths, as well as long or moved presses,
                                // only restart the paused timer.
                                binding.storiesProgress.resume()
                            }
                        }
                    } else {
                        binding.storiesProgress.resume()
                    }
                }
            }
            // Returning false leaves swipes to the pager.
            return false
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * True only between SETTLING and IDLE; dragging leaves it unchanged.
         */
        private var scrolling: Boolean = false
        fun isScrolling() = scrolling

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_SETTLING -> scrolling = true
                ViewPager2.SCROLL_STATE_IDLE -> scrolling = false
            }
        }

        override fun onPageSelected(position: Int) {
            // Keeps the progress bar on the shown page whatever caused the change.
            binding.storiesProgress.setCurrentStory(position)
        }
    }

    private fun setupStories() {
        with(binding.storiesProgress) {
            // When the timer asks for the next story the pager advances, a previous request is
            // ignored, and completion closes the screen.
            setStoriesListener(object : StoriesProgressView.StoriesListener {
                override fun onNext() {
                    moveForward()
                }

                override fun onPrev() = Unit

                override fun onComplete() {
                    close()
                }
            })
        }
    }

    private fun applyInsets(applier: InsetterDsl) {
        // Status-bar insets are applied as padding to the view being inset.
        applier.type(statusBars = true) { applyTypeInsets(this) }
    }

    private fun applyTypeInsets(type: InsetterApplyTypeDsl) {
        type.padding()
    }

    override fun close() {
        sendResult()
        (parentFragment as? BannerFragment.StoriesHost)?.onStoriesClosed()
            ?: mainRouter.exit()
    }

    fun moveBackward(withAnimation: Boolean = true) {
        with(binding.pager) {
            // Clamped at 0, so moving back from the first page stays there.
            this.setCurrentItem(max(0, currentItem - 1), withAnimation)
        }
    }

    fun moveForward(withAnimation: Boolean = true) {
        with(binding.pager) {
            // Does nothing on the last page or when no adapter is set.
            if (currentItem + 1 < (adapter?.itemCount ?: 0)) {
                this.setCurrentItem(currentItem + 1, withAnimation)
            }
        }
    }

    companion object {
        /**
         * Used both as the promo screen's id and as its only page.
         */
        val FRAGMENT_ID: Int = -264297808

        // Key of the fragment result of this screen
        fun getRequestKey(): String = "UserBrivoNoFragment.REQUEST_KEY"

        /**
         * These keys are written into the arguments of the PromoPageFragment built below, not into
         * this fragment's own arguments; sendResult finds them by walking up the parents.
         */
        private const val ARG_REQUEST_KEY = "UserBrivoNoFragment.ARG_REQUEST_KEY"
        private const val ARG_RESULT_KEY = "UserBrivoNoFragment.ARG_RESULT_KEY"

        /**
         * The review opened on its own: the promo pages screen (which gives it its component) with the review as its
         * only page; once closed, it answers its caller with a fragment result [requestKey] holding [resultKey] = true.
         */
        fun newInstance(requestKey: String, resultKey: String): Fragment =
            PromoPageFragment.newInstance(FRAGMENT_ID, intArrayOf(FRAGMENT_ID)).apply {
                // requireArguments relies on PromoPageFragment.newInstance having set an arguments
                // bundle.
                requireArguments().putString(ARG_REQUEST_KEY, requestKey)
                requireArguments().putString(ARG_RESULT_KEY, resultKey)
            }
    }

    /** Tells the caller that opened the review with its keys (none from the home's promo pages) that the review was shown. */
    private fun sendResult() {
        // Walks from this fragment up through its parents and picks the first one whose arguments
        // hold a request key. If none does, nothing is sent.
        val host = generateSequence<Fragment>(this) { it.parentFragment }.firstOrNull { it.arguments?.getString(ARG_REQUEST_KEY) != null } ?: return
        val args = host.requireArguments()
        // Posting on the host's parentFragmentManager reaches a listener registered there under
        // requestKey, which receives a bundle with resultKey set to true.
        host.parentFragmentManager.setFragmentResult(args.getString(ARG_REQUEST_KEY)!!, Bundle().apply { putBoolean(args.getString(ARG_RESULT_KEY), true) })
    }
}
