/*
 * Moxy view contract for the side menu; all calls but handleError keep only their latest value for
 * replay on reattach.
 */
package app.views

import app.model.User
import app.settings.AppSettings
import menu.NavigationItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Боковое меню: пользователь, бонусная карта, пункты меню и непрочитанные сообщения
 */
interface MainView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMenuItems(items: MutableList<NavigationItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onUserUpdated(user: User?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNotificationVisible(visibility: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderBonusCard(settings: AppSettings, user: User)

    /**
     * Errors are skipped rather than stored, so they are not replayed and are lost when no view is
     * attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun handleError(e: Throwable)
}
