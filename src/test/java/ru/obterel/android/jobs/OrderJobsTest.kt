/*
 * Drives the app's order screens end to end under Robolectric. Each test signs in through the
 * StubBackend rule and places orders through the profile repository, the way checkout does. It
 * moves those orders through statuses on the backend's server, then launches the main activity. It
 * reaches a screen either by tapping through the side menu and history list or by handing the
 * activity a navigation intent. The helpers share one pattern: act on a view, then use waitFor to
 * poll the live fragments or visible texts until the UI catches up. Results are checked on screen,
 * in data reloaded from the repositories, in ShadowLog and ShadowToast, or in the backend's own
 * log lines.
 */
package ru.obterel.android.jobs

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import app.screen.PushFeedbackFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import repeatorder.RepeatOrderDialog
import ru.obterel.android.LaunchScreens
import ru.obterel.android.LaunchScreens.find
import ru.obterel.android.LaunchScreens.screens
import ru.obterel.android.LaunchScreens.texts
import ru.obterel.android.LaunchScreens.waitFor
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.databinding.DialogCancelOrderBinding
import ru.obterel.android.databinding.DialogRatingOrderProdcutComponentsBinding
import ru.obterel.android.databinding.DialogRepeatOrderBinding
import ru.obterel.android.databinding.FragmentPushFeedbackBinding
import ru.obterel.android.databinding.ItemDishScoreBinding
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
import ru.obterel.android.feature.order.rating.dialog.RatingOrderProductComponentsDialog

