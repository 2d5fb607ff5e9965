/*
 * Shows the cart's bonuses row and promocode field, in the layout chosen by a ViewType argument,
 * and passes user input to BonusesAndPromocodesPresenter. The presenter answers through the view
 * methods, which toggle rows, show toasts and open child dialogs on childFragmentManager. Those
 * dialogs' choices come back through fragment-result listeners and return to the presenter.
 * Loading state and keyboard overlap are not handled here. They are sent to the host as fragment
 * results on parentFragmentManager, and the host subscribes with the companion's
 * setLoadingListener and setImeOverlapListener.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.bonuses.BonusesState
import app.checkout3.BonusesOrPromocode
import app.di.AppScreensInjector
import app.di.CartInjector
import app.model.PromoEvent
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import app.views.BonusesAndPromocodesView
import javax.inject.Inject
import messages.MessageView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import promo3.PromoModel
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentSeparateBonusesAndPromocodesBinding
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog
import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationDialog
import ru.obterel.android.presenter.cart.BonusesAndPromocodesPresenter

/**
 * Блок бонусов и промокодов корзины. Экран-хозяин узнаёт о загрузке и о перекрытии поля промокода
 * клавиатурой через результаты фрагмента.
 */
class BonusesAndPromocodesFragment : BaseFragment(), BonusesAndPromocodesView {

    /**
     * Picks which controls show. ONLY_BONUSES hides the promocode field, ONLY_PROMOEVENTS hides
     * the bonuses row, and XOR_BONUSES_AND_PROMOEVENTS leaves both available.
     */
    enum class ViewType {
        XOR_BONUSES_AND_PROMOEVENTS,
        ONLY_BONUSES,
        ONLY_PROMOEVENTS,
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: BonusesAndPromocodesPresenter

    private val binding by viewBinding(FragmentSeparateBonusesAndPromocodesBinding::bind)

    private val viewType by lazy(ViewTypeRef(this))

    private val marginHorizontal by lazy(MarginHorizontalRef(this))

    /**
     * The last list from updatePromoeventsView, kept so that choosing bonuses can delete the
     * active promo events.
     */
    private var promoEvents: List<PromoModel> = emptyList()

