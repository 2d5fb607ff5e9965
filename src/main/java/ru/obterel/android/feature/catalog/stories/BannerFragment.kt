/*
 * Plays the banners of one promo page as timed stories driven by the presenter, and reports to the
 * parent pager when the page should turn or the stories close. For each selected banner the
 * presenter calls updateBannerStatus. LOADING pauses progress and loads the image, then reports
 * SUCCESS to the presenter. SUCCESS shows the image and resumes progress only when
 * isResumedStories is set. That flag follows onResume and onPause, and also the pager's calls to
 * pauseStories and resumeStories. A press on the image pauses progress; a short release steps, and
 * a long one resumes.
 */
package ru.obterel.android.feature.catalog.stories

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import app.banner.BannerStatusContainer.BannerStatus
import app.di.StoriesInjector
import app.pager.BannerView
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import image.ImageLoader
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.MainActivity
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentBannerBinding
import ru.obterel.android.model.banner.BannerModel
import ru.obterel.android.view.component.stories.StoriesProgressView

/**
 * The banners of one promo page shown as stories: a progress segment per banner, taps on the left
 * third go back, other taps go forward; past the first or the last banner the host pager turns the page.
 */
class BannerFragment : BaseFragment(), BannerView {

    /** The pager that holds the promo pages. */
    interface StoriesHost {
        fun onStoriesClosed()

        fun goToNextPage()

        fun goToPreviousPage()
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: BannerNewPresenter

    val binding by viewBinding(FragmentBannerBinding::bind)

    override val layoutResId: Int?
        get() = R.layout.fragment_banner

    /**
     * Found only as the parent fragment; with no StoriesHost parent, page turns and closing do
     * nothing.
     */
    private val host: StoriesHost?
        get() = parentFragment as? StoriesHost

    /**
     * Decides whether a banner whose image has just loaded starts playing, so a page paused in the
     * background stays still.
     */
    private var isResumedStories = false

