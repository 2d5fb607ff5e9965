package analytics2

import app.model.DeliveryType
import app.model.Order

interface EventReporter {
    fun reportRemoveFromCart(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String)
    fun reportAddAlreadyOrderedProduct(id: Int, name: String, price: Double, quantity: Double, sourceScreenName: String)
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
}
