/*
 * Sends each reporting call to a list of EventReporter instances, passing the same arguments to
 * each in list order. It also owns the process-wide screen-name table. cacheScreens fills the
 * table and BaseEventReporter reads it, so mappings must be cached before screen events are
 * reported. With an empty reporter list every call does nothing.
 */
package analytics2

import app.model.DeliveryType
import app.model.Order

/**
 * Reporters run one after another on the calling thread. If one throws, forEach stops and later
 * reporters miss that event.
 */
class CompositeReporter(
    private val reporters: List<EventReporter>
) : ScreenMappingReporter {
    companion object {
        /**
         * Shared through the companion object by every instance. Keys are the names callers pass
         * in and values are the names sent out.
         */
        val screens: MutableMap<String, String> = hashMapOf()
    }

    override fun reportRemoveFromCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        reporters.forEach { it.reportRemoveFromCart(id, name, price, quantity, sourceScreenName) }
    }

    override fun reportAddAlreadyOrderedProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        reporters.forEach { it.reportAddAlreadyOrderedProduct(id, name, price, quantity, sourceScreenName) }
    }

    override fun reportShowScreen(screenName: String?, sourceScreenName: String?) {
        reporters.forEach { it.reportShowScreen(screenName, sourceScreenName) }
    }

    override fun reportButtonClick(button: AppButton, additionalParam: Map<String, String>?) {
        reporters.forEach { it.reportButtonClick(button, additionalParam) }
    }

    override fun reportLoginSuccess(typeAuthorization: AnalyticsLoginType, sourceScreenName: String, mobilePhone: String) {
        reporters.forEach { it.reportLoginSuccess(typeAuthorization, sourceScreenName, mobilePhone) }
    }

    override fun reportAddToCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        reporters.forEach { it.reportAddToCart(id, name, price, quantity, sourceScreenName) }
    }

    override fun reportScreenTime(screenName: String?, screenTime: Long) {
        reporters.forEach { it.reportScreenTime(screenName, screenTime) }
    }

    override fun reportPurchase(
        orderNumber: String,
        price: Int,
        items: List<Order.Product>,
        pushIsOn: Boolean,
        isHistoryAddress: Boolean?,
        isPaidBonuses: Boolean
    ) {
        reporters.forEach {
            it.reportPurchase(orderNumber, price, items, pushIsOn, isHistoryAddress, isPaidBonuses)
        }
    }

    override fun reportShowCartScreen(cartSize: Int, cartPrice: Float) {
        reporters.forEach { it.reportShowCartScreen(cartSize, cartPrice) }
    }

    override fun reportClearCart() {
        reporters.forEach { it.reportClearCart() }
    }

    override fun reportAddRecommendedCartProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String) {
        reporters.forEach { it.reportAddRecommendedCartProduct(id, name, price, quantity, sourceScreenName) }
    }

    override fun reportPhoneEntered(mobilePhone: String) {
        reporters.forEach {
            it.reportPhoneEntered(mobilePhone)
        }
    }

    override fun reportShowProductCart(name: String, id: Int, price: Double, sourceScreenName: String?) {
        reporters.forEach { reporter ->
            reporter.reportShowProductCart(name, id, price, sourceScreenName)
        }
    }

    override fun reportSubcategoryClick(categoryId: Int, categoryName: String) {
        reporters.forEach {
            it.reportSubcategoryClick(categoryId, categoryName)
        }
    }

    override fun cacheScreens(screens: Map<String, String>) {
        // Merges rather than replaces: keys absent from the new map remain, and a repeated key
        // takes the new value. Nothing goes to the reporters, which read this table directly.
        CompositeReporter.screens.putAll(screens)
    }

    override fun reportChangeDelivery(type: DeliveryType.Type) {
        reporters.forEach {
            it.reportChangeDelivery(type)
        }
    }

    override fun reportUsingVpn() {
        reporters.forEach {
            it.reportUsingVpn()
        }
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
        // The interface aliases are not overridden here, so they land in this method and reach
        // every reporter too.
        reporters.forEach { it.logEvent(event, params) }
    }
}
