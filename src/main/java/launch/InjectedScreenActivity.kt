/*
 * Builds a LaunchComponent from the screen and app components plus a CoreModule for this screen,
 * and hands it out through Provider. The component then injects the navigator holder and router.
 * On a fresh start, the launch screen is set as the navigation root.
 */
package launch

import modules.CoreModule
import android.os.Bundle
import app.di.LaunchComponent
import app.di.LaunchInjector
import app.ui.base.BaseMvpFragment
import core.holder.Provider
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.ScreenFactory

class InjectedScreenActivity :
    BaseMvpFragment(),
    Provider<LaunchInjector> {

    private var component5: LaunchInjector? = null

    private fun initComponent() {
        component5 = LaunchComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
    }

    /**
     * Throws if called before onCreate has built the component.
     */
    override fun get(): LaunchInjector = component5!!

    lateinit var holder: NavigatorHolder

    override val lifecycleHandler: NavigatorHolder
        get() = holder

    override lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before the base class starts using it
        initComponent()
        super.onCreate(savedInstanceState)
        // The router and holder are lateinit and stay unset until this injection runs.
        component5!!.injectActivity(this)
        // When restoring from saved state this is skipped, so the root screen is not set a second
        // time.
        if (savedInstanceState == null) {
            router.newRootScreen(ScreenFactory.launchScreen())
        }
    }

    companion object
}
