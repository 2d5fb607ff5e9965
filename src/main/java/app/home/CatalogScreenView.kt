/*
 * Declares the commands a presenter sends to the home catalog screen, each tagged with a Moxy
 * strategy that decides what happens to a call when no view is attached. AddToEndSingle commands,
 * such as the address, catalog, cart, progress and bar visibility, keep only the latest call of
 * each command in the view state and replay it when a view attaches, so a recreated screen gets
 * back its last content. OneExecution commands, such as page and product navigation, run once and
 * are not replayed. showDeliveryTime uses Skip, so a call made while no view is attached is lost.
 */
package app.home

import app.delivery.DeliveryInfoHelper
import app.catalog.model.MainCatalogAdapterModel
import app.model.Cart
import app.model.DeliveryType.Type as DeliveryType
import app.model.Order
import app.model.OrderInfo
import app.model.PromoPage
import app.ui.base.BaseView
import app.ui.base.ErrorView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.data.BonusesInfo
import ru.obterel.android.model.catalog.CatalogItems as CatalogAdapterItem
import java.util.Date

interface CatalogScreenView : MvpView, BaseView, ErrorView {

    /**
     * Only the latest address survives in the view state, so a recreated screen shows the most
     * recent street and number rather than every earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddress(street : String,number : String)

    /**
     * Navigation runs once and is not replayed, so reattaching the view never reopens a page that
     * was already opened.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPage(pageId: Int, pageIdArray: IntArray)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPreselectedType(withPreselectedType: DeliveryType?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showScore(
        scoreOrderInfo: OrderInfo,
    )


    /**
     * Skip strategy: the call reaches only views that are attached right now and is not stored, so
     * the presenter has to send it again after the screen is recreated.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showDeliveryTime(
        deliveryType: DeliveryType,
        availableDeliveryTypes: List<DeliveryType>,
        deliveryDate: Date,
        currentDate: Date,
        deliveryTime: Int?,
        displayTimeZone: String?,
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun selectDeliveryType(selectedType: DeliveryType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCatalog(catalog: List<MainCatalogAdapterModel>)




    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCatalogModel(model: BonusesInfo)


    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCart(cart: Cart)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategories(categories: List<CatalogAdapterItem.Category>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryInfo(deliveryInfoHelper: DeliveryInfoHelper)


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCity(cityName: String, isSelfDelivery: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrders(orders: List<Order>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(categoryId: Int?, productId: Int?)

    /**
     * Each new call replaces the stored one, so showProgress(false) after showProgress(true)
     * leaves the screen without progress after it is restored.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    /**
     * Unlike showProgress, this is not replayed on reattach, so a recreated view does not get back
     * an earlier show or hide call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBlockingProgress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBottomBarVisible(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCartButtonVisible(isVisible: Boolean)


    /**
     * The stories list and flag are stored as one call, so a later call with a new list also
     * replaces the stored flag.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStories(stories: List<PromoPage>, isHasUserBrivoNo: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonuses(bonusesPercent: Int, sizeOfBonuses: Int)
}
