/*
 * Shows a bottom sheet where the user rates an order, with the presenter driving what the view
 * shows through the RatingView callbacks. The order id from the arguments goes to the presenter.
 * The presenter then calls initOrder, which fills the header subtitle, shows the card when tips
 * info exists and applies the saved star rating. Each rating change is rounded and decides whether
 * feedback is marked required, which in turn selects negative or positive options. Submitting goes
 * through presenter.validate, and on success the sheet posts a fragment result with the order id
 * and dismisses itself.
 */
package ru.obterel.android.feature.order.rating

import app.util.DateFormatter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.velrovio.sdk.TipsManager
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentOrderRatingRedesignBinding
import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsDialog
import ru.obterel.android.model.rating_score.RatingOrderScoreModel
import ru.obterel.android.view.base.BaseSizedBottomSheet
import rating.RatingView
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.di.AppScreensInjector
import app.header.HeaderViewModel
import app.model.Order
import app.rating.adapter.DishScoreAdapter
import app.rating.adapter.OrderScoreAdapter
import app.ui.base.viewBinding
import app.ui.keyboard.KeyboardListener
import app.ui.keyboard.attachKeyboardListener
import app.ui.keyboard.show
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import tips.show
import toolbar.Toolbar
import ui.toolbar.PresentationMode

class RatingOrderRedesignFragment : BaseSizedBottomSheet(), RatingView {
    /**
     * Opens the components dialog in the parent fragment manager under a fixed tag, passing the
     * parent title and the list unchanged.
     */
    override fun showComponentRating(
        componentsParentTitle: String,
        components: ArrayList<RatingOrderScoreModel>
    ) = RatingOrderProductComponentsDialog.newInstance(
        componentsParentTitle,
        components
    ).show(parentFragmentManager, TAG_DIALOG_COMPONENTS)

    @Inject lateinit var helper: Router

    /**
     * Filled by the injector in onCreate; providePresenter hands this same instance to Moxy
     * instead of building a new one.
     */
    @InjectPresenter
    lateinit var presenter: RatingOrderRedesignPresenter

    override val layoutResId: Int = R.layout.fragment_order_rating_redesign
    override val sheetOffset: Int = 22

    /**
     * Created on first access in setupViews, after injection, so the method references bind to the
     * injected presenter.
     */
    private val componentsAdapter by lazy {
        OrderScoreAdapter(presenter::setOptionChecked)
    }
    private val dishAdapter by lazy {
        DishScoreAdapter(presenter::onScoreChanged)
    }

    private val binding: FragmentOrderRatingRedesignBinding by viewBinding(FragmentOrderRatingRedesignBinding::bind)
    private val viewModel: HeaderViewModel by viewModels()

    /**
     * Injection runs before super.onCreate so the lateinit presenter is already set if the base
     * creation path calls providePresenter; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(AppScreensInjector::class.java).injectRatingOrder(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFeedbackInput()
        setupViews()
        viewModel.setTitleAndSubtitle(getString(R.string.rating_order_map_title))

        binding.composeView.apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so the toolbar
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Toolbar(
                    state = viewModel.collectState().value,
                    presentationMode = PresentationMode.MODAL,
                )

            }
        }
    }

    /**
     * When arguments are present, the order id is set before Moxy receives the presenter; a
     * missing key makes getInt give 0.
     */
    @ProvidePresenter
    fun providePresenter(): RatingOrderRedesignPresenter {
        arguments?.let {
            presenter.setOrderId(
                it.getInt(ARG_ORDER_ID)
            )
        }

        return presenter
    }

    override fun showLoading(value: Boolean) {
        binding.submitButton.setLoading(value)
    }

    /**
     * Content and shimmer visibility are always opposite, and the submit button shows loading for
     * the whole shimmer period.
     */
    override fun showShimmer(show: Boolean) {
        binding.ratingBar.isVisible = !show
        binding.titleText.isVisible = !show
        binding.tagsList.isVisible = !show
        binding.switchView.isVisible = !show
        binding.footerText.isVisible = !show

        binding.shimmerLayout.root.isVisible = show

        binding.submitButton.setLoading(show)
    }

    private fun setupViews() {
        binding.criteriaList.adapter = componentsAdapter
        binding.tagsList.adapter = dishAdapter
        setupContactSwitch()

        // Each text change sends the full current text, so the presenter always holds the latest
        // feedback string.
        binding.commentInput.setOnTextChanged { s ->
            presenter.setFeedback(s.toString())
        }

        binding.submitButton.setOnClickListener {
            presenter.validate()
        }
        binding.cancelButton.setOnClickListener {
            presenter.showRatingSummary()
        }
    }

    /**
     * Rounds before comparing, so 4.4 becomes 4 and is marked required, while 4.5 becomes 5 and is
     * optional; the rounded value is what the presenter stores.
     */
    private fun onRatingChanged(ratingOrder: Float) {
        val roundedRating = ratingOrder.roundToInt()

        val isRequired = roundedRating < MAX_RATING
        if (isRequired) {
            showRatingRequired()
        } else {
            showRatingOptional()
        }

        presenter.setRating(roundedRating)
        // Reveals the footer on every rating change, including the initial one applied from the
        // arguments.
        binding.footerLayout.show()
    }

