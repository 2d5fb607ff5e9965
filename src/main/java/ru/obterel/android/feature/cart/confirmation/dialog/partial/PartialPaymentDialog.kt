/*
 * Shows a bottom sheet where the user picks how many bonuses to put towards an order, using a
 * slider, two preset chips and a text field that are kept in step with one another. The model
 * arrives in the fragment arguments and is handed to the presenter in providePresenter. After
 * that, every value the view reads comes back through the presenter getters, so the chosen amount
 * lives in the presenter rather than in the fragment. Each control's listener writes the new
 * amount to the presenter and then updates only the other controls. The confirm button returns the
 * amount through the fragment result API and then dismisses the sheet.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.partial

import analytics2.AnalyticsEvent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.di.AppScreensInjector
import app.di.CartInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import javax.inject.Inject
import kotlin.math.min
import android.os.Parcel
import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.DialogPartialPaymentBinding
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBindingDefault
import app.util.PriceFormatter
import util.hideKeyboard

class PartialPaymentDialog : BaseBottomSheet(), MvpView {

    companion object {
        const val REQUEST_KEY = "PartialPaymentDialog.REQUEST_KEY"
        const val CHOSEN_BONUSES = "PartialPaymentDialog.CHOSEN_BONUSES"
        private const val MODEL = "PartialPaymentDialog.MODEL"

        /**
         * The model goes into the arguments bundle, so providePresenter can read it back, also
         * after the fragment is recreated from its saved arguments.
         */
        fun newInstance(model: PartialPaymentModel): PartialPaymentDialog {
            val args = Bundle().apply {
                putParcelable(MODEL, model)
            }
            return PartialPaymentDialog().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var cache: AppCache

    @InjectPresenter
    lateinit var presenter: PartialPaymentPresenter

    private val binding: DialogPartialPaymentBinding by viewBindingDefault(DialogPartialPaymentBinding::bind)

    override val layoutResId: Int? get() = R.layout.dialog_partial_payment

    // Suppresses the text listener while the field is filled programmatically
    private var textWatcherEnabled = true

    /**
     * These getters ask the presenter on every call, so they return 0 until bindModel has run.
     */
    val chosenBonuses
        get() = presenter.getChosenBonuses()

    private val maxBonuses
        get() = presenter.getMaxBonuses()

    val orderPrice
        get() = presenter.getOrderPrice()

    val userBonuses
        get() = presenter.getUserBonuses()

    private val maxPaymentPercent
        get() = presenter.getMaxPaymentPercent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the cart component when one is reachable and the app screens one otherwise;
        // injection runs before super.onCreate so cache is set before the base class's creation
        // steps run.
        if (hasComponent(CartInjector::class.java)) {
            requireComponent(CartInjector::class.java).injectPartialPayment(this)
        } else {
            requireComponent(AppScreensInjector::class.java).injectPartialPayment(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setupSlider()
        setupSummaryText()
        setupChips()
        setupAmountField()
        setupConfirmButton()
        setupAmountFocus()
    }

    private fun setupConfirmButton() {
        // Sends the presenter's current amount to whoever listens on REQUEST_KEY, then closes the
        // sheet; if the user changed nothing, that is the model's starting value.
        binding.button.setOnClickListener {
            val bundle = Bundle().apply {
                putInt(CHOSEN_BONUSES, chosenBonuses)
            }
            setFragmentResult(REQUEST_KEY, bundle)
            dismiss()
        }
    }

    private fun setupAmountFocus() {
        with(binding.inputLayout) {
            // Focus goes to the field at once, while hiding the keyboard is posted to run after
            // that, so the field ends up focused with the keyboard closed.
            requestInputFocus()
            post {
                dialog.hideKeyboard()
            }
        }
    }

    private fun setupChips() {
        // The second chip shows only when findRoundVariant finds a remainder. Its tag holds the
        // amount that the listeners and sync methods compare against, so a hidden chip keeps a
        // null tag and never matches.
        val roundVariant = findRoundVariant()
        if (roundVariant != null) {
            binding.secondChip.show()
            binding.secondChip.text = roundVariant.toString()
            binding.secondChip.tag = roundVariant
            binding.secondChip.isChecked = roundVariant == chosenBonuses
        } else {
            binding.secondChip.hideGone()
        }
        // Only the rounding chip reports an analytics event; both chips then store the amount and
        // update the slider and the text.
        binding.secondChip.setOnClickListener { v ->
            val amount = (v.tag as? Int) ?: return@setOnClickListener
            getEventReporter().report(AnalyticsEvent.ROUND_BONUSES)
            presenter.setChosenBonuses(amount)
            syncSelectionWithChip(amount)
        }
        binding.firstChip.text = maxBonuses.toString()
        binding.firstChip.tag = maxBonuses
        binding.firstChip.isChecked = maxBonuses == chosenBonuses
        binding.firstChip.setOnClickListener { v ->
            val maxBonusesTag = (v.tag as? Int) ?: return@setOnClickListener
            presenter.setChosenBonuses(maxBonusesTag)
            syncSelectionWithChip(maxBonusesTag)
        }
    }

    // Remainder of the order price for the largest rounding step that fits, if it can be paid with bonuses
    private fun findRoundVariant(): Int? {
        // Steps are tried from largest to smallest: with steps 1000, 500 and 100, a price of 1250
        // and a limit of 300, 1250 % 1000 = 250 is returned; with a limit of 200, the 1000 and 500
        // steps both give 250, which is too big, and 100 gives 50. A step equal to the price ends
        // the search with no variant.
        cache.getBanknotes().sortedDescending().forEach { degree ->
            if (degree.toFloat() <= orderPrice) {
                if (degree.toFloat() == orderPrice) {
                    return null
                }
                // The price is truncated before the remainder, so 1250.9 counts as 1250; a
                // remainder equal to the limit is not offered because the check is strict.
                val variant = orderPrice.toInt() % degree
                if (variant < maxBonuses && variant != 0) {
                    return variant
                }
            }
        }
        return null
    }

    private fun setupSummaryText() {
        // The bonus count is passed twice, once to pick the plural form and once as the format
        // argument.
        binding.titleView.text = "${getString(R.string.partial_payment_order_bonuses)} ${
            resources.getQuantityString(
                R.plurals.bonuses_amount,
                userBonuses,
                userBonuses
            )
        }"
        binding.bodyView.text = getString(
            R.string.partial_payment_maximum_payment,
            maxPaymentPercent,
            PriceFormatter.formatPrice(orderPrice)
        )
    }

    private fun setupSlider() {
        // The range is set before the value, and the value is clamped, so the starting amount does
        // not exceed maxBonuses.
        binding.slider.valueTo = maxBonuses.toFloat()
        binding.slider.valueFrom = 0f
        binding.slider.value = clampToMaxBonuses(chosenBonuses)
        binding.slider.setOnClickListener {
            getEventReporter().report(AnalyticsEvent.SLIDER_PARTIAL_PAYMENT)
        }
        // Only user drags are handled, so value changes made by syncSelectionWithChip and
        // syncChipsAndSlider do not loop back; the float is truncated, e.g. 149.7 becomes 149.
        binding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                val amount = value.toInt()
                presenter.setChosenBonuses(amount)
                syncSelectionWithText(amount)
            }
        }
    }

    /**
     * Runs after a slider move, so it updates the chips and the text but leaves the slider, which
     * already shows the value; it also hides any limit error.
     */
    private fun syncSelectionWithText(amount: Int) {
        binding.secondChip.isChecked = binding.secondChip.tag == amount
        binding.firstChip.isChecked = binding.firstChip.tag == amount
        setAmountText(amount.toString())
        binding.inputLayout.setErrorVisible(false)
    }

    /**
     * Runs after a chip click and moves both the slider and the text field to the chip's amount.
     */
    private fun syncSelectionWithChip(amount: Int) {
        binding.secondChip.isChecked = binding.secondChip.tag == amount
        binding.firstChip.isChecked = binding.firstChip.tag == amount
        binding.slider.value = clampToMaxBonuses(amount)
        setAmountText(amount.toString())
        binding.inputLayout.setErrorVisible(false)
    }

    /**
     * Runs from the text listener, so it leaves the field's text alone and does not overwrite what
     * the user is typing.
     */
    private fun syncChipsAndSlider(amount: Int) {
        binding.secondChip.isChecked = binding.secondChip.tag == amount
        binding.firstChip.isChecked = binding.firstChip.tag == amount
        binding.slider.value = clampToMaxBonuses(amount)
        binding.inputLayout.setErrorVisible(false)
    }

    /**
     * Keeps slider values from passing valueTo, which setupSlider sets to maxBonuses.
     */
    private fun clampToMaxBonuses(amount: Int): Float {
        return min(amount, maxBonuses).toFloat()
    }

    private fun setupAmountField() {
        setAmountText(chosenBonuses.toString())
        binding.inputLayout.addAfterTextChangedListener(textChangedListener)
    }

    private val textChangedListener = { editable: Editable? ->
        if (textWatcherEnabled) {
            // Text that is not a valid Int, such as digits beyond Int range, is ignored and keeps
            // the previous amount; only empty or blank text resets the amount to 0.
            val amount = editable.toString().toIntOrNull()
            if (amount != null) {
                applyAmount(amount)
            } else if (editable == null || editable.isBlank()) {
                presenter.setChosenBonuses(0)
                syncChipsAndSlider(0)
            }
        }
    }

    private fun applyAmount(amount: Int) {
        var amountToSet = amount
        // With a limit of 300, typing 450 rewrites the field to 300. The limit message shows only
        // the first time, because the presenter's limitReached flag is set after it.
        if (amountToSet > maxBonuses) {
            amountToSet = maxBonuses
            if (!presenter.getLimitReached()) {
                showMaxBonusesMessage()
                presenter.markLimitReached()
            }
            setAmountText(amountToSet.toString())
        }
        // Skips the update when the amount is unchanged, e.g. when more over-limit typing clamps
        // to the amount already chosen.
        if (amountToSet != chosenBonuses) {
            presenter.setChosenBonuses(amountToSet)
            syncChipsAndSlider(amountToSet)
        }
    }

    private fun showMaxBonusesMessage() {
        showErrorText(
            getString(
                R.string.partial_payment_maximum_bonuses,
                resources.getQuantityString(R.plurals.max_bonuses_amount, maxBonuses, maxBonuses)
            )
        )
    }

    private fun setAmountText(text: String) {
        // Turning the watcher off stops this write from re-entering applyAmount; the caret is then
        // placed after the last character.
        textWatcherEnabled = false
        binding.inputLayout.setText(text)
        binding.inputLayout.setSelection(text.length)
        textWatcherEnabled = true
    }

    @ProvidePresenter
    fun providePresenter(): PartialPaymentPresenter {
        // Without arguments or a model, the presenter stays unbound and its getters return zeros.
        if (arguments != null) {
            val model = requireArguments().getParcelable<PartialPaymentModel>(MODEL)
            if (model != null) {
                presenter.bindModel(model)
            }
        }
        return presenter
    }

    data class PartialPaymentModel(
        val chosenBonuses: Int,
        val orderPrice: Float,
        val maxPaymentPercent: Int,
        val userBonuses: Int,
        val maxBonusPoints: Int
    ) : Parcelable {

        /**
         * Fields are written as int, float, int, int, int, and createFromParcel must read them in
         * that same order; changing only one side shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(chosenBonuses)
            dest.writeFloat(orderPrice)
            dest.writeInt(maxPaymentPercent)
            dest.writeInt(userBonuses)
            dest.writeInt(maxBonusPoints)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PartialPaymentModel> {
                override fun createFromParcel(parcel: Parcel) = PartialPaymentModel(
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<PartialPaymentModel?> = arrayOfNulls(size)
            }
        }
    }
}
