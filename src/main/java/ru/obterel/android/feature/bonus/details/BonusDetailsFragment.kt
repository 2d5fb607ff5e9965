/*
 * Shows a bonus card screen with the balance, level, progress toward the next level, a scannable
 * code image and a network error screen. The Moxy presenter drives the screen through the
 * BonusView callbacks, and the fragment writes each result into the view binding. The loading
 * shimmer runs from onViewCreated until showProgram or showThrowable turns it off. The error
 * screen's state lives in EditProfileViewModel, which showThrowable feeds. Its retry action hides
 * the error and asks the presenter to load the details again through onExit.
 */
package ru.obterel.android.feature.bonus.details

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.DetailsAdapter
import app.bonus2.BonusView
import decoration.EdgeSpacingDecoration
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.hideInvisible
import app.ui.keyboard.setGradientBackground
import app.ui.keyboard.show
import messages.MessageView
import app.model.BranoNex
import app.model.User
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import networkconnection.ui.NetworkErrorConnectionScreen
import profile.EditProfileViewModel
import profile.toNetworkErrorActions as create
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentBonusDetailsBinding
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoDialog
import app.settings.BonusSettings
import app.ui.CustomTypefaceSpan
import toolbar.Toolbar
import ui.toolbar.ToolbarState
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import image.ImageLoader
import app.util.PriceFormatter
import viewmodel.ViewModelFactory
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.roundToInt

class BonusDetailsFragment : BaseFragment(), BonusView {

    companion object {
        /**
         * Key for the Boolean flag that providePresenter hands to loadUser.
         */
        const val ARG_BONUS_DETAILS = "ru.goulash.skyfood.ARG_BONUS_DETAILS"

        fun newInstance(isAfterRegistration: Boolean): BonusDetailsFragment {
            return BonusDetailsFragment().apply {
                arguments = bundleOf(ARG_BONUS_DETAILS to isAfterRegistration)
            }
        }
    }

    internal val binding: FragmentBonusDetailsBinding by viewBinding(FragmentBonusDetailsBinding::bind)
    
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used only for the Compose error screen: showThrowable passes errors in and initCompose
     * renders its state.
     */
    internal val viewModel: EditProfileViewModel
            by viewModels { viewModelFactory }

    @Inject
    @InjectPresenter
    lateinit var presenter: BonusDetailsPresenter

    /**
     * Built once per fragment, so the same adapter is attached again each time the view is
     * recreated.
     */
    val adapter by lazy {
        DetailsAdapter()
    }

    /**
     * The framework calls this to get the presenter, which must already be injected. A null
     * arguments bundle skips loadUser, while a bundle without the key passes false.
     */
    @ProvidePresenter
    fun providePresenter() = presenter.apply {
        arguments?.getBoolean(ARG_BONUS_DETAILS)?.let { loadUser(it) }
    }

