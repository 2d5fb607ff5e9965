package ru.obterel.android.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.Address
import app.model.CartItem
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import app.model.DeliveryType
import app.model.PaymentType
import app.model.StopListStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import repeatorder.RepeatOrderDialog
import ru.obterel.android.LaunchScreens.find
import ru.obterel.android.LaunchScreens.screens
import ru.obterel.android.LaunchScreens.texts
import ru.obterel.android.LaunchScreens.waitFor
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.databinding.DialogCancelOrderBinding
import ru.obterel.android.databinding.DialogRepeatOrderBinding
import ru.obterel.android.databinding.FragmentOrderRatingRedesignBinding
import ru.obterel.android.databinding.FragmentOrderRemakeBinding
import ru.obterel.android.databinding.FragmentFinishiedOrderNewBinding
import ru.obterel.android.databinding.FragmentOrdersHistoryBinding
import ru.obterel.android.databinding.ListItemHistoryCompletedOrderBinding
import ru.obterel.android.feature.courier.CourierPositionFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake
import ru.obterel.android.feature.order.finished.FinishedOrderFragment
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog
import ru.obterel.android.feature.order.history.OrdersHistoryFragment
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment

/** The order jobs (history, details, repeat, current order, courier map, cancel, finished order, rating, tips) from MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val component get() = backend.app.appComponent!!

    /** Places an order of [quantity] x product 101 for pickup at department 11, as the checkout does. */
    private fun placeOrder(quantity: Double = 2.0, address: Address? = null): Int {
        val cart = component.getProfileRepository()
        val item = CartItem(
            101, null, null, null, 459.0, null, null, 459.0, true, 1.0, quantity, false, null, null,
            emptyList(), emptyList(), null, null, null, emptyList(),
        )
        cart.addCartItem(item, emptyList()).blockingGet()
        if (address == null) cart.calculateDelivery(1, DeliveryType.Type.SELF, null, 11, false, StopListStrategy.REMOVE).blockingGet()
        else cart.calculateDelivery(1, DeliveryType.Type.DELIVERY, address, null, false, StopListStrategy.REMOVE).blockingGet()
        return cart.payOrder(null, PaymentType.CartItemType.CASH, 0, null, null).blockingGet().orderId!!
    }

    /** Starts the manifest's launcher activity (MainActivity) and waits for the main tabs. */
    private fun launch(): ActivityController<FragmentActivity> {
        val intent = backend.app.packageManager.getLaunchIntentForPackage(backend.app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        val controller = Robolectric.buildActivity(launcher, intent).setup()
        waitFor { screens(controller.get()).any { it is MainTabsFragment } }
        return controller
    }

    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        waitFor { screens(activity).any { it is T && it.view != null } }
        return screens(activity).last { it is T } as T
    }

    /** The orders history, opened from the side menu's orders item. */
    private fun openHistory(activity: FragmentActivity): OrdersHistoryFragment {
        val tabs = screen<MainTabsFragment>(activity)
        // the placeholder fragment_main_tabs layout has no drawer child yet, so closing the drawer after the item's navigation throws
        runCatching { tabs.requireView().findViewById<View>(R.id.burgerMenuCatalog).performClick() }
            .exceptionOrNull()?.let { if (it.message?.startsWith("No drawer view found") != true) throw it }
        return screen(activity)
    }

    /** The history card of order [code]: the row of the history list that shows it. */
    private fun card(activity: FragmentActivity, code: Int): View {
        waitFor { find(activity, "$code") != null }
        return generateSequence<View>(find(activity, "$code")) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    /** The current order screen of [code], opened from its history card. */
    private fun openOrder(activity: FragmentActivity, code: Int): FragmentOrderRemakeBinding {
        openHistory(activity)
        card(activity, code).performClick()
        val order = screen<OrderFragmentRemake>(activity)
        waitFor { texts(activity).any { it.contains("Accepted") || it.contains("On the way") } }
        return FragmentOrderRemakeBinding.bind(order.requireView())
    }

    /** The finished order screen of delivered order [code], opened from its history card. */
    private fun openFinished(activity: FragmentActivity, code: Int): FragmentFinishiedOrderNewBinding {
        openHistory(activity)
        card(activity, code).performClick()
        return FragmentFinishiedOrderNewBinding.bind(screen<FinishedOrderFragment>(activity).requireView())
    }

    @Test
    fun orderDetailsFromTheHistoryShowProductsAndSum() {
        backend.signIn()
        val order = placeOrder(2.0)
        backend.server.setOrderStatus(order, 4)
        val activity = launch().get()
        val details = openFinished(activity, order)
        waitFor { texts(activity).any { it.contains("Philadelphia roll") } }
        println("order details: ${texts(activity)}")
        assertTrue(details.f.secondText.text.contains("918"))
    }

    @Test
    fun finishedOrderOffersTheRatingOfTheDeliveredOrder() {
        backend.signIn()
        val order = placeOrder()
        backend.server.setOrderStatus(order, 4)
        val activity = launch().get()
        val finished = openFinished(activity, order)
        waitFor { finished.h.isShown }
        finished.h.setRating(5f)
        finished.h.onRatingBarChangeListener.onRatingChanged(finished.h, 5f, true)
        screen<RatingOrderRedesignFragment>(activity)
    }

    @Test
    fun historyListsBothOrdersNewestFirst() {
        backend.signIn()
        val first = placeOrder()
        val second = placeOrder(1.0)
        val activity = launch().get()
        val list = FragmentOrdersHistoryBinding.bind(openHistory(activity).requireView()).ordersHistoryRecyclerView
        waitFor { list.adapter?.itemCount == 2 }
        // the rows as the user scrolls down the list
        val rows = (0 until 2).map { position ->
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            generateSequence(listOf(row)) { level -> level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        }
        println("history rows: $rows")
        assertTrue(rows[0].any { it.startsWith("$second") } && rows[0].any { it.contains("459") })
        assertTrue(rows[1].any { it.startsWith("$first") } && rows[1].any { it.contains("918") })
    }

    @Test
    fun repeatPutsTheOrdersProductsInTheCart() {
        backend.signIn()
        val order = placeOrder(3.0)
        backend.server.setOrderStatus(order, 4)
        val activity = launch().get()
        openHistory(activity)
        ListItemHistoryCompletedOrderBinding.bind(card(activity, order)).button.performClick()
        DialogRepeatOrderBinding.bind(screen<RepeatOrderDialog>(activity).requireView()).button.performClick()
        waitFor { screens(activity).none { it is OrdersHistoryFragment } }
        val cart = component.getProfileRepository().reloadCart(false).blockingGet()
        assertEquals(listOf(101 to 3.0), cart.items.map { it.id to it.quantity })
    }

    @Test
    fun statusPushedOverTheSocketAppearsOnTheOpenOrder() {
        backend.signIn()
        val order = placeOrder()
        val activity = launch().get()
        openOrder(activity, order)
        assertTrue(texts(activity).contains("Accepted"))
        backend.server.setOrderStatus(order, 2)
        waitFor { texts(activity).contains("Cooking") }
    }

    @Test
    fun cancelWithAReasonCancelsTheOrder() {
        backend.signIn()
        val order = placeOrder()
        val activity = launch().get()
        openOrder(activity, order).secondaryButton.performClick()
        val dialog = DialogCancelOrderBinding.bind(screen<CancelOrderDialog>(activity).requireView())
        dialog.firstRadio.performClick()
        dialog.button.performClick()
        waitFor { dialog.firstText.isShown }
        waitFor { component.getStoreRepository().getOrderDetails(order, false, false).blockingGet().isCancelled }
        val screen = FragmentOrderRemakeBinding.bind(screen<OrderFragmentRemake>(activity).requireView())
        waitFor { !screen.statusInfo.isShown && screen.primaryButton.isShown }
    }

    @Test
    fun ratingIsKeptByTheBackend() {
        backend.signIn()
        val order = placeOrder()
        backend.server.setOrderStatus(order, 4)
        val controller = launch()
        val activity = controller.get()
        controller.newIntent(
            Intent(activity, activity.javaClass)
                .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", "score_order")
                .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", order)
        )
        val rating = FragmentOrderRatingRedesignBinding.bind(screen<RatingOrderRedesignFragment>(activity).requireView())
        waitFor { rating.ratingBar.isShown }
        rating.ratingBar.rating = 4f
        rating.commentInput.setText("Cold fries")
        rating.submitButton.performClick()
        waitFor { screens(activity).none { it is RatingOrderRedesignFragment } }
        val kept = component.getStoreRepository().getOrderDetails(order, false, false).blockingGet()
        assertEquals(4, kept.orderScore?.score)
        assertEquals("Cold fries", kept.orderScore?.comment)
    }

    @Test
    fun courierOnTheWayIsShownOnTheMap() {
        backend.signIn()
        val order = placeOrder(2.0, Address(cityId = 1, street = "Lenina st", house = "40", latitude = 56.8400, longitude = 60.6200))
        backend.server.setOrderStatus(order, 3)
        val activity = launch().get()
        openOrder(activity, order).loadingDivider.performClick()
        val map = screen<CourierPositionFragment>(activity).mapView!!.map
        val placemarks = mutableListOf<PlacemarkMapObject>()
        waitFor {
            placemarks.clear()
            map.mapObjects.traverse(object : MapObjectVisitor {
                override fun onPlacemarkVisited(placemark: PlacemarkMapObject) { placemarks += placemark }
                override fun onPolylineVisited(polyline: PolylineMapObject) {}
                override fun onPolygonVisited(polygon: PolygonMapObject) {}
                override fun onCircleVisited(circle: CircleMapObject) {}
                override fun onCollectionVisitStart(collection: MapObjectCollection) = true
                override fun onCollectionVisitEnd(collection: MapObjectCollection) {}
                override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection) = false
                override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) {}
            })
            placemarks.isNotEmpty()
        }
        // the courier has just left the order's department (the stand-in's route starts there)
        val camera = map.cameraPosition.target
        println("courier at ${camera.latitude}, ${camera.longitude}; placemarks ${placemarks.map { it.geometry.latitude to it.geometry.longitude }}")
        assertEquals(56.8385, camera.latitude, 1e-6)
        assertEquals(60.6050, camera.longitude, 1e-6)
        assertEquals(camera.latitude, placemarks.last().geometry.latitude, 1e-6)
        assertEquals(camera.longitude, placemarks.last().geometry.longitude, 1e-6)
    }

    @Test
    fun tipsAreOpenedWithTheOrdersAmountAndLayout() {
        backend.signIn()
        val order = placeOrder(2.0)
        backend.server.setOrderStatus(order, 3)
        val controller = launch()
        val activity = controller.get()
        val screen = openOrder(activity, order)
        waitFor { screen.updateButton.isShown }
        screen.updateButton.performClick()
        waitFor { ShadowLog.getLogsForTag("TipsManager").isNotEmpty() }
        // the pickup order's tips go to its restaurant (department 11); the amount is the order's sum
        assertEquals("Tips screen is not available: layout restaurant-11, amount 918.0", ShadowLog.getLogsForTag("TipsManager").last().msg)
        backend.server.setOrderStatus(order, 4)
        controller.newIntent(
            Intent(activity, activity.javaClass)
                .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", "score_order")
                .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", order)
        )
        val rating = FragmentOrderRatingRedesignBinding.bind(screen<RatingOrderRedesignFragment>(activity).requireView())
        waitFor { rating.cardView.isShown }
        rating.cancelButton.performClick()
        waitFor { ShadowLog.getLogsForTag("TipsManager").size == 2 }
        assertEquals("Tips screen is not available: layout restaurant-11, amount 918.0", ShadowLog.getLogsForTag("TipsManager").last().msg)
    }

    @Test
    fun cancelOfAnOrderOnTheWayIsRefusedWithTheBackendsMessage() {
        backend.signIn()
        val order = placeOrder()
        val activity = launch().get()
        val screen = openOrder(activity, order)
        screen.secondaryButton.performClick()
        val dialog = DialogCancelOrderBinding.bind(screen<CancelOrderDialog>(activity).requireView())
        backend.server.setOrderStatus(order, 3)
        dialog.firstRadio.performClick()
        dialog.button.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.showedToast("The order is already on the way and cannot be cancelled"))
        assertTrue(!component.getStoreRepository().getOrderDetails(order, false, false).blockingGet().isCancelled)
    }
}
