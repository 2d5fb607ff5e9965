/*
 * Lets the user pick a delivery address on a MapKit map or a pickup point from map markers. The
 * fragment is the passive view of SelectAddressOnMapPresenter: map gestures, marker taps, chip
 * taps and dialog results go to the presenter, and the presenter calls the overridden view methods
 * back to draw addresses, terms, loading and errors. Arguments set by newInstance control back
 * navigation, the preset order type and error handling. MapKit is initialized in onCreate and
 * started and stopped with the fragment, and the camera listener is attached only while the
 * delivery type is active.
 */
package ru.obterel.android.feature.address.screen.map

import app.delivery.DeliveryInfoHelper
import app.ui.widget.Chip as GoulashChip
import app.di.AppScreensInjector
import app.di.CartInjector
import app.di.SelectDeliveryInjector
import location.UserLocation
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.model.DeliveryType
import app.model.PriceTime
import com.google.android.material.chip.ChipGroup
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.MapObjectTapListener
import dev.chrisbanes.insetter.applyInsetter
import app.util.DateFormatter
import app.evletia.terms.DeliveryTermsDialog
import analytics2.AnalyticsEvent
import java.util.Date
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.keyboard.hideGone
import app.ui.keyboard.hideInvisible
import app.ui.keyboard.isDarkTheme
import app.ui.keyboard.show
import com.github.terrakok.cicerone.Router
import app.address.model.Address
import app.address.model.Address.LocatedAddress.CoordinatesAddress
import app.address.model.Address.LocatedAddress.SavedUserAddress
import app.address.model.Address.DepartmentAddress
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentSelectDeliveryBinding
import ru.obterel.android.feature.address.screen.city.SelectCityDialog
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog
import ru.obterel.android.feature.paid_delivery.DeliveryLevel
import ru.obterel.android.feature.paid_delivery.DeliveryTerms
import ru.obterel.android.view.component.design_system.GoulashDeliveryTypeSelector
import view.SelectAddressOnMapView
import app.ui.base.viewBindingDefault
import app.delivery.DepartmentMapController
import app.ui.base.BaseFragment

// View-слой для выбора адреса на карте.
class SelectAddressOnMapFragment : BaseFragment(), SelectAddressOnMapView {

    /**
     * Bound to the layout given by layoutResId, so it is only usable between view creation and
     * view destruction.
     */
    private val binding by viewBindingDefault(FragmentSelectDeliveryBinding::bind)

    /** Объект-помощник, который рисует маркеры пунктов выдачи на карте. */
    private val markerRenderer by lazy { DepartmentMapController(requireContext()) }

    @InjectPresenter
    lateinit var presenter: SelectAddressOnMapPresenter

    /**
     * Lazy so the same listener instance can be added and removed in showSelectedDeliveryType.
     */
    private val cameraListener by lazy {
        CameraListener { _, position, updateReason, finished ->
            val view = view
            // MapKit can still deliver camera events after the view is gone; touching binding then
            // would fail, so those events are dropped.
            if (view == null || !view.isAttachedToWindow) return@CameraListener

            // Only user drags start an address lookup. Camera moves from code, such as moveToCity,
            // report a different reason and are ignored, so centering on a found address does not
            // start a new lookup.
            if (updateReason == CameraUpdateReason.GESTURES) {
                binding.fragmentDeliveryMapContainer.reset()
                presenter.cancelPendingRequests()
                // Confirm stays disabled until displayAddress runs for the new camera point.
                binding.addDeliveryAddressButton.isEnabled = false
                // MapKit calls the listener many times during a drag; only the final call, with
                // finished true, sends the resting center to the presenter.
                if (finished) {
                    presenter.onMapMoved(
                        lat = position.target.latitude,
                        lng = position.target.longitude
                    )
                }
            }
        }
    }

    /**
     * Markers drawn by markerRenderer carry their DepartmentAddress in userData; that is how a tap
     * is mapped back to a pickup point.
     */
    private val mapTapListener by lazy {
        MapObjectTapListener { mapObject, _ ->
            val address = mapObject.userData as? DepartmentAddress
            if (address != null) {
                markerRenderer.refreshSelection(requireContext(), address.id)
                presenter.cancelPendingRequests()
                presenter.showAddress(address, true)
                // Returning true consumes the tap. Returning false for objects without a
                // DepartmentAddress lets MapKit pass the tap on.
                true
            } else {
                false
            }
        }
    }

