/*
 * Runs the onboarding carousel: it builds a list of OnboardingPageFragment pages, shows them in a
 * ViewPager and keeps a stories-style progress bar in step with the pager. The progress bar moves
 * the pager through its listener, while the pager restarts the bar at each selected position, and
 * touches pause and resume it. The next button, edge taps and the bar's onComplete all lead to
 * openDeliveryScreen after the last page, and so does the skip button.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import app.di.LaunchInjector
import java.util.Date
import javax.inject.Inject
import com.github.terrakok.cicerone.Router
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentTutorialFlowBinding
import ru.obterel.android.feature.launch.LaunchFragment
import ru.obterel.android.view.component.stories.StoriesProgressView
import app.ui.base.BaseFragment
import app.ui.base.viewBinding

class TutorialFlowFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_tutorial_flow

    /**
     * Filled by LaunchInjector in onCreate, which runs before onViewCreated sets the listeners
     * that call openDeliveryScreen.
     */
    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var secondaryRouter: Router

    private val binding by viewBinding(FragmentTutorialFlowBinding::bind)

    /**
     * Set in onViewCreated so that the page listener, the next button and the tap handler can read
     * the page count; it is null before then.
     */
    private var adapter: OnboardingAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(LaunchInjector::class.java).injectFragment(this)
        setBackEnabled(false)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the pages in a fixed order: page one, page two, the bonus page, the referral page,
     * then page three. The two middle pages depend on the arguments. A missing key counts as true,
     * but with no arguments Bundle at all both pages are left out, so the list holds three to five
     * pages.
     */
    fun createPages(): MutableList<OnboardingPageFragment> {
        fun page(
            @LayoutRes src: Int,
            @StringRes part1: Int,
            @StringRes part2: Int,
            colored1: Boolean
        ) = OnboardingPageFragment.newInstance(src, part1, part2, colored1)
        val pages = mutableListOf(
            page(
                R.layout.onboarding_page_one,
                R.string.screen_onboarding_page_one_title_part_1,
                R.string.screen_onboarding_page_one_title_part_2,
                false
            ),
            page(
                R.layout.onboarding_page_two,
                R.string.screen_onboarding_page_two_title_part_1,
                R.string.screen_onboarding_page_two_title_part_2,
                false
            )
        )
        // Only the bonus and referral pages pass true, so their title part 1 uses the primary font
        // color and part 2 the accent.
        arguments?.takeIf { it.getBoolean(EXTRA_HAS_BONUS_PROGRAM, true) }?.let {
            pages.add(
                page(
                    R.layout.onboarding_page_bonus, R.string.screen_onboarding_page_bonus_title_part_1,
                    R.string.screen_onboarding_page_bonus_title_part_2, true
                )
            )
        }
        arguments?.takeIf { it.getBoolean(EXTRA_HAS_REFERRAL_PROGRAM, true) }?.let {
            pages.add(
                page(
                    R.layout.onboarding_page_referral,
                    R.string.screen_onboarding_page_referral_title_part_1,
                    R.string.screen_onboarding_page_referral_title_part_2,
                    true
                )
            )
        }
        pages.add(
            page(
                R.layout.onboarding_page_three,
                R.string.screen_onboarding_page_three_title_part_1,
                R.string.screen_onboarding_page_three_title_part_2,
                false
            )
        )
        return pages
    }

    /**
     * Pads the skip button by the status bar inset and the root view by the navigation bar inset,
     * so neither is drawn under the system bars.
     */
    fun setupSkipAndRootInsets() {
        binding.skip.applyInsetter {
            applySkipButtonInsets()
        }
        binding.root.applyInsetter {
            applyRootInsets()
        }
    }

    private fun InsetterDsl.applySkipButtonInsets() {
        type(statusBars = true) {
            applySkipButtonInsetType()
        }
    }

    private fun InsetterApplyTypeDsl.applySkipButtonInsetType() {
        padding()
    }

    private fun InsetterDsl.applyRootInsets() {
        type(navigationBars = true) {
            applyRootInsetType()
        }
    }

    private fun InsetterApplyTypeDsl.applyRootInsetType() {
        padding()
    }

    fun openDeliveryScreen() {
        // The last argument is LaunchFragment's canonical name, or an empty string when the class
        // has none.
        appRouter.navigateTo(ScreenFactory.sourcedScreen("delivery", false, true, LaunchFragment::class.java.canonicalName ?: ""))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the tutorial as shown as soon as the view is created, before any page is seen or
        // skipped.
        cache.markTutorialShown()
        setupSkipAndRootInsets()

        val onboardingPages = createPages()
        adapter = OnboardingAdapter(childFragmentManager, onboardingPages)
        binding.pager.adapter = adapter
        binding.progressView.run {
            // One progress segment per page keeps the bar and the pager at the same count; the
            // story duration value is 10000.
            setStoriesCount(onboardingPages.size)
            setStoryDuration(10000L)
            startStories()
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Relabels the button on every scroll callback: it shows the start string when
                // currentItem is the last index, for example index 4 of 5 pages, and the next
                // string otherwise.
                val currentItem = binding.pager.currentItem
                val lastPage = adapter?.let { currentItem == it.count - 1 } ?: false
                if (lastPage) {
                    binding.nextButton.text = getString(R.string.screen_onboarding_start)
                } else {
                    binding.nextButton.text = getString(R.string.screen_onboarding_next)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Restarts the bar from the newly selected page, so swipes, taps and button
                // presses all keep it in step with the pager.
                binding.progressView.startFrom(position)
            }
        })
        binding.nextButton.setOnClickListener {
            // Before the last page this moves one page forward; on the last page it leaves the
            // tutorial.
            val nextPage = binding.pager.currentItem < adapter!!.count - 1
            if (nextPage) {
                binding.pager.currentItem++
            } else {
                openDeliveryScreen()
            }
        }
        binding.progressView.setStoriesListener(object : StoriesProgressView.StoriesListener {
            override fun onNext() {
                // Forward moves animate; onPrev calls setCurrentItem without the smooth flag.
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            }

            override fun onPrev() {
                binding.pager.setCurrentItem(binding.pager.currentItem - 1)
            }

            override fun onComplete() {
                // Opens the delivery screen, the same target as the skip button and the last-page
                // next button.
                openDeliveryScreen()
            }
        })
        // A short tap on the right fifth goes forward, on the left fifth goes back.
        binding.pager.setOnTouchListener(
            object : View.OnTouchListener {
                // Holds the time and position of the last ACTION_DOWN; ACTION_UP compares against
                // them to tell a tap from a drag.
                private var pressTime: Long? = null

                private var limitX: Float = 0f
                private var limitY: Float = 0f
                // Tolerance in pixels on each axis: the finger must lift strictly less than 50 px
                // away from where it went down, both horizontally and vertically.
                private val LIMIT: Int = 50

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            pressTime = Date().time
                            limitX = event.x
                            limitY = event.y
                            // Every branch returns false, so the ViewPager still receives the
                            // event and can scroll.
                            binding.progressView.pause()
                            return false
                        }

                        MotionEvent.ACTION_UP -> {
                            val now = Date().time
                            val valueX = limitX + LIMIT > event.x && limitX - LIMIT < event.x
                            val valueY = limitY + LIMIT > event.y && limitY - LIMIT < event.y
                            // A tap needs both offsets under LIMIT and a press shorter than 1000
                            // ms; anything else only resumes the bar.
                            if (valueX && valueY && (now - (pressTime ?: 0L) < 1000L)) {
                                // The side is judged by where the finger went down, with integer
                                // division done first. On a 1080 px wide screen, 1080 / 5 * 4 =
                                // 864, so a press starting right of x 864 goes forward, and one
                                // starting left of 1080 / 5 = 216 goes back.
                                if (limitX > resources.displayMetrics.widthPixels / 5 * 4) {
                                    val nextPage = binding.pager.currentItem + 1
                                    // A forward tap on the last page leaves the tutorial instead
                                    // of moving past the end.
                                    if (nextPage == (adapter?.count ?: 0)) {
                                        openDeliveryScreen()
                                        return false
                                    }
                                    binding.pager.setCurrentItem(nextPage, true)
                                    return false
                                }

                                if (limitX < resources.displayMetrics.widthPixels / 5) {
                                    val prevPage = binding.pager.currentItem - 1
                                    // A back tap on the first page has nowhere to go, so the bar
                                    // just resumes.
                                    if (binding.pager.currentItem == 0) {
                                        binding.progressView.resume()
                                        return false
                                    }
                                    binding.pager.setCurrentItem(prevPage, true)
                                    return false
                                }
                                // A tap in the middle three fifths only resumes the progress bar.
                                binding.progressView.resume()
                                return false
                            } else {
                                binding.progressView.resume()
                            }
                            return false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Dragging keeps the bar paused until ACTION_UP decides whether to
                            // resume it.
                            binding.progressView.pause()
                            return false
                        }
                    }
                    return false
                }
            }
        )
        binding.skip.setOnClickListener {
            openDeliveryScreen()
        }
    }

    companion object Factory {
        /**
         * hasBranoNex is stored under the bonus program key, so it decides whether createPages
         * adds the bonus page.
         */
        fun newInstance(
            hasReferralProgram: Boolean,
            hasBranoNex: Boolean
        ): TutorialFlowFragment {
            return TutorialFlowFragment().apply {
                arguments = bundleOf(
                    EXTRA_HAS_REFERRAL_PROGRAM to hasReferralProgram,
                    EXTRA_HAS_BONUS_PROGRAM to hasBranoNex
                )
            }
        }

        private const val EXTRA_HAS_REFERRAL_PROGRAM = "ru.goulash.skyfood.extra.HAS_REFERRAL_PROGRAM"
        private const val EXTRA_HAS_BONUS_PROGRAM = "ru.goulash.skyfood.extra.HAS_BONUS_PROGRAM"
    }
}
