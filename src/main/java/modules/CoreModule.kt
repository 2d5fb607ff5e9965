package modules

import app.ui.base.BaseMvpFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

/**
 * Module of a flow screen: the screen itself and the local navigation (router and navigator holder)
 * of the screens nested in it.
 */
class CoreModule(private val fragment: BaseMvpFragment) {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    fun ui(): BaseMvpFragment = fragment

    fun api(): Router = cicerone.router

    fun repository(): NavigatorHolder = cicerone.getNavigatorHolder()
}
