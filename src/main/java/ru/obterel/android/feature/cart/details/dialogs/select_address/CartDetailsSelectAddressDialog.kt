/*
 * Bottom sheet that shows the presenter's addresses, and optionally a delivery type selector, and
 * reports the outcome to the parent through fragment results under REQUEST_VIEW. newInstance
 * stores the delivery and dialog types as enum ordinals in the arguments, and createPresenter and
 * dialogType read them back. User actions go to the presenter, which calls back into the view
 * methods here. A dismiss with no result sent emits the "closed without changing" flag through
 * dismissCallback, while sendDeliveryTypeResult and closeDialog clear that callback first.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import adapters.AddressAdapter
import address.AddressItem
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.EdgeSpacingDecoration
import app.di.AppScreensInjector
import app.di.CartInjector
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import app.model.DeliveryType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogCartDetailsSelectAddressBinding
import ru.obterel.android.view.base.BaseBottomSheet
import ru.obterel.android.view.component.design_system.GoulashDeliveryTypeSelector
import app.ui.base.viewBinding
import java.util.Locale

class CartDetailsSelectAddressDialog : BaseBottomSheet(), CartDetailsSelectAddressView {

    companion object {
        /**
         * Every result this dialog sends uses this one request key, so the receiver tells messages
         * apart by which KEY_ constant is in the bundle.
         */
        const val REQUEST_VIEW = "CartDetailsSelectAddressDialog.REQUEST_VIEW"
        const val KEY_SELECTED_DELIVERY_TYPE = "CartDetailsSelectAddressDialog.KEY_SELECTED_DELIVERY_TYPE"
        const val KEY_DIALOG_CLOSED_WITHOUT_CHANGING =
            "CartDetailsSelectAddressDialog.KEY_DIALOG_CLOSED_WITHOUT_CHANGING"
        const val KEY_IS_NEED_SHOW_LOADING = "CartDetailsSelectAddressDialog.KEY_IS_NEED_SHOW_LOADING"
        /**
         * Number of address rows shown before "show more" is used; showAddresses trims to it and
         * labels the rest.
         */
        private const val maxVisibleItems = 5
        private const val ARG_DELIVERY_TYPE = "CartDetailsSelectAddressDialog.ARG_DELIVERY_TYPE"
        private const val ARG_DIALOG_TYPE = "CartDetailsSelectAddressDialog.ARG_DIALOG_TYPE"

        /**
         * Enums travel as ordinals, so reading them back with entries[ordinal] works only while
         * both enums keep their declaration order.
         */
        fun newInstance(
            orderType: DeliveryType.Type,
            dialogType: CartDetailsSelectAddressView.DialogType
        ) = CartDetailsSelectAddressDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_DELIVERY_TYPE, orderType.ordinal)
                putInt(ARG_DIALOG_TYPE, dialogType.ordinal)
            }
        }
    }

    val binding by viewBinding(DialogCartDetailsSelectAddressBinding::bind)
    /**
     * Falls back to WITHOUT_SELECTING_TYPE when the argument is absent; requireArguments throws if
     * the dialog has no arguments at all.
     */
    val dialogType by lazy {
        CartDetailsSelectAddressView.DialogType.entries[requireArguments().getInt(
            ARG_DIALOG_TYPE,
            CartDetailsSelectAddressView.DialogType.WITHOUT_SELECTING_TYPE.ordinal
        )]
    }
    /**
     * Runs once from onDismiss; it is set to null before a deliberate dismiss, so closing after a
     * real result does not also report "nothing changed".
     */
    private var dismissCallback: (() -> Unit)? = ::sendNothingChanged

    @InjectPresenter
    lateinit var presenter: CartDetailsSelectAddressPresenter

    /**
     * Each tapped address is passed straight to the presenter.
     */
    val adapter by lazy { AddressAdapter { model -> presenter.onAddressClick(model) } }

    /**
     * Either the type selector or the warning is visible, never both, depending on dialogType.
     */
    fun updateDeliveryTypeVisibility() {
        with(binding) {
            when (dialogType) {
                CartDetailsSelectAddressView.DialogType.WITH_SELECTING_TYPE -> {
                    cartDetailsSelectAddressWarning.hideGone()
                    cartDetailsSelectAddressType.show()
                }

                CartDetailsSelectAddressView.DialogType.WITHOUT_SELECTING_TYPE -> {
                    cartDetailsSelectAddressWarning.show()
                    cartDetailsSelectAddressType.hideGone()
                }
            }
        }
    }

    override val layoutResId get() = R.layout.dialog_cart_details_select_address

    override fun enableConfirmButton() {
        binding.btnDeliveryStep.isEnabled = true
    }

    override fun sendDeliveryTypeResult(selectedOrderType: DeliveryType.Type) {
        setFragmentResult(
            REQUEST_VIEW,
            bundleOf(KEY_SELECTED_DELIVERY_TYPE to selectedOrderType.ordinal)
        )
        // Cleared before dismiss so that onDismiss skips sendNothingChanged and the parent gets
        // only the selected type.
        dismissCallback = null
        dismiss()
    }

    override fun updateDeliveryTypeTexts(deliveryType: DeliveryType.Type) {
        with(binding) {
            // DELIVERY gets the warehouse icon and the "add" wording; every other type, UNDEFINED
            // included, gets the pickup wording and no start icon.
            when (deliveryType) {
                DeliveryType.Type.DELIVERY -> {
                    cartDetailsSelectAddressTitle.text = getString(R.string.add_address_dialog_hint)
                    btnDeliveryAddress.setStartIconDrawable(R.drawable.ic_warehouse)
                    btnDeliveryAddress.text =
                        getString(R.string.cart_details_select_address_dialog_delivery_add_button)
                }

                else -> {
                    cartDetailsSelectAddressTitle.text = getString(R.string.select_address_dialog_hint)
                    btnDeliveryAddress.setStartIconDrawable(null)
                    btnDeliveryAddress.text =
                        getString(R.string.cart_details_select_address_dialog_delivery_pickup_button)
                }
            }
        }
    }

    override fun showDeliveryTypes(
        deliveryTypes: List<DeliveryType>,
        selectedOrderType: DeliveryType.Type
    ) {
        // Each delivery type becomes a selector item labelled with the text DeliveryInfoHelper
        // builds for it; the selected type is passed alongside.
        binding.cartDetailsSelectAddressType.setItems(
            deliveryTypes.map { GoulashDeliveryTypeSelector.Item(app.delivery.DeliveryInfoHelper(it.type, null).getText(requireContext()).toString(), it.type) },
            selectedOrderType
        )
    }

    override fun showAddresses(list: List<AddressItem>) {
        with(binding) {
            // The label counts the hidden rows: with 8 addresses the adapter gets the first 5 and
            // the button reports 3.
            btnDeliveryTime.text = formatShowMoreLabel(list.size - maxVisibleItems)
            btnDeliveryTime.show()
            adapter.submit(list.take(maxVisibleItems))
        }
    }

    override fun showFullAddresses(list: List<AddressItem>) {
        // The full list replaces the trimmed one, so the "show more" button is hidden.
        binding.btnDeliveryTime.hideGone()
        adapter.submit(list)
    }

    override fun setLoading(value: Boolean) {
        with(binding) {
            btnDeliveryAddress.setLoading(value)
            btnDeliveryStep.setLoading(value)
            cartDetailsSelectAddressContainer.isVisible = value
        }
        // While loading, the sheet cannot be cancelled by back press or an outside tap; it becomes
        // cancelable again when loading ends.
        isCancelable = !value
    }

    @ProvidePresenter
    fun createPresenter(): CartDetailsSelectAddressPresenter {
        val args = requireArguments()
        // Reads the presenter field rather than constructing an instance, so the field must
        // already hold a presenter when Moxy calls this, or the lateinit access throws; missing
        // arguments default to UNDEFINED and WITHOUT_SELECTING_TYPE.
        return presenter.apply {
            setup(
                DeliveryType.Type.entries[args.getInt(
                    ARG_DELIVERY_TYPE,
                    DeliveryType.Type.UNDEFINED.ordinal
                )],
                CartDetailsSelectAddressView.DialogType.entries[args.getInt(
                    ARG_DIALOG_TYPE,
                    CartDetailsSelectAddressView.DialogType.WITHOUT_SELECTING_TYPE.ordinal
                )]
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the cart component when the host provides one, otherwise the app screens component;
        // injection comes before super.onCreate, so injected members are set before the base setup
        // runs.
        if (hasComponent<CartInjector>()) {
            requireComponent<CartInjector>().injectCartDetailsSelectAddress(this)
        } else {
            requireComponent<AppScreensInjector>().injectCartDetailsSelectAddress(this)
        }
        super.onCreate(savedInstanceState)
    }

    /** Если диалог закрыт без отправки результата — отправляем в слушатель флаг закрытия. */
    override fun onDismiss(dialog: DialogInterface) {
        // Invoked and then cleared, so the flag is sent at most once even if onDismiss runs again.
        dismissCallback?.invoke()
        dismissCallback = null
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun closeDialog() {
        // Closes without any result, because clearing the callback also suppresses the "nothing
        // changed" flag.
        dismissCallback = null
        dismiss()
    }

    /**
     * Asks the parent to show or hide loading; unlike the other results, it leaves the dialog
     * open.
     */
    override fun sendLoadingRequest(isNeed: Boolean) {
        setFragmentResult(
            REQUEST_VIEW,
            bundleOf(KEY_IS_NEED_SHOW_LOADING to isNeed)
        )
    }

    private fun setupViews() {
        with(binding) {
            updateDeliveryTypeVisibility()

            // Each button gets its own listener instance, so the click throttling is tracked per
            // button.
            btnDeliveryTime.setOnClickListener(ShowMoreClickListener(this@CartDetailsSelectAddressDialog))
            btnDeliveryAddress.setOnClickListener(AddAddressClickListener(this@CartDetailsSelectAddressDialog))
            btnDeliveryStep.setOnClickListener(ApplyClickListener(this@CartDetailsSelectAddressDialog))

            cartDetailsSelectAddressType.setOnDeliveryTypeClickListener { type ->
                presenter.onDeliveryTypeClick(type)
            }

            cartDetailsSelectAddressRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            cartDetailsSelectAddressRecycler.adapter = adapter

            cartDetailsSelectAddressRecycler.addItemDecoration(
                EdgeSpacingDecoration(dpToPx(4))
            )
        }
    }

    fun formatShowMoreLabel(countLast: Int): String {
        // Builds "count word", with the plural form chosen by countLast and root-locale digits,
        // e.g. "3 " plus the plural for 3, and then inserts it into the show-more format string.
        val formatted = String.format(
            Locale.ROOT,
            "%d %s",
            countLast,
            resources.getQuantityString(R.plurals.product, countLast)
        )
        return requireContext().getString(R.string.select_address_dialog_show_more_format, formatted)
    }

    /** Отправляет признак «ничего не изменено». */
    internal fun sendNothingChanged() {
        setFragmentResult(
            REQUEST_VIEW,
            bundleOf(KEY_DIALOG_CLOSED_WITHOUT_CHANGING to true)
        )
    }

    private class ShowMoreClickListener(
        private val dialog: CartDetailsSelectAddressDialog,
        private val clickInterval: Long = 1000L
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Accepts a click only if more than clickInterval ms have passed since the last
            // accepted one; the first click always passes because lastClickTime starts at 0. With
            // 1000 ms, taps 600 and 1100 ms after an accepted tap give ignored and accepted.
            if (now - lastClickTime > clickInterval) {
                lastClickTime = now
                dialog.presenter.onShowMoreClick()
            }
        }
    }

    /**
     * Same throttling as ShowMoreClickListener, with its own timestamp, forwarding to the
     * add-address action.
     */
    private class AddAddressClickListener(
        private val dialog: CartDetailsSelectAddressDialog,
        private val clickInterval: Long = 1000L
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > clickInterval) {
                lastClickTime = now
                dialog.presenter.onAddNewAddressClick()
            }
        }
    }

    /**
     * Same throttling for the confirm button, so a double tap within a second reaches onApplyClick
     * once.
     */
    private class ApplyClickListener(
        private val dialog: CartDetailsSelectAddressDialog,
        private val clickInterval: Long = 1000L
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > clickInterval) {
                lastClickTime = now
                dialog.presenter.onApplyClick()
            }
        }
    }
}