    /**
     * Set from arguments in updateNavigationButton and read by close to choose between exiting and
     * resetting to the main tabs.
     */
    private var canGoBack: Boolean = false

    /**
     * Both routers share one type. The injector decides which instance each field gets; close and
     * showLoadError use appRouter for root resets and router for exit.
     */
    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var router: Router

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Moxy calls this to obtain the presenter. It returns the field filled by injection in
     * onCreate, after passing the preset type and the current permission state.
     */
    @ProvidePresenter
    fun providePresenter(): SelectAddressOnMapPresenter {
        // UNDEFINED's ordinal means "no preset". newInstance omits the key for a null type, so
        // both a missing key and this value lead to presetType being null.
        val default = DeliveryType.Type.UNDEFINED.ordinal
        val typeOrdinal = if (arguments?.containsKey(ARG_PRESELECTED_ORDER_TYPE) == true) {
            arguments?.getInt(ARG_PRESELECTED_ORDER_TYPE, default) ?: default
        } else {
            default
        }
        val presetType = if (typeOrdinal == default) {
            null
        } else {
            // For example, newInstance(…, DeliveryType.Type.DELIVERY, …) stores DELIVERY.ordinal,
            // which maps back to DELIVERY here.
            DeliveryType.Type.entries[typeOrdinal]
        }
        presenter.setPreselection(hasLocationPermission(), presetType)
        return presenter
    }

    override val layoutResId: Int? get() = R.layout.fragment_select_delivery

    /**
     * Pushes the top label below the status bar and the confirm button above the navigation bar by
     * adding margins, not padding.
     */
    override fun setupInsets() {
        binding.deliveryTextView.applyInsetter {
            type(statusBars = true) {
                margin()
            }
        }
        binding.addDeliveryAddressButton.applyInsetter {
            type(navigationBars = true) {
                margin()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the first injector found is used, in this order. This fragment can be hosted by
        // screens that provide different injectors.
        when {
            hasInjector(SelectDeliveryInjector::class.java) -> {
                getInjector(SelectDeliveryInjector::class.java).injectSelectAddressOnMap(this)
            }

            hasInjector(CartInjector::class.java) -> {
                getInjector(CartInjector::class.java).injectSelectAddressOnMap(this)
            }

            hasInjector(AppScreensInjector::class.java) -> {
                getInjector(AppScreensInjector::class.java).injectSelectAddressOnMap(this)
            }
        }
        // Injection comes before super.onCreate, so presenter and both routers are set by the time
        // the base class and providePresenter read them.
        super.onCreate(savedInstanceState)

        if (arguments?.getBoolean(EXTRA_CITIES_WAS_SHOWN) == false && !hasLocationPermission()) {
            requestLocationPermission()
        }

        // Must run before onStart, which calls MapKitFactory.getInstance().
        MapKitFactory.initialize(requireActivity())

        // The listener is tied to this fragment's lifecycle. A DELIVERY_ADDRESS result set on the
        // child fragment manager is delivered once the fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            REQUEST_DELIVERY_ADDRESS,
            this
        ) { requestKey: String, bundle: Bundle ->
            onAddressResult(
                requestKey,
                bundle
            )
        }

        // registerForActivityResult must be called before the fragment is created, so onCreate is
        // the latest place for it. requestLocationPermission does nothing until this line has run.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onPermissionResult
        )
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the map view and stopped after it in onStop, so the map view
        // never runs without an active MapKit instance.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMap()
        setupClickListeners()
        updateNavigationButton()
    }

    private fun setupMap() {
        binding.mapView.map.addCameraListener(cameraListener)
        binding.mapView.map.setRotateGesturesEnabled(false)
        // The map's night mode follows the app's theme at view creation. It is not updated later
        // in this fragment.
        binding.mapView.map.setNightModeEnabled(requireContext().isDarkTheme())
    }