    override val layoutResId: Int? get() = R.layout.fragment_separate_bonuses_and_promocodes

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, so the presenter field is set before
        // providePresenter can read it. If the component is neither injector, nothing is injected
        // and providePresenter would throw UninitializedPropertyAccessException.
        when (val component = findComponent()) {
            is CartInjector -> component.injectBonusesAndPromocodes(this)
            is AppScreensInjector -> component.injectBonusesAndPromocodes(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the left and right padding are replaced. Top and bottom keep the layout's values.
        view.setPadding(marginHorizontal, view.paddingTop, marginHorizontal, view.paddingBottom)
        // Строку бонусов показывает updatePartialBonusesView, когда известны настройки бонусов и баланс
        binding.bonusLayout.isVisible = false
        // The promocode field is hidden only for ONLY_BONUSES.
        binding.promocodeLayout.isVisible = viewType != ViewType.ONLY_BONUSES
        binding.bonusLayout.setOnClickListener { presenter.onBonusesToggled() }
        binding.bonusLayout.findViewById<View>(R.id.bonusesAmountButton).setOnClickListener { presenter.showPartialPaymentDialog() }
        binding.promocodeLayout.findViewById<View>(R.id.promocodeApplyButton).setOnClickListener {
            // Input is trimmed before applying, so " SALE10 " is sent as "SALE10".
            presenter.applyPromoCode(binding.promocodeLayout.findViewById<TextView>(R.id.promocodeInput).text.toString().trim())
        }
        setupResultListeners()
        setupImeOverlap()
    }

    /**
     * The view type is handed to the presenter here, before Moxy keeps the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): BonusesAndPromocodesPresenter = presenter.apply {
        initViewType(this@BonusesAndPromocodesFragment.viewType)
    }

    /**
     * Falls back to ONLY_PROMOEVENTS when the argument is absent or not a ViewType.
     * requireArguments throws if the fragment has no arguments at all.
     */
    fun getViewTypeFromArguments(): ViewType =
        requireArguments().getSerializable(ARG_VIEW_TYPE) as? ViewType ?: ViewType.ONLY_PROMOEVENTS

    @JvmName("marginHorizontalPx")
    fun getMarginHorizontal(): Int = resources.getDimensionPixelSize(R.dimen.margin_large)

    private fun setupResultListeners() {
        // The listeners sit on childFragmentManager, the manager the dialogs below are shown on.
        // They are tied to viewLifecycleOwner, so results are delivered only while the view
        // exists.
        childFragmentManager.setFragmentResultListener(PartialPaymentDialog.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            presenter.applyBonuses(bundle.getInt(PartialPaymentDialog.CHOSEN_BONUSES))
        }
        childFragmentManager.setFragmentResultListener(PromoConfirmationDialog.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            presenter.applyOrSwapPromo(
                bundle.getBoolean(PromoConfirmationDialog.RESULT_KEY),
                bundle.getInt(PromoConfirmationDialog.RESULT_KEY_PROMO),
                bundle.getInt(PromoConfirmationDialog.RESULT_KEY_REMOVE_PROMO)
            )
        }
        childFragmentManager.setFragmentResultListener(PromoEventDialog.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            if (bundle.containsKey(PromoEventDialog.ARG_PROMO_ID)) {
                presenter.applyOrDeletePromoEvent(false, bundle.getInt(PromoEventDialog.ARG_PROMO_ID))
            }
        }
    }

    // Сообщает хозяину, на сколько клавиатура перекрывает поле промокода
    private fun setupImeOverlap() {
        // Example: root height 2000 and keyboard 800 leave a visible bottom of 1200. A field at
        // window y 1100 with height 200 ends at 1300, so an overlap of 100 is sent. Nothing is
        // sent when the keyboard is hidden or the field is fully above it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.promocodeLayout) { view, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (imeHeight > 0) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val visibleBottom = view.rootView.height - imeHeight
                val overlap = location[1] + view.height - visibleBottom
                if (overlap > 0) {
                    parentFragmentManager.setFragmentResult(IME_OVERLAP_REQUEST_KEY, bundleOf(IME_OVERLAP_RESULT_KEY to overlap))
                }
            }
            // The insets are returned unchanged, so the listener does not consume them.
            insets
        }
    }

    override fun showPromoConfirmation(value: Int, type: Int) {
        PromoConfirmationDialog.newInstance(value, type).show(childFragmentManager, PromoConfirmationDialog::class.java.simpleName)
    }

    override fun updatePartialBonusesView(state: BonusesState) {
        // The row appears only when bonuses are allowed and the type is not ONLY_PROMOEVENTS. It
        // is enabled only with a positive bonus balance.
        binding.bonusLayout.isVisible = state.isBonusesAllowed && viewType != ViewType.ONLY_PROMOEVENTS
        binding.bonusLayout.isEnabled = state.userBonuses > 0
    }

    override fun setPromocodesChecked(checked: Boolean) {
        binding.promocodeLayout.isActivated = checked
    }

    override fun showPromoeventIsNotValid(promoLabel: String) {
        PromoEventIsNotValidDialog.newInstance(promoLabel).show(childFragmentManager, PromoEventIsNotValidDialog::class.java.simpleName)
    }

    override fun setBonusesChecked(checked: Boolean) {
        binding.bonusLayout.isActivated = checked
    }

    override fun showDialogPromoEvent(currentPromo: PromoModel) {
        PromoEventDialog.newInstance(currentPromo).show(childFragmentManager, PromoEventDialog::class.java.simpleName)
    }

    override fun showToastSuccessApplyPromo() {
        MessageView.show(this, R.string.promocode_applied, 0)
    }

    override fun updatePromoeventsView(promoevents: List<PromoModel>) {
        promoEvents = promoevents
        binding.textView15.isVisible = promoevents.isNotEmpty()
        binding.textView15.text = promoevents.joinToString(", ") { it.title }
    }

