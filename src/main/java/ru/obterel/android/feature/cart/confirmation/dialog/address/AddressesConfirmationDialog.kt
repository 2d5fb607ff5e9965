package ru.obterel.android.feature.cart.confirmation.dialog.address

import app.di.CartInjector
import Wf.SessionState
import android.os.Bundle
import android.view.View
import app.model.Address
import bi.MessageView
import gi.AppLocale
import analytics2.AnalyticsEvent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogAddressesConfirmationBinding
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError
import app.ui.base.viewBinding
import vi.BaseDialog

class AddressesConfirmationDialog : BaseDialog(), SessionState {

    private val binding by viewBinding(DialogAddressesConfirmationBinding::bind)

    @InjectPresenter
    lateinit var presenter: AddressesConfirmationPresenter

    override fun getLayoutResId(): Int = R.layout.dialog_addresses_confirmation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAddressFields()
    }

    private fun bindAddressFields() {
        val addressModel = arguments?.get(EXTRA_ADDRESSES) as? Address ?: return
        val addressLayout = binding.addressConfirmationLayout

        addressLayout.deliveryToPrivateHouse.apply {
            isChecked = addressModel.isPrivateHouse()
            setOnCheckedChangeListener { _, checked ->
                presenter.setPrivateHouse(checked)
                if (checked) {
                    hideGone(addressLayout.editAddressEntranceTil)
                    hideGone(addressLayout.editAddressFloorTil)
                    hideGone(addressLayout.editAddressFlatTil)
                    hideGone(addressLayout.editAddressIntercomTil)
                } else {
                    addressLayout.editAddressEntranceTil.show()
                    addressLayout.editAddressFloorTil.show()
                    addressLayout.editAddressFlatTil.show()
                    addressLayout.editAddressIntercomTil.show()
                }
            }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.SWITCH_PRIVATE_HOUSE)
            }
        }

        addressLayout.editAddressFlatTil.apply {
            setText(addressModel.getFlat())
            if (addressModel.getFlat() != "ч/д") setText(addressModel.getFlat())
            setOnTextChangedListener { s, _, _, _ -> presenter.setHouse(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_FLAT)
            }
        }

        addressLayout.editAddressIntercomTil.apply {
            setText(addressModel.getIntercom())
            setOnTextChangedListener { s, _, _, _ -> presenter.setEntrance(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_INTERCOM)
            }
        }

        addressLayout.editAddressEntranceTil.apply {
            setText(addressModel.getEntrance())
            setOnTextChangedListener { s, _, _, _ -> presenter.setStreet(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_ENTRANCE)
            }
        }

        addressLayout.editAddressFloorTil.apply {
            setText(addressModel.getFloor())
            setOnTextChangedListener { s, _, _, _ -> presenter.setApartment(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_FLOOR)
            }
        }

        addressLayout.firstInput.apply {
            setText(addressModel.getComment())
            setOnTextChangedListener { s, _, _, _ -> presenter.setCity(s.toString()) }
            setOnClickListener {
                analytics.logEvent(AnalyticsEvent.INPUT_COMMENT_ADDRESS)
            }
        }

        binding.button.setOnClickListener {
            analytics.logEvent(AnalyticsEvent.EDIT_ADDRESS_INFO)
            presenter.submitDelivery()
        }

        if (addressModel.isPrivateHouse()) {
            hideGone(addressLayout.editAddressEntranceTil)
            hideGone(addressLayout.editAddressFloorTil)
            hideGone(addressLayout.editAddressIntercomTil)
            hideGone(addressLayout.editAddressFlatTil)
        }

        binding.secondText.setText(addressModel.getAddressText())
        binding.secondText.setOnClickListener { }
        binding.subtitle.setText(addressModel.getSubtitle())
    }

    override fun showAddress(model: Address) {
        binding.secondText.setText(model.getAddressText())
        when {
            model.getSubtitle().isNullOrEmpty() -> hideGone(binding.subtitle)
            else -> binding.subtitle.setText(model.getSubtitle())
        }
    }

    override fun showError(error: AddressError) {
        if (error == AddressError.Invalid) {
            MessageView.instance.showMessage(this, R.string.invalid_entrance_field, 0)
            binding.addressConfirmationLayout.editAddressFlatTil.setError(true)
        }
    }

    override fun clearFields() {
        with(binding.addressConfirmationLayout) {
            editAddressIntercomTil.setText("")
            editAddressFlatTil.setText("")
            editAddressEntranceTil.setText("")
            editAddressFloorTil.setText("")
        }
    }

    override fun onLocaleChanged(locale: AppLocale) {
        when (locale) {
            AppLocale.AE -> {
                with(binding.addressConfirmationLayout) {
                    hideGone(deliveryToPrivateHouse)
                    hideGone(textView)
                    hideGone(editAddressFlatTil)
                    hideGone(editAddressIntercomTil)
                    hideGone(editAddressEntranceTil)
                    hideGone(editAddressFloorTil)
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
        getComponent(CartInjector::class.java).injectAddressesConfirmation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadCurrentAddress()
    }

    override fun closeScreen() {
        dismiss()
    }


    companion object {
        const val EXTRA_ADDRESSES = "ru.goulash.skyfood.addresses_confirmation_dialog.extra_addresses"
    }
}
