/*
 * Bottom sheet where the user picks a delivery address or department by searching, then returns
 * the chosen Address through the fragment result API. newInstance puts the delivery type ordinal,
 * city id and optional coordinates into the arguments. onCreate injects the presenter, and
 * providePresenter configures it from those arguments. Typed text goes to the presenter on every
 * change and on the search key, the presenter replies through showAddresses, and tapping an item
 * publishes the result and closes the sheet.
 */
package ru.obterel.android.feature.address.screen.search

import adapter.AddressAdapter
import app.address2.AddressView
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResult
import app.di.AppScreensInjector
import app.di.CartInjector
import app.di.SelectDeliveryInjector
import app.model.DeliveryType.Type as DeliveryType
import location.UserLocation
import app.address.model.Address
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogSelectDeliverySearchBinding
import ru.obterel.android.view.base.BaseSizedBottomSheet
import app.ui.base.viewBinding

class SelectDeliverySearchDialog : BaseSizedBottomSheet(), AddressView {

    private val peekHeight = 75

    private val binding: DialogSelectDeliverySearchBinding by viewBinding(DialogSelectDeliverySearchBinding::bind)

    @InjectPresenter
    lateinit var presenter: SelectDeliverySearchPresenter

    @ProvidePresenter
    fun providePresenter(): SelectDeliverySearchPresenter {
        // With no arguments, configure is skipped and the presenter keeps its defaults (UNDEFINED
        // type, city -1), so no list is loaded. A missing int key reads as 0.
        arguments?.let {
            presenter.configure(it.getInt(deliveryTypeOrdinal), it.getInt(cityId), getCurrentLocation())
        }

        return presenter
    }

    private fun getCurrentLocation(): UserLocation? {
        var userLocation: UserLocation? = null
        val args = arguments

        // Both coordinates must be present; newInstance writes them only as a pair, so the
        // location is either complete or null.
        if (args != null
            && args.containsKey(currentLocationLatitude)
            && args.containsKey(currentLocationLongitude)
        ) {
            userLocation = UserLocation(args.getDouble(currentLocationLatitude), args.getDouble(currentLocationLongitude))
        }

        return userLocation
    }

    override val sheetOffset: Int get() = peekHeight

    private val adapter by lazy { AddressAdapter(::onAddressClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injectors are tried in this order and only the first one present is used. Injection
        // runs before super.onCreate because providePresenter reads the injected presenter; if no
        // injector matches, presenter stays uninitialized and reading it throws.
        when {
            hasComponent(SelectDeliveryInjector::class.java) -> {
                requireComponent(SelectDeliveryInjector::class.java)
                    .injectSelectDeliverySearch(this)
            }
            hasComponent(CartInjector::class.java) -> {
                requireComponent(CartInjector::class.java)
                    .injectSelectDeliverySearch(this)
            }
            hasComponent(AppScreensInjector::class.java) -> {
                requireComponent(AppScreensInjector::class.java)
                    .injectSelectDeliverySearch(this)
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = adapter
        }

        initSearchInput()
        updateHint()
    }

    override val layoutResId: Int? get() = R.layout.dialog_select_delivery_search

    private fun initSearchInput() {
        with(binding) {
            editText.requestFocus()

            // Every edit, including clearing the field, is passed on; the presenter decides
            // whether to debounce, filter locally or restore the full list.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    presenter.onSearchQueryChanged(s.toString())
                }
            })

            // The search key searches the current text at once, bypassing the presenter's
            // debounce. Returning false leaves the action unconsumed, so default handling still
            // runs.
            editText.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> presenter.searchAddresses(v.text.toString())
                }

                return@setOnEditorActionListener false
            }
        }
    }

    private fun updateHint() {
        // Only SELF has its own hint; every other type, UNDEFINED included, uses the modal title
        // string.
        binding.editText.setHint(when(presenter.getDeliveryType()) {
            DeliveryType.SELF -> R.string.select_delivery_hint_self
            else -> R.string.select_delivery_type_modal_title
        })
    }

    override fun showAddresses(addresses: List<Address>) {
        // An empty result for a non-empty query shows the "empty" placeholder instead of the list
        val hideContent = addresses.isEmpty() && binding.editText.text?.isNotEmpty() ?: false

        binding.scrollView.visibility = if (hideContent) View.GONE else View.VISIBLE
        binding.innerLayout.visibility = if (hideContent) View.VISIBLE else View.GONE

        // Items are set even while hidden, so the adapter always holds the last list the presenter
        // sent.
        adapter.setItems(addresses)
    }

    private fun onAddressClick(address: Address) {
        // Only a listener registered for this request key on the same fragment manager receives
        // the address; the sheet closes right after.
        setFragmentResult(deliveryAddressRequestKey, Bundle(1).apply {
            putSerializable(deliveryAddressKey, address)
        })

        dismiss()
    }

    companion object {
        private const val deliveryAddressRequestKey = "ru.goulash.skyfood.request.DELIVERY_ADDRESS"
        private const val deliveryAddressKey = "ru.goulash.skyfood.bundle.DELIVERY_ADDRESS"

        private const val deliveryTypeOrdinal = "delivery_type"
        private const val cityId = "current_city_id"
        private const val currentLocationLatitude = "current_location_lat"
        private const val currentLocationLongitude = "current_location_lng"

        /**
         * deliveryTypeOrdinal must be a valid DeliveryType ordinal, because configure uses it to
         * index the entries array.
         */
        fun newInstance(deliveryTypeOrdinal: Int, cityId: Int, currentLocationLatitude: Double?, currentLocationLongitude: Double?): SelectDeliverySearchDialog {
            val dialog = SelectDeliverySearchDialog()
            val args = Bundle()

            args.putInt(this.deliveryTypeOrdinal, deliveryTypeOrdinal)
            args.putInt(this.cityId, cityId)

            if (currentLocationLatitude != null && currentLocationLongitude != null) {
                args.putDouble(this.currentLocationLatitude, currentLocationLatitude)
                args.putDouble(this.currentLocationLongitude, currentLocationLongitude)
            }

            dialog.arguments = args
            return dialog
        }
    }
}
