/*
 * Opens the courier position screen for one order. newInstance puts the order number into
 * arguments. Before super.onCreate, onCreate builds the screen component and injects the holder
 * and router into this fragment. On first creation it then replaces the current screen with the
 * courier position screen. The built component is kept so get can hand it out as a Provider.
 */
package app.order2

import android.os.Bundle
import app.di.AppScreensInjector
import app.di.ScreenComponent
import modules.CoreModule
import core.holder.Provider
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import ru.obterel.android.ScreenFactory
import app.ui.base.BaseMvpFragment

class OrderScreenFragment : BaseMvpFragment(),
    Provider<AppScreensInjector> {

    companion object Factory {
        private const val ARG_ORDER_NUMBER = "ru.goulash.skyfood.order_number"

        fun newInstance(orderNumber: String) =
            OrderScreenFragment()
                .apply {
                    arguments = Bundle(1).apply { putString(ARG_ORDER_NUMBER, orderNumber) }
                }
    }

    private var component4: AppScreensInjector? = null

    lateinit var holder: NavigatorHolder
    override lateinit var router: Router

    override val lifecycleHandler: NavigatorHolder get() = holder
    fun provideRouter(): Router = router

    /**
     * Throws if called before onCreate has built the component.
     */
    override fun get(): AppScreensInjector = component4!!

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent()
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null){
            // A missing order number falls back to an empty string.
            router.replaceScreen(ScreenFactory.courierPositionScreen(true, requireArguments().getString(ARG_ORDER_NUMBER, "")))
        }
    }

    private fun initComponent() {
        component4 = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        component4!!.injectOrderScreen(this)
    }
}
