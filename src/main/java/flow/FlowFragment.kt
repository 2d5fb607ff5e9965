/*
 * Hosts a cart flow with its own Cicerone router and navigator holder. onCreate builds the cart
 * injector and injects this fragment before calling super. It opens the cart details screen as
 * root only on a fresh start, so a restored back stack is kept. Child screens get the injector
 * through get().
 */
package flow

import android.os.Bundle
import core.holder.Provider
import app.di.CartComponent
import app.di.CartInjector
import javax.inject.Inject
import modules.CoreModule
import ru.obterel.android.ScreenFactory
import app.ui.base.BaseMvpFragment

class FlowFragment : BaseMvpFragment(), Provider<CartInjector> {

    @Inject
    lateinit var holder: com.github.terrakok.cicerone.NavigatorHolder

    @Inject
    override lateinit var router: com.github.terrakok.cicerone.Router

    private var component6: CartInjector? = null

    private fun injectDependencies() {
        component6 = CartComponent.newBuilder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        component6?.injectCartFlow(this)
    }

    override val lifecycleHandler: com.github.terrakok.cicerone.NavigatorHolder
        get() = holder

    override fun get(): CartInjector {
        // Throws if called before onCreate has built the injector.
        return component6!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            router.newRootScreen(ScreenFactory.cartDetailsScreen())
        }
    }

    companion object
}
