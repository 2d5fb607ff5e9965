package modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import ru.obterel.android.view.base.BaseActivity

/**
 * Module of an activity: the activity and its app-level navigation (router and navigator holder).
 */
class ActivityModule(private val activity: BaseActivity) {

    /**
     * One Cicerone per module. The router's commands reach whatever navigator is set on this
     * module's holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    fun activity(): BaseActivity = activity

    fun router(): Router = cicerone.router

    fun navigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
}
