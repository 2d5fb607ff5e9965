package app.di3

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

/** Local navigation of a nested flow: its own router and navigator holder. */
class StorageModule {

    /**
     * There is one Cicerone per module instance, so the router and holder given out always work
     * together.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    fun localApi(): Router = cicerone.router

    fun localRepository(): NavigatorHolder = cicerone.getNavigatorHolder()
}
