package app.views

import app.model.CartItem
import app.model.IngredientChange
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Dialog of the cart items that are in the stop list or whose ingredients were changed
 */
interface StopListView : MvpView {

    /** Items whose ingredient was changed, with the change to approve */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderChangeIngredient(items: List<CartItem>, ingredient: IngredientChange)

    /** Items given by the screen that opened the dialog, with its title and button texts */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderStopListByArgs(items: List<CartItem>, title: String, okText: String, cancelText: String)

    /**
     * Dropped when no view is attached, and never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showDefaultError()

    /**
     * Only the last loading state is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(visible: Boolean)

    /** Items that are not available in the asked quantity */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderStopList(items: List<CartItem>)

    /**
     * Kept as a state command, so a view attached later is closed too.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun close(withResult: Boolean)

    /**
     * Dropped when no view is attached, and never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(error: Throwable)
}