    /**
     * Posts the order id under RESULT_KEY for listeners of REQUEST_KEY before the toast and
     * dismiss.
     */
    override fun successOrderScore(orderId: Int) {
        setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_KEY to orderId)
        )
        showInfoToast(R.string.toast_successful_rating)
        dismiss()
    }

    private fun setupContactSwitch() {
        // The checked state is passed to presenter.setAnonymous, and the footer text switches
        // between two colors to match it.
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            presenter.setAnonymous(isChecked)
            if (isChecked) {
                binding.footerText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.base_black)
                )
            } else {
                binding.footerText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.order_rating__title_color)
                )
            }
        }
    }

    /**
     * The listener is attached before the saved rating is assigned, so the assignment reaches
     * onRatingChanged.
     */
    private fun setupRatingBar() {
        binding.ratingBar.setOnRatingBarChangeListener { _, ratingOrder, _ ->
            onRatingChanged(ratingOrder)
        }

        val savedRating = requireArguments()
            .getFloat(ARG_RATING, FLOAT_DEFAULT)

        // When the bar already shows the saved value, the handler is called directly so both
        // branches run onRatingChanged once; with the default 0 and a fresh bar at 0, for example,
        // the sheet starts in the required state.
        if (binding.ratingBar.rating == savedRating) {
            onRatingChanged(savedRating)
        } else {
            binding.ratingBar.rating = savedRating
        }
    }

    /**
     * The subtitle is set only when the order has a creation date; setupRatingBar runs here, so
     * rating handling starts only after the order arrives.
     */
    override fun initOrder(order: Order) {
        if (order.creationDate != null) {
            val date = order.creationDate ?: return
            val text = buildOrderTitle(order.code, date, order.displayTimeZone)
            viewModel.setSubtitle(text.toString())
        }

        val tipsInfo = order.tipsInfo
        binding.cardView.isVisible = tipsInfo != null

        setupRatingBar()
    }

    override fun setDishScoreList(scores: List<RatingOrderScoreModel>) {
        dishAdapter.setItems(scores)
    }

    override fun submitAdditionalScoreList(dishes: List<Order.OrderScoreDetail>) {
        componentsAdapter.setItems(dishes)
    }

    /**
     * Joins the order-code string and the from-date string with a single space.
     */
    private fun buildOrderTitle(
        orderCode: String,
        creationDate: Date,
        displayTimeZoneId: String?
    ): SpannedString {
        return buildSpannedString {
            append(getString(R.string.title_order, orderCode))
            append(" ")

            val date = formatDate(creationDate, displayTimeZoneId)
            append(getString(R.string.mail_button_from_date, date))
        }
    }

    /**
     * Passes the optional time zone id straight to DateFormatter, which may receive null.
     */
    private fun formatDate(date: Date, displayTimeZone: String?) = DateFormatter.format(
            DateFormatter.Pattern.DATE_DAY_FULL_MONTH_YEAR,
            date,
            displayTimeZone
    )

    private fun setupFeedbackInput() {
        binding.commentInput
            .attachKeyboardListener(object : KeyboardListener() {
                override fun onKeyboardOverlap(overlap: Int) {
                    // Adds the overlap to the current scroll offset so the input moves above the
                    // keyboard.
                    binding.root.scrollY += overlap
                }
            })
    }

    /**
     * Appends an asterisk in the error color after the required subtitle, then asks the presenter
     * for negative options.
     */
    private fun showRatingRequired() {
        binding.subtitleText.text = buildSpannedString {
            append(getText(R.string.order_rating__subtitle_required))
            val requiredColor = ContextCompat.getColor(binding.root.context, R.color.base_red_error)
            color(requiredColor) {
                append(" *")
            }
        }

        presenter.showNegativeOptions()
    }

    /**
     * Replaces the subtitle with plain text, which drops the asterisk, and asks the presenter for
     * positive options.
     */
    private fun showRatingOptional() {
        binding.subtitleText.text = getText(R.string.order_rating__subtitle_optional)

        presenter.showPositiveOptions()
    }

    override fun showErrorCode(code: Int) = showMessage(code)

    override fun showError(error: String?) = showErrorText(error)

    /**
     * Opens the tips screen using the order's layout id; orderAmount is passed through and may be
     * null.
     */
    override fun navigateToVelroVio(tipsInfo: Order.TipsInfo, orderAmount: Double?) {
        TipsManager.Companion.show(
            context = requireContext(),
            layoutId = tipsInfo.layoutId,
            orderAmount = orderAmount,
        )
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, providePresenter and setupRatingBar.
         */
        private const val ARG_ORDER_ID = "androidx.multidex.rating.order.id"
        private const val ARG_RATING = "androidx.multidex.rating.value"

        private const val TAG_DIALOG_COMPONENTS = "androidx.multidex.rating_order_components"

        /**
         * Used both as the newInstance default and as the fallback when the rating argument is
         * missing.
         */
        private const val FLOAT_DEFAULT = 0.0F

        // Ratings below this value require additional feedback
        private const val MAX_RATING = 5

        /**
         * Public so a parent can listen for the fragment result this sheet posts.
         */
        const val REQUEST_KEY = "RatingOrderRedesign_request_key"

        const val RESULT_KEY = "RatingOrderRedesign_result_key"

        /**
         * Stores the order id and initial rating in the arguments so both survive recreation and
         * can be read back later.
         */
        fun newInstance(
            orderId: Int,
            rating: Float = FLOAT_DEFAULT
        ): RatingOrderRedesignFragment {
            val args = bundleOf(
                ARG_ORDER_ID to orderId,
                ARG_RATING to rating
            )

            return RatingOrderRedesignFragment().apply {
                arguments = args
            }
        }
    }

}