    override val layoutResId: Int? get() = R.layout.fragment_bonus_details

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that router, factory and presenter are set before any
        // base-class setup can ask for them.
        requireComponent<AppScreensInjector>().injectBonusDetails(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll content stays invisible but keeps its layout until showProgram or
        // showThrowable calls setLoading(false).
        setLoading(true)
        initCompose()
        binding.run {
            scroll.applyInsetter {
                type(navigationBars = true) {
                    padding()
                }
            }
            viewHeader.applyInsetter {
                type(statusBars = true) {
                    padding()
                }
            }
            content.setGradientBackground(16)
            // Ignores repeated taps that come within a second of the last handled one
            action.setOnClickListener(object : View.OnClickListener {
                // Starts at 0, so the first tap always passes, and a recreated view gets a new
                // listener with a fresh time.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // With a tap handled at t, a tap at t+900 ms is dropped without moving the
                    // mark, and one at t+1001 ms is handled.
                    if (currentTimeMillis - lastClickTime > 1000L) {
                        lastClickTime = currentTimeMillis
                        presenter.showBonusInfo()
                    }
                }
            })
            initRecyclerView()
        }
    }

    private fun setLoading(show: Boolean) {
        with(binding) {
            // Turning loading off removes the shimmer with hideGone; turning it on later only
            // restarts the animation.
            if (show) {
                includeShimmer.root.startShimmer()
                scroll.hideInvisible()
            } else {
                includeShimmer.root.stopShimmer()
                includeShimmer.root.hideGone()
                scroll.show()
            }
        }
    }

    private fun initCompose() {
        with(binding.includeError) {
            root.apply {
                // Ties the composition to the fragment's lifecycle rather than the view's.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
                setContent {
                    val uiState = viewModel.collectState().value
                    NetworkErrorConnectionScreen(
                        state = uiState,
                        delegate = viewModel.create {
                            binding.includeError.root.visibility = View.GONE
                            onExit()
                        }
                    )
                }
            }
        }

        with(binding.viewHeader) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                val state = ToolbarState(getString(R.string.fragment_profile_bonus_title))
                // The start button leaves the screen through the router.
                Toolbar(state = state, forceStart = true, onStartClick = router::exit)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside run a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@BonusDetailsFragment.adapter
            addItemDecoration(
                EdgeSpacingDecoration(resources.getDimensionPixelOffset(R.dimen.spacing_24))
            )
        }
    }

    override fun showBonusName(name: String) {
        MessageView.show(this, getString(R.string.bonus_card_name_changed, name), 0)
    }

    override fun showProgram(info: User.CardInfo, program: BranoNex) {
        // The level whose title matches the card's title gives the threshold. With no match,
        // updateProgress gets null and hides the bar.
        val threshold = program.levels.firstOrNull { it.title == info.title }
        val totalEarned = info.ordersSum
        bindCard(info)
        bindStatus(info, program)
        updateProgress(totalEarned, threshold?.maxSum)
        setLoading(false)
    }

    /**
     * Also serves as the retry action of the error screen.
     */
    fun onExit(): Unit = presenter.loadBonusDetails()

    override fun showPaymentPercent(paymentPercent: Int) {
        binding.warning.apply {
            text = getString(
                R.string.fragment_bonus_settings_details,
                paymentPercent,
                "\u20bd"
            )
            show()
        }
    }

    override fun showBranoNex(branoNex: BranoNex, paymentPercent: Int) {
        BranoNexInfoDialog.newInstance(branoNex, paymentPercent)
            .show(childFragmentManager, "BranoNexInfoDialog.TAG")
    }

    override fun showThrowable(value: Throwable?) {
        // Loading ends either way; a null error hides the error screen and a non-null one shows
        // it.
        setLoading(false)
        viewModel.showError(value)
        binding.includeError.root.visibility = if (value == null) View.GONE else View.VISIBLE
    }

    override fun openDocument(url: String?, typeCode: BonusSettings.BonusType) {
        updateCodeImageLayout(typeCode)
        // The load callbacks hold the view only weakly, so a finished load cannot keep a destroyed
        // view alive.
        val imageRef = WeakReference(binding.image)
        ImageLoader.loadImage(
            binding.image,
            url,
            { imageRef.get()?.show() },
            { imageRef.get()?.hideGone() }
        )
    }

    fun updateCodeImageLayout(typeCode: BonusSettings.BonusType) {
        with(binding.image) {
            when (typeCode) {
                BonusSettings.BonusType.NOT_SELECTED -> {
                    hideGone()
                }
                BonusSettings.BonusType.QR_CODE -> {
                    setPadding(0, 0, 0, 0)
                }
                BonusSettings.BonusType.BAR_CODE -> {
                    val padding = resources.getDimensionPixelOffset(R.dimen.spacing_4)
                    setPadding(padding, padding, padding, padding)
                }
            }
        }
    }

    fun bindCard(card: User.CardInfo): Unit = binding.run {
        // A missing or non-integer value becomes 0: "150" shows 150, while "150.5" or null shows
        // 0.
        val integerPart = card.bonuses?.toIntOrNull() ?: 0
        amount.text = PriceFormatter.formatBonus(integerPart)
        title.text = card.title
        txt.text = getString(
            R.string.fragment_profile_bonus_level_intro,
            card.discount.toInt().toString()
        )
    }

    fun bindStatus(
        info: User.CardInfo,
        branoNex: BranoNex
    ): Unit = binding.run {
        val threshold = branoNex.levels.firstOrNull { it.title == info.title }
        // The null check matters because an empty levels list makes lastOrNull null, which would
        // otherwise equal a null threshold.
        val maxLevel = threshold == branoNex.levels.lastOrNull() && threshold != null
        val totalEarned = info.ordersSum

        if (threshold?.maxSum != null) {
            val nextThreshold = threshold.maxSum!!
            // With a threshold of 10000, a total of 12000 shows the max-level title, while a total
            // of 8000 shows both sums.
            infoTitle.text = if (totalEarned > nextThreshold) {
                getString(R.string.gained_the_max_level, PriceFormatter.formatPrice(nextThreshold))
            } else {
                getString(
                    R.string.fragment_profile_bonus_points_to_next_level,
                    PriceFormatter.formatPrice(totalEarned),
                    PriceFormatter.formatPrice(nextThreshold)
                )
            }
            infoTitle.show()

            // maxLevel is checked first, so the last level always shows its comment even after
            // passing its threshold. A lower level that has been passed hides the text.
            if (maxLevel) {
                infoText.text = getString(R.string.the_last_level_comment)
                infoText.show()
            } else if (nextThreshold < totalEarned) {
                infoText.hideGone()
            } else {
                infoText.text = buildNextLevelText(info.nextTitleSum)
                infoText.show()
            }
        } else {
            infoTitle.hideGone()
            infoText.hideGone()
        }
    }

    /**
     * The bar is clamped to its max. For a threshold of 10000.4, max becomes 10000, a sum of 12000
     * shows 10000 and 7499.6 shows 7500. A null threshold hides the bar.
     */
    fun updateProgress(currentSum: Float, sumToNextLevel: Float?): Unit = binding.run {
        if (sumToNextLevel != null) {
            val maxProgress = sumToNextLevel.roundToInt()
            progressBar.max = maxProgress
            val currentProgress = if (currentSum > sumToNextLevel) {
                maxProgress
            } else {
                currentSum.roundToInt()
            }
            progressBar.progress = currentProgress
            progressBar.show()
        } else {
            progressBar.hideGone()
        }
    }

    /**
     * Only the formatted sum after the space is set in bold. The builder is copied into an
     * immutable SpannedString before it is returned.
     */
    fun buildNextLevelText(nextLevelSum: Float): SpannedString {
        val firstPart = getString(R.string.next_level)
        val secondPart = PriceFormatter.formatPrice(nextLevelSum)
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

        return SpannableStringBuilder().apply {
            append(firstPart)
            append(" ")
            val span = CustomTypefaceSpan(typeface)
            // Start is taken after the space is appended, so the span covers exactly the sum.
            val start = length
            append(secondPart)
            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }
}
