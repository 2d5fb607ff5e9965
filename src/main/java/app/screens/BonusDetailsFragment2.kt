/*
 * Hosts a Cicerone navigator for the bonus details flow. In onCreate it builds a ScreenComponent,
 * injects itself and exposes that component to children through Provider.get. On first creation it
 * opens the bonus details screen, passing the flag stored in its arguments.
 */
package app.screens

import android.os.Bundle
import androidx.core.os.bundleOf
import app.di.AppScreensInjector
import app.di.ScreenComponent
import modules.CoreModule
import app.ui.base.BaseMvpFragment
import core.holder.Provider
import javax.inject.Inject
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.ScreenFactory

class BonusDetailsFragment2 : BaseMvpFragment(), Provider<AppScreensInjector> {

    @Inject
    lateinit var holder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    private var component: AppScreensInjector? = null

    override val lifecycleHandler: NavigatorHolder get() = holder

    /**
     * Throws NullPointerException if called before onCreate has run initComponent.
     */
    override fun get() = component!!

    private fun initComponent() {
        component = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        component!!.injectStories(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds and injects before super.onCreate, so router and holder are set before the base
        // class and the navigation below use them.
        initComponent()
        super.onCreate(savedInstanceState)
        // Skipped after recreation, so the details screen is not pushed a second time onto the
        // restored chain.
        if (savedInstanceState == null) {
            // Throws if the fragment was not given an arguments bundle. A bundle without the key
            // yields false.
            val isAfterRegistration = requireArguments().getBoolean(ARG_BONUS_DETAILS)
            router.navigateTo(ScreenFactory.bonusDetailsScreen(isAfterRegistration))
        }
    }

    companion object {

        private const val ARG_BONUS_DETAILS = "ru.goulash.skyfood.ARG_BONUS_DETAILS"

        /**
         * The only place the flag is written, so creating this fragment any other way loses it.
         */
        fun newInstance(isAfterRegistration: Boolean) = BonusDetailsFragment2().apply {
            arguments = bundleOf(ARG_BONUS_DETAILS to isAfterRegistration)
        }
    }
}
