/*
 * Turns each typed reporting call into an analytics event plus a parameter map and passes both to
 * internalSendReport, which subclasses implement. Screen names are translated through the shared
 * CompositeReporter.screens table, so cacheScreens must fill it first. Depending on the method, an
 * unmapped screen sends an empty string, leaves the key out, or drops the event.
 * reportPhoneEntered is not implemented here, so every subclass must supply it.
 */
package analytics2

import app.model.DeliveryType
import app.model.Order

abstract class BaseEventReporter : EventReporter {
    /**
     * Every method in this class ends here; none of them pass customArgs, so it stays the empty
     * default.
     */
    abstract fun internalSendReport(
        event: AnalyticsEvent,
        args: Map<String, Any?> = mutableMapOf(),
        customArgs: Map<String, String> = mutableMapOf()
    )

    override fun reportRemoveFromCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        // An unmapped screen name is sent as an empty string, so the event still goes out.
        val sourceScreen = CompositeReporter.screens[sourceScreenName] ?: ""
        internalSendReport(
            AnalyticsEvent.REMOVE_FROM_CART, mutableMapOf(
                "amount" to price,
                "item_id" to id,
                "item_name" to name,
                "source_screen_name" to sourceScreen
            )
        )
    }

    override fun reportAddAlreadyOrderedProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        val sourceScreen = CompositeReporter.screens[sourceScreenName] ?: ""
        internalSendReport(
            AnalyticsEvent.ADD_ALREADY_ORDERED_PRODUCT, mutableMapOf(
                "item_id" to id,
                "item_name" to name,
                "amount" to price,
                "source_screen_name" to sourceScreen
            )
        )
    }

    override fun reportShowScreen(screenName: String?, sourceScreenName: String?) {
        // A null or unmapped screen returns early and nothing is sent. A missing source mapping
        // below only leaves out source_screen_name.
        val screen = CompositeReporter.screens[screenName] ?: return
        val sourceScreen = sourceScreenName?.let { CompositeReporter.screens[it] }
        internalSendReport(
            AnalyticsEvent.SHOW_SCREEN, mutableMapOf("screen_name" to screen).apply {
                sourceScreen?.let { put("source_screen_name", it) }
            }
        )
    }

    override fun reportButtonClick(button: AppButton, additionalParam: Map<String, String>?) {
        internalSendReport(
            AnalyticsEvent.BUTTON_CLICK, mutableMapOf("button_name" to button.analyticsName).apply {
                // Extra pairs go in after button_name, so a caller key named button_name replaces
                // the button's own name.
                additionalParam?.let { putAll(it) }
            })
    }

    override fun reportLoginSuccess(typeAuthorization: AnalyticsLoginType, sourceScreenName: String, mobilePhone: String) {
        // The login type is sent by its analyticsName, and an unmapped source screen becomes an
        // empty string.
        internalSendReport(
            AnalyticsEvent.LOGIN_SUCCESS, mutableMapOf(
                "authorization_registration" to typeAuthorization.analyticsName,
                "source_screen_name" to (CompositeReporter.screens[sourceScreenName] ?: "")
            )
        )
    }

    override fun reportAddToCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        internalSendReport(
            AnalyticsEvent.ADD_TO_CART, mutableMapOf(
                "item_id" to id,
                "item_name" to name,
                "amount" to price,
                "source_screen_name" to (CompositeReporter.screens[sourceScreenName] ?: "")
            )
        )
    }

    override fun reportScreenTime(screenName: String?, screenTime: Long) {
        // The mapped screen name itself is the key and the time is its value: a mapping Cart to
        // cart with 1500 sends {cart=1500}. The return inside the map literal drops the event when
        // there is no mapping.
        internalSendReport(AnalyticsEvent.SOURCE_SCREEN_TIME, mutableMapOf((
            CompositeReporter.screens[screenName] ?: return
        ) to screenTime))
    }

    override fun reportPurchase(
        orderNumber: String,
        price: Int,
        items: List<Order.Product>,
        pushIsOn: Boolean,
        isHistoryAddress: Boolean?,
        isPaidBonuses: Boolean
    ) {
        internalSendReport(
            AnalyticsEvent.PURCHASE,
            mutableMapOf<String, Any?>(
                "id" to orderNumber,
                "amount" to price,
                "notifications_enabled" to pushIsOn,
                "paid_by_bonuses" to isPaidBonuses
            ).apply {
                // A null value leaves is_history_address out instead of sending null.
                isHistoryAddress?.let {
                    put("is_history_address", it)
                }
            })
    }

    override fun reportShowCartScreen(cartSize: Int, cartPrice: Float) {
        internalSendReport(
            AnalyticsEvent.SHOW_CART_SCREEN,
            mutableMapOf(
                "cart_size" to cartSize,
                "cart_price" to cartPrice
            )
        )
    }

    override fun reportClearCart() {
        internalSendReport(AnalyticsEvent.CLEAR_CART)
    }

    override fun reportAddRecommendedCartProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        internalSendReport(
            AnalyticsEvent.ADD_RECOMMENDED_CART_PRODUCT, mutableMapOf(
                "item_id" to id,
                "item_name" to name,
                "amount" to price,
                "source_screen_name" to (CompositeReporter.screens[sourceScreenName] ?: "")
            )
        )
    }

    override fun reportShowProductCart(
        name: String,
        id: Int,
        price: Double,
        sourceScreenName: String?
    ) {
        // Unlike the cart methods above, a null or unmapped source leaves source_screen_name out
        // entirely.
        val sourceScreen = sourceScreenName?.let { CompositeReporter.screens[it] }
        internalSendReport(
            AnalyticsEvent.SHOW_PRODUCT_CART, mutableMapOf<String, Any?>(
                "item_name" to name,
                "item_id" to id,
                "amount" to price
            ).apply {
                sourceScreen?.let { put("source_screen_name", it) }
            }
        )
    }

    override fun reportUsingVpn() {
        internalSendReport(AnalyticsEvent.USING_VPN, mutableMapOf("vpn_enabled" to true))
    }

    override fun reportSubcategoryClick(categoryId: Int, categoryName: String) {
        internalSendReport(
            AnalyticsEvent.SUBCATEGORY_CLICK,
            mutableMapOf(
                "category_id" to categoryId,
                "category_title" to categoryName
            )
        )
    }

    override fun reportChangeDelivery(type: DeliveryType.Type) {
        internalSendReport(
            AnalyticsEvent.CHANGE_DELIVERY,
            mutableMapOf(
                "order_type" to type.name
            )
        )
    }

    /**
     * Replaces the interface's log-only default, so the aliases that call logEvent (report, track,
     * log and the rest) reach internalSendReport with their parameters unchanged.
     */
    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
        internalSendReport(event, params)
    }
}