    override fun showLoading(visible: Boolean) {
        // This fragment shows no spinner of its own. The host gets the flag through
        // setLoadingListener.
        parentFragmentManager.setFragmentResult(LOADING_REQUEST_KEY, bundleOf(LOADING_RESULT_KEY to visible))
    }

    override fun updateInputStroke(isValid: Boolean) {
        // isSelected on the field marks invalid input, so a valid code clears it.
        binding.promocodeLayout.isSelected = !isValid
    }

    override fun showBonusesPartialPaymentDialog(model: PartialPaymentDialog.PartialPaymentModel) {
        PartialPaymentDialog.newInstance(model).show(childFragmentManager, PartialPaymentDialog::class.java.simpleName)
    }

    override fun showError(error: String?) {
        MessageView.showError(this, error ?: getString(R.string.error_generic), 0)
    }

    // Бонусы и промокоды вместе не применяются: выбранное отключает другое
    override fun showUseBonusesOrPromocodeDialog(model: BonusesOrPromocode) {
        // Each of the two BonusesOrPromocode choices maps to its own message. The OK button
        // applies that choice, and Cancel leaves both states as they were.
        val message = when (model) {
            BonusesOrPromocode.UseBonuses -> R.string.use_bonuses_instead_of_promocode
            BonusesOrPromocode.UsePromocode -> R.string.use_promocode_instead_of_bonuses
        }
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                when (model) {
                    BonusesOrPromocode.UseBonuses -> {
                        // Active promo events are deleted before bonuses are marked as paid.
                        promoEvents.filter { it.status == PromoEvent.PromoStatus.ACTIVE }
                            .forEach { presenter.deletePromoEvent(it.id) }
                        presenter.setPaidStatus(true)
                        setPromocodesChecked(false)
                        setBonusesChecked(true)
                    }

                    BonusesOrPromocode.UsePromocode -> {
                        // Choosing the promocode unmarks bonuses, then moves the checked state
                        // from the bonuses row to the promocode field.
                        presenter.setPaidStatus(false)
                        setBonusesChecked(false)
                        setPromocodesChecked(true)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showPromoApplyLoading(visible: Boolean) {
        // The field is disabled while a code is being applied, to block a second submit.
        binding.promocodeLayout.isEnabled = !visible
    }

    companion object {
        private const val ARG_VIEW_TYPE = "BonusesAndPromocodesFragment.ARG_VIEW_TYPE"
        private const val LOADING_REQUEST_KEY = "BonusesAndPromocodesFragment.LOADING"
        private const val LOADING_RESULT_KEY = "BonusesAndPromocodesFragment.LOADING_VALUE"
        private const val IME_OVERLAP_REQUEST_KEY = "BonusesAndPromocodesFragment.IME_OVERLAP"
        private const val IME_OVERLAP_RESULT_KEY = "BonusesAndPromocodesFragment.IME_OVERLAP_VALUE"

        fun newInstance(viewType: ViewType): BonusesAndPromocodesFragment =
            BonusesAndPromocodesFragment().apply { arguments = bundleOf(ARG_VIEW_TYPE to viewType) }

        /**
         * Register on the manager the block was added to, which is its parentFragmentManager. A
         * later registration for the same key on that manager replaces this one.
         */
        fun setLoadingListener(fragmentManager: FragmentManager, owner: LifecycleOwner, listener: (Boolean) -> Unit) {
            fragmentManager.setFragmentResultListener(LOADING_REQUEST_KEY, owner) { _, bundle ->
                listener(bundle.getBoolean(LOADING_RESULT_KEY))
            }
        }

        /**
         * The listener gets the overlap in pixels, always greater than zero, so the host can
         * scroll by that amount.
         */
        fun setImeOverlapListener(fragmentManager: FragmentManager, owner: LifecycleOwner, listener: (Int) -> Unit) {
            fragmentManager.setFragmentResultListener(IME_OVERLAP_REQUEST_KEY, owner) { _, bundle ->
                listener(bundle.getInt(IME_OVERLAP_RESULT_KEY))
            }
        }
    }
}
