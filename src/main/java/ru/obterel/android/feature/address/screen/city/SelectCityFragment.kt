/*
 * Works like SelectCityDialog as a regular fragment: it shows the searchable city list, lets
 * SelectCityPresenter filter it and pick a city, and returns the chosen id through the Cicerone
 * router. When the presenter asks for a retry, it requests fine and coarse location permission. If
 * either is granted, it replaces the navigation chain with the map address screen. onCreate
 * injects the presenter and router before super.onCreate and registers the permission launcher
 * right after, so the launcher exists before the fragment starts. setupViews adds window inset
 * padding to the title text.
 */
package ru.obterel.android.feature.address.screen.city

import app.ui.city.CityAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.SelectDeliveryInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import dev.chrisbanes.insetter.applyInsetter
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import javax.inject.Inject
import app.checkout3.CityModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentCitiesBinding
import androidx.core.content.ContextCompat
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import selectcity.SelectCityView

class SelectCityFragment : BaseFragment(), SelectCityView {

    companion object {
        private const val ARG_CURRENT_SELECTED_CITY_ID = "ARG_CURRENT_SELECTED_CITY_ID"

        /**
         * The bundle stays empty when currentSelectedCityId is null, so providePresenter reads -1.
         * For example, newInstance(7) stores 7.
         */
        fun newInstance(currentSelectedCityId : Int?) : SelectCityFragment {
            return SelectCityFragment().apply {
                arguments = Bundle(1).apply {
                    currentSelectedCityId?.let {
                        putInt(ARG_CURRENT_SELECTED_CITY_ID, it)
                    }
                }
            }
        }
    }

    private val binding by viewBinding(FragmentCitiesBinding::bind)

    override val layoutResId: Int
        get() = R.layout.fragment_cities

    @InjectPresenter
    lateinit var presenter: SelectCityPresenter
    @Inject
    lateinit var router : Router

    /**
     * This is registered in onCreate. requestLocationPermission checks isInitialized first, so a
     * request made before registration does nothing.
     */
    private lateinit var requestPermissionLauncher : ActivityResultLauncher<Array<String>>

    private val cityAdapter by lazy {
        CityAdapter(::onCityClick)
    }

    /**
     * An empty list clears the adapter and shows linearLayout. Otherwise the adapter receives a
     * new mutable copy and linearLayout is hidden.
     */
    override fun showCities(cities: List<CityModel>) {
        if (cities.isEmpty()) {
            cityAdapter.submitList(emptyList())
            binding.linearLayout.show()
        } else {
            cityAdapter.submitList(cities.toMutableList())
            binding.linearLayout.hideGone()
        }
    }

    /**
     * Runs the base setup first, then pads the title text by the selected window insets.
     */
    override fun setupViews() {
        super.setupViews()
        binding.titleText.applyInsetter {
            applyInsets(this)
        }
    }

    /**
     * Does nothing when fine or coarse location is already granted. Otherwise it starts the system
     * request, and the answer arrives in onPermissionsResult.
     */
    override fun onRetryClick() {
        if (!hasLocationPermission()) {
            requestLocationPermission()
        }
    }

    /**
     * Uses the select_your_city_title string as the hint when cityName is null, and marks cityId
     * as current in the adapter.
     */
    override fun onCitySelected(cityId: Int, cityName: String?) {
        binding.searchEditText.hint = cityName ?: getString(R.string.select_your_city_title)
        cityAdapter.updateCurrentCity(cityId)
    }

    private fun onCityClick(cityId : Int) {
        presenter.selectCity(cityId)
    }

    override fun setProgressVisible(value: Boolean) {
        binding.loadingBinding.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Moxy obtains the presenter here. The injected instance is seeded with the argument id, which
     * is -1 when none was stored.
     */
    @ProvidePresenter
    fun providePresenter() : SelectCityPresenter {
        presenter.setCurrentCityId(requireArguments().getInt(ARG_CURRENT_SELECTED_CITY_ID, -1))
        return presenter
    }

    /**
     * Only SelectDeliveryInjector is consulted, so this fragment needs that component.
     * registerForActivityResult has to run while the fragment is being created, which is why the
     * launcher is set up here and not when a retry happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(SelectDeliveryInjector::class.java).injectSelectCityFragment(this)
        super.onCreate(savedInstanceState)
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = cityAdapter
        }

        //setup search input
        binding.searchEditText.inputType =
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Each edit filters again through the presenter. The clear icon is visible only while the
        // query is not empty.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                presenter.filterCities(s.toString())
                if (s.isNullOrEmpty()) binding.imageView.hideGone()
                else binding.imageView.show()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Clearing the text triggers onTextChanged, which filters with "" and hides the icon.
        binding.imageView.setOnClickListener {
            binding.searchEditText.setText("")
        }

    }

    /**
     * canBack is not consulted. newRootScreen drops the current chain and makes the map address
     * screen the only one.
     */
    override fun navigateBack(canBack: Boolean) {
        router.newRootScreen(
            ScreenFactory.selectAddressOnMapScreen()
        )
    }

    override fun setHeaderVisible(isVisible: Boolean) {
        binding.searchLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Cicerone hands the id to whatever listener is registered for this key, and exit then leaves
     * this screen. The key is the same one the dialog uses inside its result bundle.
     */
    override fun returnCityResult(cityId: Int) {
        router.sendResult("ru.goulash.skyfood.bundle.CITY_ID", cityId)
        router.exit()
    }

    /**
     * Entries missing from the map read as null and fail the == true test. Granting either
     * permission is enough; for example, coarse only still calls navigateBack(true).
     */
    private fun onPermissionsResult(map: Map<String, Boolean>) {
        if (map[Manifest.permission.ACCESS_FINE_LOCATION]
            == true || map[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) navigateBack(true)
    }

    /**
     * Counts location as granted when either the fine or the coarse permission is held for
     * appContext.
     */
    private fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        appContext,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        appContext,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestLocationPermission()
    {
        if (::requestPermissionLauncher.isInitialized) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Turns on only the third boolean flag of type and applies those insets as padding through
     * applyTypeInsets.
     */
    private fun applyInsets(applier: InsetterDsl) {
        applier
            .type(false, false, true){
                applyTypeInsets(this)
            }
    }

    private fun applyTypeInsets(insetsTypeBuilder: InsetterApplyTypeDsl) {
        insetsTypeBuilder.padding()
    }
}