    private fun setupClickListeners() {
        binding.goulashDeliveryBottomSheetArrow.setOnClickListener(::onBackButtonClick)
        binding.deliveryTextView.setOnClickListener(ChooseCityClickListener(1000L, this))
        listOf(binding.addressSelectorHeader, binding.arrowImageView, binding.addressSelectorSubtitle).forEach { view ->
            view.setOnClickListener(AddressOnMapClickListener(1000L, this))
        }
        binding.myLocationButton.setOnClickListener(GeoPositionClickListener(1000L, this))
        binding.addDeliveryAddressButton.setOnClickListener(::onConfirmAddressClick)
        binding.selnoRixButton.setOnClickListener(ReloadClickListener(1000L, this))
        binding.fragmentSelectDeliveryGoulashDeliveryTypeSelector.setOnDeliveryTypeClickListener { type ->
            onDeliveryTypeSelected(type)
        }
    }

    /**
     * Called when the user asks for their position. If either location permission is already
     * granted, the location loads at once; otherwise the system permission prompt is shown.
     */
    internal fun onLocationRequested() {
        if (hasLocationPermission()) {
            presenter.loadCurrentLocation()
        } else {
            requestLocationPermission()
        }
    }

    private fun showLocationDenialDialog() {
        val dialog = LocationDenialDialog()
        dialog.show(childFragmentManager, "LocationDenialDialogTag")
    }