/** The order jobs (history, details, repeat, current order, courier map, cancel, finished order, rating, tips, push feedback) from MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /**
     * JUnit builds a new test class instance for each test, so each test gets its own backend; the
     * helpers reach its app, server and log through it.
     */
    @get:Rule
    val backend = StubBackend()

    /**
     * This is a getter rather than a stored value, so it reads appComponent at each use. The !!
     * makes any use fail with a NullPointerException if the app has no component.
     */
    private val component get() = backend.app.appComponent!!

    /** Places an order of [quantity] x [product] (at [price]) paid by [payment], for pickup at department 11, as the checkout does. */
    private fun placeOrder(quantity: Double = 2.0, address: Address? = null, product: Int = 101, price: Double = 459.0, payment: PaymentType.CartItemType = PaymentType.CartItemType.CASH): Int {
        // The steps run in checkout order: item into the cart, then pickup or a delivery
        // calculation, then payment. Each blockingGet waits for its Rx call, so the next step sees
        // the result.
        val cart = component.getProfileRepository()
        // The arguments are positional: the product id comes first, the price fills two slots and
        // the quantity sits in the eleventh slot. With the defaults, 2.0 x 459.0 gives the 918
        // that several tests look for.
        val item = CartItem(
            product, null, null, null, price, null, null, price, true, 1.0, quantity, false, null, null,
            emptyList(), emptyList(), null, null, null, emptyList(),
        )
        cart.addCartItem(item, emptyList()).blockingGet()
        // A null address means pickup; otherwise delivery is calculated to the given address.
        if (address == null) backend.choosePickup()
        else cart.calculateDelivery(1, DeliveryType.Type.DELIVERY, address, null, false, StopListStrategy.REMOVE).blockingGet()
        // The !! throws if the payment result has no orderId. The returned id is also the text
        // that card() searches for on the history list.
        return cart.payOrder(null, payment, 0, null, null).blockingGet().orderId!!
    }

    /** Starts the manifest's launcher activity (MainActivity) and waits for the main tabs. */
    private fun launch(): FragmentActivity =
        LaunchScreens.launch(backend.app).also { activity -> waitFor { screens(activity).any { it is MainTabsFragment } } }

    /** Hands the running MainActivity the navigation [action] with [extras], as a notification's intent reaches it. */
    private fun navigate(activity: FragmentActivity, action: String, extras: Intent.() -> Unit = {}) {
        // The extra key and action string must match what the activity reads.
        // callActivityOnNewIntent hands the intent to onNewIntent of the activity already running,
        // so no second activity starts.
        val intent = Intent(activity, activity.javaClass).putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", action).apply(extras)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
    }

    /**
     * Waits until some fragment of type T has a view; a matching fragment whose view is not yet
     * created does not end the wait. It then returns the last matching fragment in the order
     * screens() lists them.
     */
    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        waitFor { screens(activity).any { it is T && it.view != null } }
        return screens(activity).last { it is T } as T
    }

    /** The orders history, opened from the side menu's orders item. */
    private fun openHistory(activity: FragmentActivity): OrdersHistoryFragment {
        // The tabs must have a view before the menu item can be looked up in it.
        val tabs = screen<MainTabsFragment>(activity)
        LaunchScreens.openSideMenu(activity)
        // The click goes to the view with id burgerMenuCatalog. The screen call below then waits
        // for an OrdersHistoryFragment, the type inferred from the return type.
        tabs.requireView().findViewById<View>(R.id.burgerMenuCatalog).performClick()
        return screen(activity)
    }

    /** The history card of order [code]: the row of the history list that shows it. */
    private fun card(activity: FragmentActivity, code: Int): View {
        // Searches by the bare order number, so any view showing that text ends the wait.
        waitFor { find(activity, "$code") != null }
        // Climbs from the matching text view through its parents and stops at the first view whose
        // parent is a RecyclerView, which is the row itself. first throws NoSuchElementException
        // if no ancestor sits directly in a list.
        return generateSequence<View>(find(activity, "$code")) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    /** The current order screen of [code], opened from its history card. */
    private fun openOrder(activity: FragmentActivity, code: Int): FragmentOrderRemakeBinding {
        // Always starts from the side menu, so each call reopens the history even if it is already
        // shown.
        openHistory(activity)
        card(activity, code).performClick()
        val order = screen<OrderFragmentRemake>(activity)
        // Either status text ends the wait, so the same helper serves orders just placed and
        // orders already moved on.
        waitFor { texts(activity).any { it.contains("Accepted") || it.contains("On the way") } }
        return FragmentOrderRemakeBinding.bind(order.requireView())
    }

    /** The finished order screen of delivered order [code], opened from its history card. */
    private fun openFinished(activity: FragmentActivity, code: Int): FragmentFinishiedOrderNewBinding {
        openHistory(activity)
        card(activity, code).performClick()
        // Unlike openOrder, no text is awaited here; callers wait for the parts they check.
        return FragmentFinishiedOrderNewBinding.bind(screen<FinishedOrderFragment>(activity).requireView())
    }

    /** The row at [position] of [list], scrolled to as the user scrolls. */
    private fun row(list: RecyclerView, position: Int): View {
        // The adapter may still be loading, so itemCount must exceed position before the scroll is
        // asked for.
        waitFor { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        // The holder only exists after a layout pass following the scroll, hence the second wait.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the middle of the [stars]-th star of [bar], as the user's finger does. */
    private fun tap(bar: RatingBar, stars: Int) {
        // Before layout the width is 0 and the x below would be meaningless; the bar must also be
        // shown to receive touches.
        waitFor { bar.isShown && bar.width > 0 }
        // Centre of star number stars across the padded width. With width 200, no padding and 5
        // stars, stars = 3 gives 200 x 2.5 / 5 = 100.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        // Down and up share one down time, with the up 50 ms later at the same spot, so the bar
        // sees a single tap.
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
    }

    /** The stand-in's log lines ([stub] ...) printed while [block] runs, as a developer reads its log. */
    private fun stubLog(block: () -> Unit): List<String> {
        // Counts the lines logged so far, so only those added while block runs are returned; this
        // relies on the log only growing.
        val from = backend.stubLog().size
        block()
        return backend.stubLog().drop(from)
    }

    @Test
    fun orderDetailsFromTheHistoryShowProductsAndSum() {
        backend.signIn()
        val order = placeOrder(2.0)
        // Status 4 is what openFinished expects: the history card then opens
        // FinishedOrderFragment.
        backend.server.setOrderStatus(order, 4)
        val activity = launch()
        val details = openFinished(activity, order)
        waitFor { texts(activity).any { it.contains("Philadelphia roll") } }
        println("order details: ${texts(activity)}")
        // The order's sum is 2 x 459 = 918.
        assertTrue(details.f.secondText.text.contains("918"))
    }

    @Test
    fun finishedOrderOffersTheRatingOfTheDeliveredOrder() {
        backend.signIn()
        val order = placeOrder()
        backend.server.setOrderStatus(order, 4)
        val activity = launch()
        val finished = openFinished(activity, order)
        // The listener is called by hand below with fromUser true, the flag a touch would pass.
        // The wait makes sure the listener is set before that call.
        waitFor { finished.h.isShown && finished.h.onRatingBarChangeListener != null }
        finished.h.setRating(5f)
        finished.h.onRatingBarChangeListener.onRatingChanged(finished.h, 5f, true)
        // The test passes only if the rating screen appears, since screen() waits for it.
        screen<RatingOrderRedesignFragment>(activity)
    }

    @Test
    fun finishedOnlineOrderShowsItsPaymentFromItsTitleChip() {
        backend.signIn()
        val order = placeOrder(payment = PaymentType.CartItemType.ONLINE)
        // The online payment is marked paid before the order is finished.
        backend.server.markPaid(order)
        backend.server.setOrderStatus(order, 4)
        val activity = launch()
        val finished = openFinished(activity, order)
        waitFor { finished.n.isCloseIconVisible }
        LaunchScreens.tap(finished.n)
        // The payment details open in a CancelOrderDialog, so they are read through the cancel
        // dialog's binding.
        val payment = DialogCancelOrderBinding.bind(screen<CancelOrderDialog>(activity).requireView())
        waitFor { payment.firstText.isShown }
        assertTrue(payment.firstText.text.contains("918"))
    }

    @Test
    fun historyListsBothOrdersNewestFirst() {
        backend.signIn()
        // The first order totals 2.0 x 459 = 918 and the second 1.0 x 459 = 459; the asserts tell
        // the rows apart by these sums.
        val first = placeOrder()
        val second = placeOrder(1.0)
        val activity = launch()
        val list = FragmentOrdersHistoryBinding.bind(openHistory(activity).requireView()).ordersHistoryRecyclerView
        waitFor { list.adapter?.itemCount == 2 }
        // the rows as the user scrolls down the list
        val rows = (0 until 2).map { position ->
            list.scrollToPosition(position)
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            // Breadth-first over the row: each level is the children of the previous level's view
            // groups, and the sequence ends at an empty level. flatten yields the row and all its
            // descendants, and only the TextViews' texts are kept.
            generateSequence(listOf(row)) { level -> level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        }
        println("history rows: $rows")
        // Row 0 holds the later order, which shows the list puts the newest first.
        assertTrue(rows[0].any { it.startsWith("$second") } && rows[0].any { it.contains("459") })
        assertTrue(rows[1].any { it.startsWith("$first") } && rows[1].any { it.contains("918") })
    }

    @Test
    fun repeatPutsTheOrdersProductsInTheCart() {
        backend.signIn()
        val order = placeOrder(3.0)
        backend.server.setOrderStatus(order, 4)
        val activity = launch()
        openHistory(activity)
        // The completed-order row's button starts the repeat, and the dialog's button confirms it.
        ListItemHistoryCompletedOrderBinding.bind(card(activity, order)).button.performClick()
        DialogRepeatOrderBinding.bind(screen<RepeatOrderDialog>(activity).requireView()).button.performClick()
        // Leaving the history marks the end of the repeat flow.
        waitFor { screens(activity).none { it is OrdersHistoryFragment } }
        // reloadCart fetches the cart again rather than reading the app's current state.
        val cart = component.getProfileRepository().reloadCart(false).blockingGet()
        // Exactly one line is expected: product 101 at the ordered quantity 3.0.
        assertEquals(listOf(101 to 3.0), cart.items.map { it.id to it.quantity })
    }

    @Test
    fun statusPushedOverTheSocketAppearsOnTheOpenOrder() {
        backend.signIn()
        val order = placeOrder()
        val activity = launch()
        openOrder(activity, order)
        // A newly placed order shows Accepted.
        assertTrue(texts(activity).contains("Accepted"))
        // The status change on the server must reach the open screen without reopening it; status
        // 2 shows Cooking.
        backend.server.setOrderStatus(order, 2)
        waitFor { texts(activity).contains("Cooking") }
    }

    @Test
    fun cancelWithAReasonCancelsTheOrder() {
        backend.signIn()
        val order = placeOrder()
        val activity = launch()
        // The secondary button of the open order brings up the cancel dialog.
        openOrder(activity, order).secondaryButton.performClick()
        val dialog = DialogCancelOrderBinding.bind(screen<CancelOrderDialog>(activity).requireView())
        // A reason is picked before submitting.
        dialog.firstRadio.performClick()
        dialog.button.performClick()
        waitFor { dialog.firstText.isShown }
        // Checks the backend's record, not just the screen.
        waitFor { component.getStoreRepository().getOrderDetails(order, false, false).blockingGet().isCancelled }
        val screen = FragmentOrderRemakeBinding.bind(screen<OrderFragmentRemake>(activity).requireView())
        // After cancelling, the same screen hides the status block and shows the primary button.
        waitFor { !screen.statusInfo.isShown && screen.primaryButton.isShown }
    }

    @Test
    fun ratingIsKeptByTheBackend() {
        backend.signIn()
        val order = placeOrder()
        backend.server.setOrderStatus(order, 4)
        val activity = launch()
        // score_order with the order id opens the rating screen directly, as a notification's
        // intent would.
        navigate(activity, "score_order") { putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", order) }
        val rating = FragmentOrderRatingRedesignBinding.bind(screen<RatingOrderRedesignFragment>(activity).requireView())
        waitFor { rating.ratingBar.isShown }
        // The rating is set in code rather than by touch, so the kept score must equal exactly 4.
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
        // A delivery address with coordinates gives the map a destination point besides the
        // courier.
        val order = placeOrder(2.0, Address(cityId = 1, street = "Lenina st", house = "40", latitude = 56.8400, longitude = 60.6200))
        backend.server.setOrderStatus(order, 3)
        val activity = launch()
        // loadingDivider is the view that opens the courier map here.
        openOrder(activity, order).loadingDivider.performClick()
        val map = screen<CourierPositionFragment>(activity).mapView!!.map
        val placemarks = mutableListOf<PlacemarkMapObject>()
        // Each poll rebuilds the list from scratch, so placemarks from earlier polls do not pile
        // up.
        waitFor {
            placemarks.clear()
            map.mapObjects.traverse(object : MapObjectVisitor {
                override fun onPlacemarkVisited(placemark: PlacemarkMapObject) { placemarks += placemark }
                override fun onPolylineVisited(polyline: PolylineMapObject) {}
                override fun onPolygonVisited(polygon: PolygonMapObject) {}
                override fun onCircleVisited(circle: CircleMapObject) {}
                // Returning true descends into nested collections, while returning false for
                // clusterized collections skips them.
                override fun onCollectionVisitStart(collection: MapObjectCollection) = true
                override fun onCollectionVisitEnd(collection: MapObjectCollection) {}
                override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection) = false
                override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) {}
            })
            // the camera follows the courier's placemark (the address's is at 56.84, 60.62)
            val target = map.cameraPosition.target
            // The wait ends once there is more than one placemark, the camera has left the address
            // point and some placemark lies within 1e-6 degrees of the camera target.
            placemarks.size > 1 && (target.latitude != 56.84 || target.longitude != 60.62) &&
                placemarks.any { Math.abs(it.geometry.latitude - target.latitude) < 1e-6 && Math.abs(it.geometry.longitude - target.longitude) < 1e-6 }
        }
        // the courier is on the stand-in's route, from the order's department (56.8385, 60.6050) to its address
        val camera = map.cameraPosition.target
        println("courier at ${camera.latitude}, ${camera.longitude}; placemarks ${placemarks.map { it.geometry.latitude to it.geometry.longitude }}")
        // The bounds run from the department to the address with 1e-6 slack below. The longitude
        // upper bound stops 1e-6 short of the address, so a camera still on the address fails.
        assertTrue(camera.latitude in 56.8385 - 1e-6..56.8400 && camera.longitude in 60.6050 - 1e-6..60.6200 - 1e-6)
    }

    @Test
    fun tipsAreOpenedWithTheOrdersAmountAndLayout() {
        backend.signIn()
        val order = placeOrder(2.0)
        backend.server.setOrderStatus(order, 3)
        val activity = launch()
        val screen = openOrder(activity, order)
        // At status 3 the open order shows the update button, which leads to the tips.
        waitFor { screen.updateButton.isShown }
        screen.updateButton.performClick()
        // TipsManager logs instead of showing its screen, so the log message carries the layout
        // and amount it was given.
        waitFor { ShadowLog.getLogsForTag("TipsManager").isNotEmpty() }
        // the pickup order's tips go to its restaurant (department 11); the amount is the order's sum
        assertEquals("Tips screen is not available: layout restaurant-11, amount 918.0", ShadowLog.getLogsForTag("TipsManager").last().msg)
        // After status 4, cancelling the rating screen is the second path to the tips.
        backend.server.setOrderStatus(order, 4)
        navigate(activity, "score_order") { putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", order) }
        val rating = FragmentOrderRatingRedesignBinding.bind(screen<RatingOrderRedesignFragment>(activity).requireView())
        waitFor { rating.cardView.isShown }
        rating.cancelButton.performClick()
        // The second entry comes from that cancel, and its message must match the first.
        waitFor { ShadowLog.getLogsForTag("TipsManager").size == 2 }
        assertEquals("Tips screen is not available: layout restaurant-11, amount 918.0", ShadowLog.getLogsForTag("TipsManager").last().msg)
    }

    @Test
    fun cancelOfAnOrderOnTheWayIsRefusedWithTheBackendsMessage() {
        backend.signIn()
        val order = placeOrder()
        val activity = launch()
        val screen = openOrder(activity, order)
        screen.secondaryButton.performClick()
        val dialog = DialogCancelOrderBinding.bind(screen<CancelOrderDialog>(activity).requireView())
        // The status moves to 3 after the dialog opened but before submitting, so the backend
        // refuses the cancel at submit time.
        backend.server.setOrderStatus(order, 3)
        dialog.firstRadio.performClick()
        dialog.button.performClick()
        // Any toast ends the wait, and the next line checks its text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.showedToast("The order is already on the way and cannot be cancelled"))
        // The refusal leaves the order not cancelled on the backend.
        assertTrue(!component.getStoreRepository().getOrderDetails(order, false, false).blockingGet().isCancelled)
    }

    @Test
    fun showOrderNavigationOpensThatOrder() {
        backend.signIn()
        val first = placeOrder(2.0)
        // A second order exists so the test shows the intent opens the requested one.
        placeOrder(1.0)
        val activity = launch()
        navigate(activity, "show_order") { putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", first) }
        screen<OrderFragmentRemake>(activity)
        waitFor { texts(activity).any { it.contains("Accepted") } }
        println("order screen: ${texts(activity)}")
        // 918 is the first order's total; the second totals 459.
        waitFor { texts(activity).any { it.contains("918") } }
    }

    @Test
    fun ratingOfAComponentFromItsDialogIsKept() {
        backend.signIn()
        // Product 302 at 990.0 is rated as a set whose components open in a dialog below.
        val order = placeOrder(1.0, product = 302, price = 990.0)
        backend.server.setOrderStatus(order, 4)
        val activity = launch()
        navigate(activity, "score_order") { putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", order) }
        val rating = FragmentOrderRatingRedesignBinding.bind(screen<RatingOrderRedesignFragment>(activity).requireView())
        // three stars for the set open the dialog of its components
        tap(ItemDishScoreBinding.bind(row(rating.tagsList, 0)).rating, 3)
        val dialog = DialogRatingOrderProdcutComponentsBinding.bind(screen<RatingOrderProductComponentsDialog>(activity).requireView())
        // Row 1 of the dialog's list must be California roll, checked by name before it is rated.
        val california = ItemDishScoreBinding.bind(row(dialog.recyclerView, 1))
        assertEquals("California roll", california.dishName.text.toString())
        tap(california.rating, 2)
        dialog.button.performClick()
        waitFor { screens(activity).none { it is RatingOrderProductComponentsDialog } }
        rating.ratingBar.rating = 4f
        rating.commentInput.setText("Rice too dry")
        rating.submitButton.performClick()
        waitFor { screens(activity).none { it is RatingOrderRedesignFragment } }
        // single() fails unless exactly one product comes back.
        val set = component.getStoreRepository().getOrderDetails(order, true, false).blockingGet().products.single()
        println("kept: set ${set.score}, components ${set.components.map { it.name to it.score }}")
        // The kept scores are twice the stars tapped: 3 stars give 6 for the set and 2 stars give
        // 4 for the second component. The untouched components stay null.
        assertEquals(6, set.score)
        assertEquals(listOf(null, 4, null), set.components.map { it.score })
    }

    @Test
    fun pushFeedbackIsSentOnTheRestaurantsFeedbackPage() {
        backend.signIn()
        backend.choosePickup()
        val activity = launch()
        // The page is served by the backend's server, and department 11 appears both in its path
        // and in the expected log line.
        val page = backend.server.baseUrl() + "stub/feedback/11"
        navigate(activity, "show_push_feedback") {
            putExtra("ru.goulash.skyfood.extra.NAVIGATION.FEEDBACK_PUSH", bundleOf("ru.goulash.skyfood.extra.FEEDBACK_PUSH.URL" to page))
        }
        FragmentPushFeedbackBinding.bind(screen<PushFeedbackFragment>(activity).requireView()).feedbackButton.performClick()
        // The feedback button hands the page to an outside viewer: the next started activity is an
        // ACTION_VIEW for the same URL.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(page, opened.dataString)
        // the browser: the page's form, sent with a score and a text
        val client = OkHttpClient()
        // OkHttp plays the browser, fetching the page's HTML.
        val form = client.newCall(Request.Builder().url(opened.dataString!!).build()).execute().use { it.body!!.string() }
        // Takes the first action attribute in the HTML; the !! fails if the page has none.
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        var answer = ""
        // Only the post runs inside stubLog, so the captured lines are the ones the backend
        // printed for it.
        val log = stubLog {
            val sent = Request.Builder().url(action).post(FormBody.Builder().add("score", "4").add("text", "Warm and fast").build()).build()
            answer = client.newCall(sent).execute().use { it.body!!.string() }
        }
        println("feedback page answered: $answer; $log")
        assertTrue(answer.contains("Thank you for your feedback"))
        // The log line must name department 11 and carry both the text and the score, the score in
        // JSON form as "score":"4".
        assertTrue(log.any { it.startsWith("[stub] feedback on department 11") && it.contains("Warm and fast") && it.contains("\"score\":\"4\"") })
    }
}
