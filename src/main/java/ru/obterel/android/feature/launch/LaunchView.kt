/*
 * Moxy view contract for the launch screen, through which the presenter sends one-time navigation
 * and a replayable animation.
 */
package ru.obterel.android.feature.launch

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.ErrorView

interface LaunchView :
    MvpView,
    ErrorView {

    /**
     * Runs once and is not replayed when the view reattaches, so a navigation is never repeated.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showNavigation(navigation: Navigation)

    /**
     * Only the latest command with this tag stays in the view state, so reattaching replays the
     * animation once.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = ANIMATE_TAG)
    fun playAnimation()

    sealed interface Navigation {
        data object Delivery : Navigation
        data object Banners : Navigation
        data object Main : Navigation
        data class Programs(
            val hasReferralProgram: Boolean,
            val hasBranoNex: Boolean,
        ) : Navigation

        data object ExitDialog : Navigation
        data class Order(val orderId: Int) : Navigation
    }

    private companion object {
        const val ANIMATE_TAG = "LaunchView.ANIMATE_TAG"
    }
}