    private fun requestLocationPermission() {
        // До регистрации лаунчера запрос не выполняется
        if (::requestPermissionLauncher.isInitialized) {
            requestPermissionLauncher.launch(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION))
        }
    }

    /**
     * The rationale check decides the branch. If the system would show a rationale for either
     * permission, the denial dialog is shown. Otherwise the location loads only if the result
     * granted at least one of the two permissions; if none was granted, nothing happens.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        if (
            !shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) &&
            !shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)
        ) {
            if (
                results[ACCESS_COARSE_LOCATION] == true ||
                results[ACCESS_FINE_LOCATION] == true
            ) {
                presenter.loadCurrentLocation()
            }
        } else {
            showLocationDenialDialog()
        }
    }

    /**
     * Either permission is enough: coarse access alone counts as granted.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    fun updateNavigationButton() {
        // A missing argument counts as false, so the arrow is hidden and close goes to the main
        // tabs.
        canGoBack = arguments?.getBoolean(EXTRA_CAN_BACK, false) == true
        if (canGoBack) {
            binding.goulashDeliveryBottomSheetArrow.show()
        } else {
            binding.goulashDeliveryBottomSheetArrow.hideGone()
        }
    }

    override fun showCityName(name: String) {
        binding.deliveryTextView.text = name
    }

    /**
     * An empty location is ignored so the camera stays where it is. Otherwise the camera moves to
     * zoom 15 with no azimuth or tilt, using a smooth 0.5-second animation. Department selection
     * also uses this method.
     */
    override fun moveToCity(addressLocation: UserLocation) {
        if (addressLocation.isEmpty()) return
        val point = Point(addressLocation.latitude, addressLocation.longitude)
        val cameraPosition = CameraPosition(point, 15f, 0f, 0f)
        binding.mapView.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 0.5f),
            null
        )
    }

    /**
     * Only the delivery type uses the draggable center picker. It clears map objects so pickup
     * markers vanish. Other types stop camera handling so drags cause no lookups, and end any
     * loading state.
     */
    override fun showSelectedDeliveryType(current: DeliveryType.Type) {
        val deliveryMode = current == DeliveryType.Type.DELIVERY
        binding.fragmentDeliveryMapContainer.isVisible = deliveryMode
        if (deliveryMode) {
            binding.mapView.map.addCameraListener(cameraListener)
            binding.mapView.map.mapObjects.clear()
        } else {
            binding.mapView.map.removeCameraListener(cameraListener)
            showLoading(false)
        }
    }

    /**
     * While loading, the header and subtitle are hidden but keep their space, the address shimmer
     * runs and the confirm button shows its loading state. Delivery terms stay hidden until
     * showDeliveryInfo shows them again.
     */
    override fun showLoading(value: Boolean) {
        if (value) {
            binding.fragmentDeliveryMapContainer.start()
            binding.addressSelectorHeader.hideInvisible()
            binding.addressSelectorSubtitle.hideInvisible()
            setDeliveryTermsVisible(false)
            binding.shimmerAddressesList.root.startShimmer()
        } else {
            binding.fragmentDeliveryMapContainer.stop()
            binding.shimmerAddressesList.root.stopShimmer()
            binding.addressSelectorHeader.show()
            binding.addressSelectorSubtitle.show()
        }
        binding.shimmerAddressesList.root.isGone = !value
        binding.addDeliveryAddressButton.setLoading(value)
    }

    /**
     * One list from the presenter is split by subtype. For delivery, only saved user addresses
     * become chips, and their scroll row is shown only if there is at least one. For other types,
     * departments become markers and the row is hidden.
     */
    override fun showProviderAddresses(
        deliveryType: DeliveryType.Type,
        addresses: List<Address>
    ) {
        if (deliveryType == DeliveryType.Type.DELIVERY) {
            val addressList = addresses.filterIsInstance<SavedUserAddress>()
            binding.fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView.isVisible = addressList.isNotEmpty()
            showUserAddresses(addressList)
        } else {
            val departments = addresses.filterIsInstance<DepartmentAddress>()
            binding.fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView.hideGone()
            showMarkers(departments)
        }
    }

    override fun showOrderOptions(
        deliveryTypes: List<DeliveryType>,
        selectedDeliveryType: DeliveryType.Type
    ) {
        val selector = binding.fragmentSelectDeliveryGoulashDeliveryTypeSelector
        selector.setItems(
            types = deliveryTypes.map {
                // Each label comes from DeliveryInfoHelper with only the type given, so its text
                // depends on the type alone.
                GoulashDeliveryTypeSelector.Item(DeliveryInfoHelper(it.type, null).getText(requireContext()).toString(), it.type)
            },
            selected = selectedDeliveryType,
        )
    }

    /**
     * Each subtype updates the matching part of the screen: a department selects its marker, a
     * saved address checks its chip, and a plain coordinate address clears any chip check. The
     * confirm button is enabled at the end, reversing the disable done during a drag or after an
     * error.
     */
    override fun displayAddress(addressModel: Address) {
        binding.addressSelectorHeader.text = addressModel.title
        binding.addressSelectorSubtitle.text = addressModel.subtitle
        when (addressModel) {
            is DepartmentAddress -> showDepartmentAddress(addressModel)
            is SavedUserAddress -> selectUserAddressChip(addressModel)
            is CoordinatesAddress -> {
                if (binding.fragmentSelectDeliveryByChipGroup.checkedChipId != View.NO_ID) {
                    binding.fragmentSelectDeliveryByChipGroup.clearCheck()
                }
                showDeliveryInfo(addressModel.priceTime)
            }
        }
        binding.addDeliveryAddressButton.isEnabled = true
    }

    fun showDepartmentAddress(address: DepartmentAddress) {
        moveToCity(address.coordinates)
        setDeliveryTermsVisible(false)
        markerRenderer.refreshSelection(requireContext(), address.id)
    }

    /**
     * A null PriceTime leaves the previous terms as they are. A missing minutes value is shown as
     * 0, and the terms button appears only when deliveryParams has entries.
     */
    fun showDeliveryInfo(deliveryInfo: PriceTime?) {
        if (deliveryInfo == null) return
        val formattedTime: String = formatDeliveryTime(deliveryInfo.minutes ?: 0, presenter.getCityName().orEmpty())
        val terms = DeliveryTerms().formatPrice(requireContext(), deliveryInfo)
        val hasTerms = !deliveryInfo.deliveryParams.isNullOrEmpty()
        setDeliveryTermsVisible(hasTerms)
        binding.fragmentDeliveryMapContainer.setTerms(formattedTime, terms)
    }

    fun setDeliveryTermsVisible(isShow: Boolean) {
        binding.selnoRixButton.isVisible = isShow
    }

    /**
     * Times up to 90 minutes are shown as a count of minutes. Longer times are shown as a clock
     * time: 120 minutes gives now plus 120 × 60,000 = 7,200,000 ms, formatted by DateFormatter.
     */
    fun formatDeliveryTime(time: Int, displayTimeZone: String): String {
        return if (time > 90) {
            getString(R.string.select_address_time_till, DateFormatter.format(Date(System.currentTimeMillis() + time * 60_000L), displayTimeZone))
        } else {
            getString(R.string.select_address_time, time)
        }
    }

    override fun showPriceTime(priceTime: PriceTime) {
        val levels: List<DeliveryLevel> =
            DeliveryTerms().priceTimeLevels(priceTime)
        // Each call creates a new dialog from the current levels, shown under a fixed tag on the
        // child fragment manager.
        DeliveryTermsDialog.newInstance(levels)
            .show(childFragmentManager, "ru.goulash.skyfood.DeliveryTermsDialog")
    }

    override fun openOrderTypeSelector(
        deliveryTypeOrdinal: Int,
        currentCityId: Int,
        currentLocation: UserLocation?
    ) {
        // The search dialog gets null coordinates when no location is known.
        SelectDeliverySearchDialog.newInstance(
            deliveryTypeOrdinal,
            currentCityId,
            currentLocation?.latitude,
            currentLocation?.longitude
        ).show(childFragmentManager, "dialogSelectDeliverySearch")
    }

    override fun close() {
        if (canGoBack) router.exit()
        else appRouter.newRootScreen(ScreenFactory.mainTabsScreen())
    }

    /**
     * If the screen was opened with the no-internet flag, a load error resets the stack to the
     * main tabs instead of showing the error text.
     */
    override fun showLoadError(error: String?) {
        val needGoToRoot = arguments?.getBoolean(ARG_NAVIGATE_TO_HOME_WHEN_NO_INTERNET, false) == true
        if (needGoToRoot) {
            appRouter.newRootScreen(ScreenFactory.mainTabsScreen())
        } else {
            showErrorText(error)
        }
    }

    /**
     * message is a string resource id and is turned into text here.
     */
    override fun showAddressError(message: Int) {
        showErrorMessage(getString(message))
    }

    override fun showErrorMessage(message: String?) {
        // Confirm is disabled so an address that failed cannot be confirmed; displayAddress
        // enables it again.
        binding.addDeliveryAddressButton.isEnabled = false
        binding.fragmentDeliveryMapContainer.setError(message)
    }

    override fun openCitySelector(cityId: Int?) {
        // The listener is registered on every call. A new registration for the same key replaces
        // the earlier one, so only one listener is active.
        childFragmentManager.setFragmentResultListener(
            REQUEST_CITY_ID,
            this,
        ) { requestKey: String, bundle: Bundle ->
            onCityIdResult(requestKey, bundle)
        }
        SelectCityDialog.newInstance(cityId).show(childFragmentManager, "SelectCityDialog")
    }

    /**
     * Перерисовывает маркеры пунктов выдачи на карте.
     */
    fun showMarkers(addresses: List<DepartmentAddress>) {
        // All map objects are cleared first, so repeated calls replace markers instead of stacking
        // them.
        binding.mapView.map.mapObjects.clear()
        markerRenderer.showDepartments(binding.mapView.map, addresses, mapTapListener)
    }

    /**
     * Отмечает чип сохранённого адреса и показывает условия доставки для него.
     */
    fun selectUserAddressChip(address: SavedUserAddress) {
        // Chips are matched by the address id in their tag. The chip is checked by index, which
        // works only because showUserAddresses gives each chip its index as its view id.
        for ((index, child) in binding.fragmentSelectDeliveryByChipGroup.children.withIndex()) {
            val chipAddress = child.tag as? SavedUserAddress
            if (chipAddress != null && chipAddress.id == address.id) {
                // Checking a chip fires the group's change listener, which scrolls the row so the
                // chip is in view.
                binding.fragmentSelectDeliveryByChipGroup.check(index)
                break
            }
        }
        showDeliveryInfo(address.priceTime)
    }

    /**
     * Плашка со списком сохранённых адресов доставки пользователя.
     * Создаём чипы, и по нажатию на любой — ставим пользовательский адрес.
     */
    fun showUserAddresses(userAddresses: List<SavedUserAddress>) {
        binding.fragmentSelectDeliveryByChipGroup.apply {
            // The change listener is removed while chips are rebuilt and set again after, so
            // building the row does not trigger scrolling.
            removeAllViews()
            setOnCheckedChangeListener(null)
            // At most MAX_SAVED_ADDRESSES chips are shown. With five saved addresses, only the
            // first three appear, with ids 0, 1 and 2.
            userAddresses.take(MAX_SAVED_ADDRESSES).forEachIndexed { index, address ->
                val view = GoulashChip(requireContext())
                view.setSize(size = GoulashChip.Size.S)
                view.text = address.userAddress.displayName
                view.id = index
                view.tag = address
                view.setOnClickListener { onUserAddressClick(address) }
                addView(view)
            }
            setOnCheckedChangeListener { group, id -> scrollToChip(group, id) }
        }
    }

    private fun onDeliveryTypeSelected(type: DeliveryType.Type) {
        getEventReporter().log(AnalyticsEvent.DELIVERY_TYPE)
        presenter.changeOrderType(type)
    }

    /**
     * When no chip is checked, or the id is not found, nothing happens. Otherwise the row scrolls
     * so the chip sits one spacing from the left edge: a chip at left 200 with spacing 8 scrolls
     * to x = 192.
     */
    private fun scrollToChip(group: ChipGroup, id: Int) {
        val view: View = group.findViewById(id) ?: return
        val sv = binding.fragmentSelectDeliveryGoulashDeliveryTypeSelectorScrollView
        sv.scrollTo(view.left - group.chipSpacingHorizontal, 0)
    }

    private fun onUserAddressClick(address: SavedUserAddress) {
        getEventReporter().log(AnalyticsEvent.CHOOSE_USER_ADDRESS)
        presenter.showAddress(address, true)
    }

    private fun onBackButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        getEventReporter().log(AnalyticsEvent.BACK_FROM_ADDRESS)
        close()
    }

    private fun onConfirmAddressClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The presenter acts first; the analytics event is logged after the call returns.
        presenter.confirmAddress()
        getEventReporter().log(AnalyticsEvent.CONFIRM_ADDRESS)
    }

    private fun onAddressResult(requestKey: String, bundle: Bundle) {
        // API 33 added the typed getSerializable. Older releases use the untyped call and a safe
        // cast. A missing or wrong-typed value produces null, and the result is then ignored.
        val address: Address? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(BUNDLE_DELIVERY_ADDRESS, Address::class.java)
        } else {
            bundle.getSerializable(BUNDLE_DELIVERY_ADDRESS) as? Address
        }
        address?.let { presenter.showAddress(it, true) }
    }

    private fun onCityIdResult(requestKey: String, bundle: Bundle) {
        // getInt returns 0 if the id is absent, and that 0 is passed on to the presenter as it is.
        presenter.selectCityOnMap(bundle.getInt(BUNDLE_CITY_ID))
    }

    /**
     * The argument keys are private, so newInstance is the only way to build correct arguments
     * from outside.
     */
    companion object Factory {
        private const val EXTRA_CAN_BACK = "ru.goulash.skyfood.extra.NAVIGATION.CAN_BACK"
        private const val EXTRA_CITIES_WAS_SHOWN = "ru.goulash.skyfood.extra.CITIES_WAS_SHOWN"
        private const val ARG_PRESELECTED_ORDER_TYPE =
            "ru.goulash.skyfood.extra.ARG_PRESELECTED_ORDER_TYPE"
        private const val ARG_NAVIGATE_TO_HOME_WHEN_NO_INTERNET =
            "ru.goulash.skyfood.extra.ARG_NAVIGATE_TO_HOME_WHEN_NO_INTERNET"
        private const val REQUEST_DELIVERY_ADDRESS = "ru.goulash.skyfood.request.DELIVERY_ADDRESS"
        private const val BUNDLE_DELIVERY_ADDRESS = "ru.goulash.skyfood.bundle.DELIVERY_ADDRESS"
        private const val REQUEST_CITY_ID = "ru.goulash.skyfood.request.CITY_ID"
        private const val BUNDLE_CITY_ID = "ru.goulash.skyfood.bundle.CITY_ID"
        private const val MAX_SAVED_ADDRESSES = 3
        private const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        private const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

        fun newInstance(
            canBack: Boolean,
            cityFragmentWasShown: Boolean,
            preselectedOrderType: DeliveryType.Type?,
            navigateToHomeWhenNoInternet: Boolean,
        ): SelectAddressOnMapFragment {
            val fragment = SelectAddressOnMapFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_CAN_BACK, canBack)
            args.putBoolean(EXTRA_CITIES_WAS_SHOWN, cityFragmentWasShown)
            // A null type is left out instead of stored, so providePresenter sees no key and
            // applies no preset.
            if (preselectedOrderType != null) {
                args.putInt(ARG_PRESELECTED_ORDER_TYPE, preselectedOrderType.ordinal)
            }
            args.putBoolean(ARG_NAVIGATE_TO_HOME_WHEN_NO_INTERNET, navigateToHomeWhenNoInternet)
            fragment.arguments = args
            return fragment
        }
    }
}
