/*
 * A bottom sheet for confirming a delivery address. It reads an Address from the fragment
 * arguments, fills the form with it, and sends each edit, the private-house switch and the final
 * submit to the presenter. The presenter reports back through the view methods. These refresh the
 * address text, flag an input error, clear the inputs or close the dialog. The presenter gets the
 * same Address from the arguments through createPresenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.address

import app.di.CartInjector
import app.cart.addressconfirm.AddressesConfirmationView
import android.os.Bundle
import android.view.View
import app.model.Address
import toast.ToastHelper
import locale.LocaleSource
import analytics2.AnalyticsEvent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogAddressesConfirmationBinding
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError
import app.ui.base.viewBinding
import ru.obterel.android.view.base.BaseBottomSheet

class AddressesConfirmationDialog : BaseBottomSheet(), AddressesConfirmationView {

    private val binding by viewBinding(DialogAddressesConfirmationBinding::bind)

    @InjectPresenter
    lateinit var presenter: AddressesConfirmationPresenter

    override val layoutResId: Int = R.layout.dialog_addresses_confirmation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAddressFields()
    }

    private fun bindAddressFields() {
        // If the arguments hold no Address, nothing is filled or wired, and the submit button gets
        // no click listener.
        val addressModel = arguments?.get(EXTRA_ADDRESSES) as? Address ?: return
        val addressLayout = binding.addressConfirmationLayout

        // The switch starts from the model's flag. Toggling it updates the presenter and hides or
        // shows the four apartment-level inputs, while a click only logs analytics.
        addressLayout.toggleSwitch.apply {
            isChecked = addressModel.isPrivateHouse
            // isChecked is set before this listener is attached, so filling in the initial value
            // does not call setPrivateHouse.
            setOnCheckedChangeListener { _, checked ->
                presenter.setPrivateHouse(checked)
                if (checked) {
                    hideGone(addressLayout.secondInput)
                    hideGone(addressLayout.fourthInput)
                    hideGone(addressLayout.thirdInput)
                    hideGone(addressLayout.fifthInput)
                } else {
                    addressLayout.secondInput.show()
                    addressLayout.fourthInput.show()
                    addressLayout.thirdInput.show()
                    addressLayout.fifthInput.show()
                }
            }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.SWITCH_PRIVATE_HOUSE)
            }
        }

        // Each input's text is set before its change listener is attached, so prefilled values are
        // not echoed back into the presenter.
        addressLayout.thirdInput.apply {
            setText(addressModel.flat)
            if (addressModel.flat != "ч/д") setText(addressModel.flat)
            setOnTextChangedListener { s, _, _, _ -> presenter.setApartment(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_FLAT)
            }
        }

        addressLayout.fifthInput.apply {
            setText(addressModel.intercom)
            setOnTextChangedListener { s, _, _, _ -> presenter.setIntercom(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_INTERCOM)
            }
        }

        addressLayout.secondInput.apply {
            setText(addressModel.entrance)
            setOnTextChangedListener { s, _, _, _ -> presenter.setEntrance(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_ENTRANCE)
            }
        }

        addressLayout.fourthInput.apply {
            setText(addressModel.floor)
            setOnTextChangedListener { s, _, _, _ -> presenter.setFloor(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_FLOOR)
            }
        }

        addressLayout.firstInput.apply {
            setText(addressModel.comments)
            setOnTextChangedListener { s, _, _, _ -> presenter.setComment(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_COMMENT_ADDRESS)
            }
        }

        // Submitting logs first and then asks the presenter. The outcome arrives through
        // showInputError or successUpdateDeliveryInfo.
        binding.button.setOnClickListener {
            analytics.logEvent(AnalyticsEvent.EDIT_ADDRESS_INFO)
            presenter.submitDelivery()
        }

        // The check-change listener fires only on later changes, so the starting visibility for a
        // private house is applied here.
        if (addressModel.isPrivateHouse) {
            hideGone(addressLayout.secondInput)
            hideGone(addressLayout.fourthInput)
            hideGone(addressLayout.fifthInput)
            hideGone(addressLayout.thirdInput)
        }

        binding.secondText.setText(addressModel.address)
        binding.secondText.setOnClickListener { }
        binding.firstText.setText(addressModel.detail)
    }

    /**
     * An empty or null detail hides firstText. A later non-empty detail sets the text but does not
     * change its visibility back.
     */
    override fun updateAddressesInfo(model: Address) {
        binding.secondText.setText(model.address)
        when {
            model.detail.isNullOrEmpty() -> hideGone(binding.firstText)
            else -> binding.firstText.setText(model.detail)
        }
    }

    /**
     * Only EmptyHouse gets a response, a toast plus an error mark on thirdInput. Any other
     * AddressError is ignored.
     */
    override fun showInputError(error: AddressError) {
        if (error == AddressError.EmptyHouse) {
            ToastHelper.showToast(this, R.string.invalid_entrance_field, 0)
            binding.addressConfirmationLayout.thirdInput.setError(true)
        }
    }

    /**
     * Only the four apartment-level inputs are emptied. The comment input and the switch keep
     * their state.
     */
    override fun clearState() {
        with(binding.addressConfirmationLayout) {
            fifthInput.setText("")
            thirdInput.setText("")
            secondInput.setText("")
            fourthInput.setText("")
        }
    }

    /**
     * For AE the switch, its label and the four apartment-level inputs are hidden, leaving the
     * comment input, the address texts and the button.
     */
    override fun initLocaleApp(locale: LocaleSource) {
        when (locale) {
            LocaleSource.AE -> {
                with(binding.addressConfirmationLayout) {
                    hideGone(toggleSwitch)
                    hideGone(textView)
                    hideGone(thirdInput)
                    hideGone(fifthInput)
                    hideGone(secondInput)
                    hideGone(fourthInput)
                }
            }
            else -> {
                //no-op
            }
        }
    }

    @ProvidePresenter
    fun createPresenter(): AddressesConfirmationPresenter = presenter.apply {
        setModel(arguments?.get(EXTRA_ADDRESSES) as? Address)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is filled before the
        // superclass's creation steps run.
        getComponent(CartInjector::class.java).injectAddressesConfirmation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The current address is reloaded on every resume, not only the first time.
        presenter.loadCurrentAddress()
    }

    override fun successUpdateDeliveryInfo() {
        // Closing the sheet is the only response to a successful delivery update.
        dismiss()
    }


    companion object {
        /**
         * bindAddressFields and createPresenter both read the Address under this key.
         */
        const val EXTRA_ADDRESSES = "ru.goulash.skyfood.addresses_confirmation_dialog.extra_addresses"
    }
}
