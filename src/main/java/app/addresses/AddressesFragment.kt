/*
 * Hosts the saved-addresses flow. On creation it builds an AppScreensInjector and injects its own
 * router and navigator holder, and on first creation it makes the saved-addresses screen the root.
 * It exposes the built component through get(), which throws if called before onCreate.
 */
package app.addresses

import android.os.Bundle
import app.di.AppScreensInjector
import app.di.ScreenComponent
import core.holder.Provider
import modules.CoreModule
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.ScreenFactory
import app.ui.base.BaseMvpFragment

class AddressesFragment : BaseMvpFragment(), Provider<AppScreensInjector> {

    private var component: AppScreensInjector? = null

    override lateinit var router: Router
    lateinit var holder: NavigatorHolder

    private fun injectDependencies() {
        component = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        component!!.injectAddresses(this)
    }

    override fun get(): AppScreensInjector = component!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit router and holder are already set when the
        // base class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // On recreation the root is not reset, so the existing screen chain is kept.
        if (savedInstanceState == null) {
            with(router) {
                newRootScreen(
                    screen = ScreenFactory.savedAddressesScreen()
                )
            }
        }
    }

    override val lifecycleHandler: NavigatorHolder get() = holder

    companion object
}
