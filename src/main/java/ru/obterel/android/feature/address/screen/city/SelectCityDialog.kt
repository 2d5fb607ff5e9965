/*
 * Shows a searchable list of cities in a bottom sheet and passes the chosen city id back to the
 * caller through the fragment result API. It implements SelectCityView. SelectCityPresenter drives
 * it by calling showCities, onCitySelected, setProgressVisible, setHeaderVisible, navigateBack and
 * returnCityResult. The sheet sends user input back to the presenter through filterCities and
 * selectCity. The id of the city already selected travels in the arguments bundle and reaches the
 * presenter when Moxy asks providePresenter for it, so injection in onCreate has to fill the
 * presenter field before super.onCreate runs.
 */
package ru.obterel.android.feature.address.screen.city

import app.ui.city.CityAdapter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppScreensInjector
import app.di.CartInjector
import app.di.SelectDeliveryInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import app.checkout3.CityModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentCitiesBinding
import ru.obterel.android.view.base.BaseSizedBottomSheet
import app.ui.base.viewBinding
import selectcity.SelectCityView

class SelectCityDialog : BaseSizedBottomSheet() , SelectCityView {

    companion object {
        private const val ARG_CURRENT_SELECTED_CITY_ID = "ARG_CURRENT_SELECTED_CITY_ID"

        /**
         * The bundle stays empty when currentSelectedCityId is null, so providePresenter later
         * reads -1. For example, newInstance(42) stores 42, while newInstance(null) stores
         * nothing.
         */
        fun newInstance(currentSelectedCityId : Int?) : SelectCityDialog {
            return SelectCityDialog().apply {
                arguments = Bundle(1).apply {
                    currentSelectedCityId?.let {
                        putInt(ARG_CURRENT_SELECTED_CITY_ID, it)
                    }
                }
            }
        }
    }

    override val sheetOffset = 16

    private val binding by viewBinding(FragmentCitiesBinding::bind)

    override val layoutResId: Int
        get() = R.layout.fragment_cities

    @InjectPresenter
    lateinit var presenter: SelectCityPresenter
    lateinit var router : Router

    private val cityAdapter by lazy {
        CityAdapter(::onCityClick)
    }

    /**
     * An empty result clears the adapter and shows linearLayout in place of the list. A non-empty
     * result gives the adapter a new mutable copy of the list and hides linearLayout again.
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


    override fun onRetryClick() {
    }

    /**
     * The search hint falls back to the select_your_city_title string when the presenter has no
     * name for the city, and the adapter is told which id to mark as current.
     */
    override fun onCitySelected(cityId: Int, cityName: String?) {
        binding.searchEditText.hint = cityName ?: getString(R.string.select_your_city_title)
        cityAdapter.updateCurrentCity(cityId)
    }

    /**
     * The adapter calls this on a tap. The decision is left to the presenter, which answers
     * through onCitySelected or returnCityResult.
     */
    private fun onCityClick(cityId : Int) {
        presenter.selectCity(cityId)
    }

    override fun setProgressVisible(value: Boolean) {
        binding.loadingBinding.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Moxy calls this to get the presenter. It returns the injected instance after seeding it with
     * the id from the arguments, or -1 when none was passed.
     */
    @ProvidePresenter
    fun providePresenter() : SelectCityPresenter {
        presenter.setCurrentCityId(requireArguments().getInt(ARG_CURRENT_SELECTED_CITY_ID, -1))
        return presenter
    }

    /**
     * Tries SelectDeliveryInjector, then CartInjector, then AppScreensInjector, and injects from
     * the first component present. This order decides which component wins when more than one is
     * available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (hasComponent(SelectDeliveryInjector::class.java)) {
            requireComponent(SelectDeliveryInjector::class.java).injectSelectCity(this)
        } else if (hasComponent(CartInjector::class.java)) {
            requireComponent(CartInjector::class.java).injectSelectCity(this)
        } else if (hasComponent(AppScreensInjector::class.java))
            requireComponent(AppScreensInjector::class.java).injectSelectCity(this)
        super.onCreate(savedInstanceState)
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
        // Each edit filters the list again through the presenter. The clear icon shows only while
        // the field holds text.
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

        // Setting empty text fires onTextChanged above, which filters with an empty query and
        // hides this icon.
        binding.imageView.setOnClickListener {
            binding.searchEditText.setText("")
        }

    }

    /**
     * Whatever canBack holds, Cicerone's newRootScreen replaces the whole navigation chain with
     * the map address screen from ScreenFactory.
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
     * Posts the id under this request key, which the caller has to listen on, with the Int stored
     * under the bundle key. The sheet then dismisses itself.
     */
    override fun returnCityResult(cityId: Int) {
        setFragmentResult(
            "ru.goulash.skyfood.request.CITY_ID",
            bundleOf(
                "ru.goulash.skyfood.bundle.CITY_ID" to cityId
            )
        )
        dismiss()
    }
}
