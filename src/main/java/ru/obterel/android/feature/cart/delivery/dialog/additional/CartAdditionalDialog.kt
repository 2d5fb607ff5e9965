/*
 * Shows a bottom sheet of additional cart products and forwards every quantity step, submit, clear
 * and close tap to the injected presenter, which answers through the DeliveryDialogView methods.
 * The flag given to create decides in onViewCreated whether the summary container or the top card
 * is shown, and the summary text is filled only in the first mode. The presenter is injected in
 * onCreate and handed to Moxy by providePresenter. A successful submit posts a fragment result and
 * then dismisses the sheet.
 */
package ru.obterel.android.feature.cart.delivery.dialog.additional

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import delivery.AdditionalProductAdapter
import delivery.DeliveryDialogView
import com.google.android.material.divider.MaterialDividerItemDecoration
import decoration.EdgeSpacingDecoration
import app.di.AppScreensInjector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.util.PriceFormatter
import cart.AdditionalCartItem
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentCartAdditionalBinding
import ru.obterel.android.view.base.BaseSizedBottomSheet
import app.ui.base.viewBinding
import app.ui.keyboard.dpToPx
import app.ui.keyboard.show

class CartAdditionalDialog : BaseSizedBottomSheet(), DeliveryDialogView {

    @InjectPresenter
    lateinit var presenter: CartDeliveryAdditionalPresenter

    private val binding by viewBinding(FragmentCartAdditionalBinding::bind)

    private val contentPadding = 16

    /**
     * Each adapter event is passed to the presenter step of the same kind, with its group id and
     * product id.
     */
    private val adapter by lazy {
        AdditionalProductAdapter { event ->
            when (event) {
                is CartAdditionalEvent.Increment -> presenter.increment(
                    groupID = event.groupId,
                    productID = event.id,
                )
                is CartAdditionalEvent.Decrement -> presenter.decrement(
                    groupID = event.groupId,
                    productID = event.id,
                )
            }
        }
    }

    override val layoutResId: Int? get() = R.layout.fragment_cart_additional
    override val sheetOffset: Int get() = contentPadding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection is skipped when no AppScreensInjector component is present; it runs before
        // super.onCreate because providePresenter returns this lateinit field, and reading it
        // unset throws.
        if (hasComponent(AppScreensInjector::class.java)) {
            requireComponent(AppScreensInjector::class.java).injectCartAdditional(this)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the flag written by create; requireArguments throws if the sheet was built without
        // arguments, so create is the way to make this dialog.
        if (requireArguments().getBoolean("isDialogWasOpenedPreviously")) {
            showForcedToolbar()
        } else {
            showUserToolbar()
        }

        setupClickListeners()
        setupRecyclerView()
    }

    override fun showItems(items: List<AdditionalCartItem>) {
        adapter.submitList(items)
        // The summary is only filled in the forced mode, where showForcedToolbar made
        // summaryContainer visible.
        if (binding.summaryContainer.isVisible) updateSummaryText(items)
    }

    override fun showTotalPrice(totalPrice: Float) {
        // With no paid units the label stays plain; a total of 150, for example, appends the
        // formatted 150 after the label text.
        binding.primaryButton.text = if (totalPrice > 0.0f) {
            "${getString(R.string.button_delivery_additional)} ${PriceFormatter.format(totalPrice)}"
        } else {
            getString(R.string.button_delivery_additional)
        }
    }

    override fun closeWithSuccess() {
        // The result is posted before dismiss, so the listener registered under this key receives
        // true for the success arg.
        setFragmentResult(
            "isSuccessAdditionalKey",
            bundleOf("isSuccessAdditionalArg" to true),
        )

        dismiss()
    }

    override fun setLoading(value: Boolean) {
        binding.primaryButton.setLoading(value)
    }

    override fun setButtonEnabled(enable: Boolean) {
        // Drives the clear button, which the presenter enables only while some item count is above
        // zero.
        binding.secondaryButton.isEnabled = enable
    }

    fun showForcedToolbar() = with(binding) {
        show(summaryContainer)
    }

    fun showUserToolbar() = with(binding) {
        show(topCard)
    }

    private fun setupClickListeners() = with(binding) {
        primaryButton.setOnClickListener { presenter.submitSelection() }
        tertiaryButton.setOnClickListener { dismiss() }
        secondaryButton.setOnClickListener { presenter.clearSelection() }
        scrollView.setOnScrollChangeListener(createScrollListener())
    }

    private fun setupRecyclerView() = with(binding) {
        itemsRecyclerView.adapter = adapter
        itemsRecyclerView.addItemDecoration(createItemDecoration())
        // Edge spacing gets the 16 dp padding converted to pixels.
        itemsRecyclerView.addItemDecoration(EdgeSpacingDecoration(dpToPx(contentPadding)))
    }

    @Suppress("MagicNumber")
    private fun createItemDecoration() = MaterialDividerItemDecoration(requireContext(), 1).apply {
        // The density is truncated to whole pixels, so a density of 2.75 gives a 2 px divider.
        dividerThickness = resources.displayMetrics.density.toInt()
        // No divider is drawn after the last row.
        isLastItemDecorated = false
        setDividerColorResource(
            requireContext(),
            R.color.C_FCFCFC,
        )
    }

    // Lists the products that still have nothing selected, only while the text is empty
    private fun updateSummaryText(items: List<AdditionalCartItem>) {
        // This local name shadows the view binding and holds the summary TextView.
        val binding = binding.totalText
        // Any non-blank text stops the update, so the names taken from the first list stay even as
        // counts change later.
        if (!binding.text.isNullOrBlank()) return

        // A product counts as unselected when all its item counts are zero or below, or when it
        // has no items; for product A with counts 0 and 0 and product B with count 1, the argument
        // is the quoted title of A alone.
        binding.text = getString(
            R.string.text_need_choose_additional,
            items.filter { product ->
                product.items.all { item -> item.count <= 0 }
            }.joinToString(separator = ", ") { product ->
                "\"${product.title}\""
            },
        )
    }

    // Raises the bottom card once the content is scrolled away from the top
    private fun createScrollListener() =
        object : NestedScrollView.OnScrollChangeListener {
            // Lazy so that maxElevation, declared below, is already set when the animator is first
            // built on a scroll event; built eagerly, it would read the field before
            // initialisation.
            private val animator by lazy {
                ValueAnimator.ofFloat(0f, maxElevation).apply {
                    duration = 50
                    interpolator = DecelerateInterpolator()
                    addUpdateListener {
                        // Each frame writes the animated value, from 0 to 24 or back, straight
                        // into the card elevation.
                        binding.bottomCard.cardElevation = it.animatedValue as Float
                    }
                }
            }
            private val maxElevation = 24f

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                // The elevation checks allow a start only from exactly 0 and a reverse only from
                // exactly 24, so a run in progress is not restarted by further scroll events.
                if (oldScrollY == 0 && scrollY > 0 && binding.bottomCard.cardElevation == 0f) {
                    animator.start()
                } else if (oldScrollY > 0 && scrollY == 0 && binding.bottomCard.cardElevation == maxElevation) {
                    animator.reverse()
                }
            }
        }

    /**
     * Moxy takes the presenter from here instead of building one, so the injected instance is the
     * one used.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    companion object {

        /**
         * isForced is stored under the key that onViewCreated reads to pick the toolbar mode.
         */
        fun create(isForced: Boolean) = CartAdditionalDialog().apply {
            arguments = Bundle(1).apply {
                putBoolean("isDialogWasOpenedPreviously", isForced)
            }
        }
    }
}
