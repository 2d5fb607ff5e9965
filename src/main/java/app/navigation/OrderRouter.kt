/*
 * Router whose openOrder replaces the current screen with the current-order screen instead of
 * stacking it.
 */
package app.navigation

import com.github.terrakok.cicerone.Router
import ru.obterel.android.ScreenFactory

class OrderRouter : Router() {
    fun openOrder(orderId: Int?, isNewOrder: Boolean) =
        replaceScreen(ScreenFactory.currentOrderScreen(orderId, isNewOrder))
}
