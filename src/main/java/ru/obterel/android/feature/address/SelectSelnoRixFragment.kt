/*
 * Opens the address selection flow and decides whether the user goes straight to the map address
 * form or first to the city list. In onCreate it builds its dependency component and injects
 * itself. On a fresh start it then checks AppCache: if a city is already known, it opens the form
 * at once; if not, it asks the presenter to load cities. The presenter answers through the view
 * callbacks, which toggle the shimmer placeholder and navigate with the router.
 */
package ru.obterel.android.feature.address

import android.os.Bundle
import androidx.core.view.isVisible
import modules.CoreModule
import app.di.SelectSelnoRixComponentBuilder
import app.di.SelectDeliveryInjector
import core.holder.Provider
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.FragmentSelectSelnoRixBinding
import selnorix.SelectSelnoRixView
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding

class SelectSelnoRixFragment : BaseMvpFragment(), SelectSelnoRixView,
    Provider<SelectDeliveryInjector> {

    companion object {
        private const val EXTRA_NAVIGATION_CAN_BACK = "ru.goulash.skyfood.extra.NAVIGATION.CAN_BACK"

        /**
         * The flag is stored in the arguments so that it survives recreation. openAddressForm
         * reads it back later.
         */
        fun newInstance(canBack: Boolean) = SelectSelnoRixFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_NAVIGATION_CAN_BACK, canBack)
            }
        }
    }

    override val containerId = R.id.page

    override val layoutId = R.layout.fragment_select_delivery_flow

    @Inject
    lateinit var appCache: AppCache

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder
    override val lifecycleHandler: NavigatorHolder get() = holder

    @Inject
    @InjectPresenter
    lateinit var presenter: SelectSelnoRixPresenter

    private var injector: SelectDeliveryInjector? = null

    private val binding by viewBinding(FragmentSelectSelnoRixBinding::bind)

    /**
     * This throws if it is called before initComponent has run in onCreate.
     */
    override fun get(): SelectDeliveryInjector {
        return injector!!
    }

    override fun showProgress(show: Boolean) {
        binding.shimmerAddressesList.root.isVisible = show
    }

    override fun openAddressForm() {
        // requireArguments throws if the fragment was not created through newInstance.
        val canBack = requireArguments().getBoolean(EXTRA_NAVIGATION_CAN_BACK)
        val screen =
            ScreenFactory.selectAddressOnMapScreen(
                canBack = canBack,
                citiesWasShown = false,
            )
        router.navigateTo(screen)
    }

    override fun openAddressList() {
        val screen = ScreenFactory.selectCityScreen(currentCityId = null)
        router.navigateTo(screen)
    }

    @ProvidePresenter
    fun providePresenter(): SelectSelnoRixPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and fields are injected before super.onCreate, so get() and the
        // injected fields are ready for anything the base class does there.
        initComponent()
        get().injectSelectSelnoRix(this)
        super.onCreate(savedInstanceState)

        // After recreation the routing has already happened, so it runs only on the first
        // creation.
        if (savedInstanceState == null) {
            // если нет текущего адреса делаем проверку запрос на количество добавленных городов
            if (!appCache.hasCity()) {
                presenter.refresh()
            } else {
                openAddressForm()
            }
        }
    }

    private fun initComponent() {
        injector = SelectSelnoRixComponentBuilder.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
    }
}
