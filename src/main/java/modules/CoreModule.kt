package modules

import app.navigation.OrderRouter
import app.ui.base.BaseMvpFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

/**
 * Module of a flow screen: the screen itself and the local navigation (router and navigator holder)
 * of the screens nested in it. The router is an OrderRouter: the orders history opens an order through it.
 */
class CoreModule(private val fragment: BaseMvpFragment) {

    /**
     * A local Cicerone built on an OrderRouter. api() returns its router and repository() its
     * navigator holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create(OrderRouter())

    fun ui(): BaseMvpFragment = fragment

    fun api(): Router = cicerone.router

    fun repository(): NavigatorHolder = cicerone.getNavigatorHolder()
}
