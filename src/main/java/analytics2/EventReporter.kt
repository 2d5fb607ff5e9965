/*
 * Declares one typed reporting method per app event, plus a generic logEvent that all the
 * convenience aliases route through. The default logEvent only writes the event name and
 * parameters to the Android debug log, so an implementation that overrides it changes what every
 * alias does. The companion report writes to the debug log without any reporter instance.
 */
package analytics2

import android.content.Context
import android.util.Log
import app.model.DeliveryType
import app.model.Order

interface EventReporter {
    fun reportRemoveFromCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String)
    fun reportAddAlreadyOrderedProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String)
    /**
     * A caller may omit the source screen; implementations then receive null.
     */
    fun reportShowScreen(screenName: String?, sourceScreenName: String? = null)
    fun reportButtonClick(button: AppButton, additionalParam: Map<String, String>? = null)
    fun reportLoginSuccess(typeAuthorization: AnalyticsLoginType, sourceScreenName: String, mobilePhone: String)
    fun reportAddToCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String)
    fun reportScreenTime(screenName: String?, screenTime: Long)
    fun reportPurchase(
        orderNumber: String,
        price: Int,
        items: List<Order.Product>,
        pushIsOn: Boolean,
        isHistoryAddress: Boolean?,
        isPaidBonuses: Boolean
    )

    fun reportShowCartScreen(
        cartSize: Int,
        cartPrice: Float
    )

    fun reportClearCart()
    fun reportAddRecommendedCartProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String)
    fun reportPhoneEntered(mobilePhone:String)
    fun reportShowProductCart(name: String, id: Int, price: Double, sourceScreenName: String?)
    fun reportUsingVpn()
    fun reportSubcategoryClick(categoryId: Int, categoryName: String)
    fun reportChangeDelivery(type: DeliveryType.Type)

    /** Records a plain analytics event with its parameters. */
    fun logEvent(event: AnalyticsEvent, params: Map<String, Any?> = emptyMap()) {
        Log.d(TAG, "${event.name} $params")
    }

    /**
     * report, reportEvent and track forward their map to logEvent unchanged. trackEvent, sendEvent
     * and log always pass an empty map.
     */
    fun report(event: AnalyticsEvent, map: Map<String, Any?> = emptyMap()) = logEvent(event, map)

    fun reportEvent(event: AnalyticsEvent, map: Map<String, Any?> = emptyMap()) = logEvent(event, map)

    fun track(event: AnalyticsEvent, map: Map<String, Any?> = emptyMap()) = logEvent(event, map)

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun sendEvent(event: AnalyticsEvent) = logEvent(event)

    fun log(event: AnalyticsEvent) = logEvent(event)

    /**
     * Both screen aliases call reportShowScreen with no source screen.
     */
    fun logScreen(screenName: String?) = reportShowScreen(screenName)

    fun reportScreen(screenName: String?) = reportShowScreen(screenName)

    companion object {
        private const val TAG = "EventReporter"

        /** Records an event from a screen that has no reporter of its own. */
        fun report(context: Context, event: AnalyticsEvent) {
            // Static and bound to no reporter list, so these events reach only the debug log,
            // tagged with the context's class name.
            Log.d(TAG, "${event.name} from ${context.javaClass.simpleName}")
        }
    }
}
