package app.navigation

import p5.p_2
import ru.obterel.android.ScreenFactory

class OrderRouter : p_2() {
    fun openOrder(orderId: Int?, isNewOrder: Boolean) =
        h(ScreenFactory.instance.currentOrderScreen(orderId, isNewOrder))
}