    /**
     * Moxy takes the presenter from here. The page id is set from the arguments first, so the
     * fragment must be built with newInstance, or requireArguments throws.
     */
    @ProvidePresenter
    fun providePresenter(): BannerNewPresenter = presenter.apply {
        initPageId(requireArguments().getInt(ARG_PAGE_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so the presenter field is already set when the
        // base class's creation work runs.
        requireComponent<StoriesInjector>().injectBanner(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events of the progress view itself: a finished segment steps forward, and the end of all
        // segments asks the presenter to finish the flow.
        binding.storiesProgress.setStoriesListener(object : StoriesProgressView.StoriesListener {
            override fun onNext() = presenter.onNextSwiped()

            override fun onPrev() = presenter.onPreviousClicked()

            override fun onComplete() = presenter.finishFlow()
        })
        binding.closeButton.setOnClickListener { presenter.closeView() }
        binding.button.setOnClickListener { presenter.openBannerDetails() }
        // Returning true keeps the whole gesture on the image, so this listener alone handles
        // presses.
        binding.image.setOnTouchListener { touched, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.storiesProgress.pause()
                MotionEvent.ACTION_UP -> {
                    // A press shorter than LONG_PRESS_MS counts as a tap. On an image 900 px wide,
                    // a tap at x=250 is under 300 and goes back, while one at x=400 goes forward.
                    // A longer hold was a pause, so it only resumes.
                    if (event.eventTime - event.downTime < LONG_PRESS_MS) {
                        if (event.x < touched.width / 3f) presenter.onPreviousClicked() else presenter.onNextClicked()
                    } else {
                        binding.storiesProgress.resume()
                    }
                }
                // A cancelled gesture, for example one taken over by a parent, resumes the
                // progress paused on ACTION_DOWN.
                MotionEvent.ACTION_CANCEL -> binding.storiesProgress.resume()
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        resumeStories()
    }

    override fun onPause() {
        // Clears the flag as well, so an image finishing its load while paused does not restart
        // the progress.
        pauseStories()
        super.onPause()
    }

    fun pauseStories() {
        isResumedStories = false
        binding.storiesProgress.pause()
    }

    fun resumeStories() {
        isResumedStories = true
        binding.storiesProgress.resume()
    }

    /** Starts the page again from its first banner. */
    fun rewindStories() {
        // Index 0 makes the presenter redraw the page from its first banner.
        presenter.selectBanner(0)
    }

    override fun setLoading(value: Boolean) {
        if (value) binding.loading.root.show() else binding.loading.root.hideGone()
    }

    override fun showLoading() {
        binding.button.setLoading(true)
    }

    override fun hideLoading() {
        binding.button.setLoading(false)
    }

    /** Past the last banner: the next page. */
    override fun showError() {
        host?.goToNextPage()
    }

    /** Before the first banner: the previous page. */
    override fun hideError() {
        host?.goToPreviousPage()
    }

    override fun close() {
        host?.onStoriesClosed()
    }

    /** The banner's button: the category or product in the catalog, the promo code copied, or the link opened. */
    override fun openBanner(model: BannerModel) {
        when (model.destinationType) {
            // BONUS_CARD goes back to the presenter. Categories and products replace the root
            // screen with the main tabs opened at that target.
            BannerModel.DestinationType.BONUS_CARD -> presenter.checkBannerAction()
            BannerModel.DestinationType.CATEGORY ->
                mainRouter.newRootScreen(ScreenFactory.mainTabsScreen(MainActivity.NavigationAction.SHOW_CATEGORY, categoryId = model.categoryId))
            BannerModel.DestinationType.PRODUCT -> mainRouter.newRootScreen(
                ScreenFactory.mainTabsScreen(MainActivity.NavigationAction.SHOW_PRODUCT, categoryId = model.categoryId, productId = model.productId)
            )
            // The promo code is read from the url field; a null or blank value copies nothing.
            BannerModel.DestinationType.PROMOCODE -> model.url?.takeIf { it.isNotBlank() }?.let {
                (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Promocode", it))
            }
            else -> model.url?.takeIf { it.isNotBlank() }?.let {
                // Every other type, UNDEFINED included, opens a non-blank url with an ACTION_VIEW
                // intent.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }

    override fun showBanners(bannerModels: List<BannerModel>) {
        // One progress segment per banner; an empty list gives no segments.
        binding.storiesProgress.setStoriesCount(bannerModels.size)
    }

    override fun showPageBanners(pageId: Int, bannerModels: List<BannerModel>) {
        // A page with no banners is skipped by turning to the next one.
        if (bannerModels.isEmpty()) host?.goToNextPage()
    }

    override fun showEmpty() {
        binding.button.hideGone()
    }

    override fun updateBannerStatus(model: BannerModel, position: Int, status: BannerStatus) {
        binding.button.text = model.title.orEmpty()
        // The button shows the banner title, or an empty text if the title is null, and is hidden
        // only for UNDEFINED destinations.
        if (model.destinationType == BannerModel.DestinationType.UNDEFINED) binding.button.hideGone() else binding.button.show()
        binding.storiesProgress.setCurrentStory(position)
        when (status) {
            // Progress stays paused and the spinner shows until the image arrives. On error the
            // spinner hides, but no SUCCESS is reported, so the progress stays paused.
            BannerStatus.LOADING -> {
                binding.storiesProgress.pause()
                setLoading(true)
                ImageLoader.loadImage(binding.image, model.imageUrl, onSuccess = {
                    presenter.updateBannerStatus(model.id, model.imageUrl.orEmpty(), BannerStatus.SUCCESS)
                }, onError = {
                    setLoading(false)
                })
            }
            BannerStatus.SUCCESS -> {
                setLoading(false)
                ImageLoader.load(binding.image, model.imageUrl)
                if (isResumedStories) binding.storiesProgress.resume() else binding.storiesProgress.pause()
            }
        }
    }

    companion object {
        private const val ARG_PAGE_ID = "ru.goulash.skyfood.extra.PROMO_PAGE"
        /**
         * Threshold in milliseconds between a tap and a pausing hold.
         */
        private const val LONG_PRESS_MS = 300L

        /**
         * The only way to create the fragment with its page id in the arguments.
         */
        fun newInstance(pageId: Int): BannerFragment = BannerFragment().apply {
            arguments = bundleOf(ARG_PAGE_ID to pageId)
        }
    }
}
