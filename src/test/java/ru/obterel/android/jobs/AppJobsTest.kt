/*
 * Runs the app end to end under Robolectric against the server that the StubBackend rule provides.
 * It covers onboarding, the main tabs and side menu, navigation intents, push messages and tokens,
 * saved cards, the debug host switch, the network error screen, image loading and the notification
 * prompt. Tests usually set up state through the server API with post and get, which carry the
 * token from CredentialStore. They then start MainActivity with startMain or startSignedIn, drive
 * the screens with LaunchScreens, and wait with waitFor for each screen or logged server call.
 * Screens count as shown only when their fragment is resumed, and server-side effects are checked
 * by lines in backend.stubLog().
 */
package ru.obterel.android.jobs

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.provider.Settings
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EnablePushDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import push.PushService
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.TextView
import config.NavigationConfig
import app.loginflow.SmsFragment2
import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment
import org.robolectric.shadows.ShadowDialog
import ru.obterel.stubs.StubServer
import credentials.CredentialStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import onboarding.TutorialFlowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ru.obterel.android.LaunchScreens
import ru.obterel.android.LaunchScreens.click
import ru.obterel.android.LaunchScreens.screens
import ru.obterel.android.LaunchScreens.waitFor
import ru.obterel.android.MainActivity
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.view.component.design_system.GoulashButton
import ru.obterel.android.StubBackend
import ru.obterel.android.push.firebase.FireBaseMessagingService
import history.HistoryFlowFragment
import ru.obterel.android.feature.burger.cards.SavedCardsFragment
import ru.obterel.android.feature.burger.departments.DepartmentsInfoFlowFragment
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.catalog.screens.home.HomeFragment
import ru.obterel.android.feature.launch.LaunchFragment
import ru.obterel.android.feature.address.SelectSelnoRixFragment
import ru.obterel.android.view.component.catalog.CatalogButton
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat

/** App-wide jobs from the start: onboarding, main tabs and side menu, intents, pushes, cards, debug menu, errors. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {

    @get:Rule
    val backend = StubBackend()

    /**
     * Only a resumed fragment counts, so a screen left on the back stack, or paused under another
     * screen, does not.
     */
    private inline fun <reified T> FragmentActivity.shows() = screens(this).any { it is T && it.isResumed }

    /** Signs in, takes the pickup at the first restaurant into the cart and starts the app up to the main tabs. */
    private fun startSignedIn(): ActivityController<MainActivity> {
        backend.signIn()
        // The cart is set through the server API before any activity starts, so the app finds the
        // pickup already chosen when it loads the cart.
        post("cart/delivery", """{"delivery_type":"self","delivery_department_id":11}""")
        return startMain()
    }

    /** MainActivity started from the launcher intent, up to the main tabs; its controller hands it new intents. */
    private fun startMain(): ActivityController<MainActivity> {
        val app = backend.app
        // Built directly rather than through LaunchScreens.launch so the controller is kept. Its
        // newIntent is what later hands intents to the running activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Both fragments must be resumed, because the tabs can appear before their home screen.
        waitFor { main.get().shows<MainTabsFragment>() && main.get().shows<HomeFragment>() }
        return main
    }

    /** A call to the stand-in as the signed-in user makes it. */
    private fun post(path: String, json: String): String = call(path) { post(json.toRequestBody("application/json".toMediaType())) }

    private fun get(path: String): String = call(path) { get() }

    private fun call(path: String, method: Request.Builder.() -> Request.Builder): String {
        // The token is read from CredentialStore on every call, so a later signIn() is picked up.
        val token = CredentialStore(backend.app).token
        // method() applies the caller's builder lambda, which is get() or post(body), before
        // build().
        val request = Request.Builder().url(backend.server.baseUrl() + path).header("Authorization", "Bearer $token").method().build()
        // A synchronous call on the test thread. body!! fails on a response without a body, and
        // use closes the response.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun onboardingPagesForwardIntoTheDeliveryChoiceAndIsNotShownAgain() {
        val activity = LaunchScreens.launch(backend.app)
        waitFor { activity.shows<TutorialFlowFragment>() }
        // single() asserts that exactly one shown pager has this id.
        val pager = LaunchScreens.views(activity).filterIsInstance<ViewPager>().single { it.id == R.id.pager }
        val pages = pager.adapter!!.count
        var clicks = 0
        while (activity.shows<TutorialFlowFragment>()) {
            val page = pager.currentItem
            // Looks the button up again on each page and takes the topmost match, since each page
            // may bring its own next button.
            val next = LaunchScreens.views(activity).filterIsInstance<GoulashButton>().lastOrNull { it.id == R.id.nextButton }
            checkNotNull(next) { "no next button on page $page after $clicks clicks; screens: ${screens(activity)}" }
            next.performClick()
            clicks++
            waitFor { pager.currentItem > page || !activity.shows<TutorialFlowFragment>() }
        }
        // one "next" a page, the last one ends the onboarding
        assertEquals(pages, clicks)
        // the sign-in that may be skipped ("delivery": skipping it leads to the delivery choice)
        waitFor { activity.shows<SmsFragment2>() && LaunchScreens.views(activity).any { it.id == R.id.to_do_order } }

        // A second launch in the same app shows whether the first run stored that onboarding is
        // finished. LaunchFragment has to leave first, because it is shown before the app picks
        // its next screen.
        val again = LaunchScreens.launch(backend.app)
        waitFor { screens(again).none { it is LaunchFragment } }
        assertTrue(screens(again).none { it is TutorialFlowFragment })
    }

    @Test
    fun sideMenuEntriesOpenTheirScreens() {
        val activity = startSignedIn().get()
        val tabs = screens(activity).filterIsInstance<MainTabsFragment>().single()
        LaunchScreens.openSideMenu(activity)
        waitFor { LaunchScreens.find(activity, "About us") != null }
        click(activity, "About us")
        // Robolectric records the started activity instead of opening it, so the test can read the
        // intent the menu entry sent.
        val opened = shadowOf(activity).nextStartedActivity
        // The entry opens its page outside the app: an ACTION_VIEW intent whose data is the page
        // URL from the server.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(backend.server.baseUrl() + "stub/page/1", opened.dataString)
        LaunchScreens.openSideMenu(activity)
        // The label is read from the app's resources, so the click follows the string the app
        // actually shows.
        click(activity, activity.getString(R.string.title_departments))
        waitFor { activity.shows<DepartmentsInfoFlowFragment>() }
    }

    @Test
    fun navigationActionInTheIntentOpensItsScreen() {
        val main = startSignedIn()
        val activity = main.get()
        // newIntent hands the intent to the running activity as a new intent, the way Android does
        // for an activity that is already on top.
        main.newIntent(Intent(backend.app, MainActivity::class.java)
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", MainActivity.NavigationAction.BONUS_CARD.key()))
        // no bonus card yet: its registration
        waitFor { activity.shows<RegistrationBonusFragment>() }
    }

    /** The controls of the screen checked once its calls are answered (a loader covers the screen until then). */
    private fun checkControlsOnceLoaded(activity: FragmentActivity, within: View? = null) {
        // checkControls would otherwise see the loader covering the screen and report controls as
        // unreachable.
        waitFor { backend.callsAnswered() }
        // The default within is the topmost window, computed inside checkControls, so null here
        // means "use that default".
        if (within == null) LaunchScreens.checkControls(activity) else LaunchScreens.checkControls(activity, within)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun onAPhoneOf360By740TheFirstScreensTakeEachTouch() {
        val activity = LaunchScreens.launch(backend.app)
        waitFor { activity.shows<TutorialFlowFragment>() }
        val pager = LaunchScreens.views(activity).filterIsInstance<ViewPager>().single { it.id == R.id.pager }
        while (activity.shows<TutorialFlowFragment>()) {
            val page = pager.currentItem
            // Unlike the first test, each page is checked and then driven with real touches, so a
            // button covered by another view fails the test.
            checkControlsOnceLoaded(activity)
            LaunchScreens.tap(LaunchScreens.views(activity).last { it.id == R.id.nextButton })
            waitFor { pager.currentItem > page || !activity.shows<TutorialFlowFragment>() }
        }
        // the sign-in, skipped into the delivery choice
        waitFor { activity.shows<SmsFragment2>() && LaunchScreens.views(activity).any { it.id == R.id.to_do_order } }
        checkControlsOnceLoaded(activity)
        // The sign-in is skipped through its to_do_order control.
        LaunchScreens.tap(LaunchScreens.views(activity).last { it.id == R.id.to_do_order })
        // with no city chosen yet, the delivery choice starts with the city list
        waitFor { activity.shows<SelectSelnoRixFragment>() && LaunchScreens.find(activity, "Severgrad") != null }
        checkControlsOnceLoaded(activity)

        // signed in, pickup chosen: the home catalog, its price button, the side menu, the cart
        val main = startSignedIn().get()
        waitFor { LaunchScreens.find(main, "Philadelphia roll") != null }
        checkControlsOnceLoaded(main)
        // Taps the CatalogButton found in the same item as the product title.
        LaunchScreens.tap(LaunchScreens.near<CatalogButton>(main, "Philadelphia roll"))
        waitFor { LaunchScreens.views(main).any { it.id == R.id.catalog_cart_button } }
        LaunchScreens.tap(LaunchScreens.views(main).last { it.id == R.id.catalog_cart_button })
        waitFor { main.shows<CartDeliveryFragment>() && LaunchScreens.find(main, "Philadelphia roll") != null }
        checkControlsOnceLoaded(main)
        // Goes back through the dispatcher, as the system back button does, to return from the
        // cart to the home screen.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.shows<HomeFragment>() }
        // A real tap on this button starts the drawer's slide, unlike openSideMenu, which snaps
        // the drawer open.
        LaunchScreens.tap(LaunchScreens.views(main).last { it.id == R.id.primary_image_button })
        val drawer = LaunchScreens.views(main).filterIsInstance<DrawerLayout>().single { it.id == R.id.drawer }
        // the slide goes on as frames are drawn (computeScroll), which Robolectric does not draw by itself
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // Only the menu panel is checked. In a DrawerLayout the content is the first child and the
        // drawer comes after it.
        checkControlsOnceLoaded(main, drawer.getChildAt(1))
        // Taps the nearest clickable ancestor of the departments label. If no view shows the
        // label, the sequence is empty and first() throws.
        LaunchScreens.tap(generateSequence<View>(LaunchScreens.find(main, main.getString(R.string.title_departments))) { it.parent as? View }.first { it.isClickable })
        waitFor { main.shows<DepartmentsInfoFlowFragment>() }
        checkControlsOnceLoaded(main)
    }

    /** The push service started as Android starts it, handed [intent] as FCM hands it a message or a token. */
    private fun deliverToPushService(intent: Intent) {
        // A new service instance is created for each delivery, as happens when Android starts the
        // service for a message.
        val service = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()
        // handleIntent takes the same path as an intent arriving from FCM.
        service.handleIntent(intent)
    }

    /**
     * The RECEIVE action with a from field is what the service treats as an incoming message. Each
     * message gets its own google.message_id from the nanosecond clock, so no two messages share
     * an id.
     */
    private fun fcmMessage(vararg data: Pair<String, String>) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("from", "1234567890")
        .putExtra("google.message_id", "0:" + System.nanoTime())
        .apply { data.forEach { (k, v) -> putExtra(k, v) } }

    /** The notification shown (the one of the push [messageId] where given), opened as the user taps it: its intent handed to the running MainActivity. */
    private fun openNotification(main: ActivityController<MainActivity>, messageId: String? = null) {
        val manager = shadowOf(backend.app.getSystemService(NotificationManager::class.java))
        // Without an id, single() requires exactly one notification to be posted. With an id, the
        // notification is looked up by the app's tag and by id = messageId.hashCode().
        val notification = if (messageId == null) manager.allNotifications.single() else manager.getNotification("ru.goulash.skyfood.push_notification_NOTIFICATION_TAG", messageId.hashCode())
        // The shadow of the notification's PendingIntent gives back the intent inside it. That
        // intent goes to the running activity, just as tapping the notification would deliver it.
        main.newIntent(shadowOf(notification.contentIntent).savedIntent)
    }

    @Test
    fun pushShowsANotificationThatOpensItsScreen() {
        val main = startSignedIn()
        deliverToPushService(fcmMessage("action" to "show_order", "order_id" to "7", "message_id" to "m-1", "user_id" to "u-1"))
        // a later push to another screen: the first notification still opens its own
        deliverToPushService(fcmMessage("action" to "show_cart", "message_id" to "m-2", "user_id" to "u-1"))
        // Both pushes must be logged as received before either notification is opened, so the
        // second one has had its chance to replace the first.
        waitFor { listOf("m-1", "m-2").all { m -> backend.stubLog().any { it.startsWith("[stub] push received") && it.contains(m) } } }
        openNotification(main, "m-1")
        waitFor { main.get().shows<HistoryFlowFragment>() }
    }

    @Test
    fun pushWithAnUnknownActionOpensTheMainTabs() {
        val main = startSignedIn()
        // This message has no message_id, so openNotification falls back to the single
        // notification posted.
        deliverToPushService(fcmMessage("action" to "no_such_action"))
        openNotification(main)
        waitFor { main.get().shows<MainTabsFragment>() }
        // Neither the order history nor the cart may open for an action the app does not know.
        assertTrue(screens(main.get()).none { it is HistoryFlowFragment || it is CartDeliveryFragment })
    }

    @Test
    fun newPushTokenReachesTheStandIn() {
        backend.signIn()
        // NEW_TOKEN is the action the service handles as a fresh token, with the token in the
        // "token" extra.
        deliverToPushService(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
        // Waits for the server's log line recording that this token was received for the signed-in
        // user.
        waitFor { backend.stubLog().any { it.startsWith("[stub] push token gms fcm-token-1 for +79005554433") } }
    }

    @Test
    fun savedCardsListsTheUsersCardsAndDeletesOne() {
        backend.signIn()
        post("cart/delivery", """{"delivery_type":"self","delivery_department_id":11}""")
        // Two orders paid online, each saving its card, so the profile ends up with two cards.
        repeat(2) {
            post("cart/product", """{"id":101,"quantity":2}""")
            post("cart/send", """{"payment_info":{"type":"online","online":{"type":"card","save_card":true}}}""")
        }
        // Turns each masked number in the profile into a short form matching the screen: "****
        // 4242" becomes "*4242".
        val cards = Regex("\\*\\*\\*\\* (\\d{4})").findAll(get("user/profile")).map { "*" + it.groupValues[1] }.toList()
        assertEquals(2, cards.size)
        backend.signIn()   // signed in again: the profile now holds the cards
        post("cart/delivery", """{"delivery_type":"self","delivery_department_id":11}""")
        val activity = startMain().get()
        LaunchScreens.openSideMenu(activity)
        // R.id.burgerMenuPromotions is the side-menu entry this test clicks to reach
        // SavedCardsFragment, which the wait below checks.
        LaunchScreens.clickId(activity, R.id.burgerMenuPromotions)
        // Waits until the screen is up and shows every card taken from the profile.
        waitFor { activity.shows<SavedCardsFragment>() && cards.all { LaunchScreens.find(activity, it) != null } }
        // first() takes the earliest trash icon in view order, which is the icon of the first card
        // listed.
        LaunchScreens.views(activity).first { it.id == R.id.trashIcon }.performClick()   // the first card's
        LaunchScreens.clickId(activity, R.id.add_card_button)
        // The deletion is confirmed by the server's log line rather than by the screen.
        waitFor { backend.stubLog().any { it.startsWith("[stub] POST /api/user/deleteCardToken -> 200") } }
        waitFor { !activity.shows<SavedCardsFragment>() }
        // The profile now keeps only the second card.
        assertEquals(listOf(cards[1]), Regex("\\*\\*\\*\\* (\\d{4})").findAll(get("user/profile")).map { "*" + it.groupValues[1] }.toList())
    }

    /** The semantics nodes of the Compose screens shown, with the texts they show. */
    private fun composeNodes(activity: FragmentActivity): List<SemanticsNode> {
        // Pre-order walk: each node comes before its children.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // Compose hosts its content in a view that implements ViewRootForTest. The unmerged tree
        // keeps each text on its own node rather than merged into its parent's.
        return LaunchScreens.views(activity).filterIsInstance<ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * A node without a Text property yields an empty list. A node with several texts yields all of
     * them.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Clicks the Compose node that shows [text] (or its nearest clickable parent) as a user taps it. */
    private fun composeClick(activity: FragmentActivity, text: String) {
        // Matches only a node whose text equals the given text exactly, and takes the first one in
        // walk order.
        val node = composeNodes(activity).first { text in it.texts() }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Calls the click action directly rather than dispatching a touch. The `!!` fails if the
        // action is declared with no lambda.
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun stoppedBackendShowsTheNetworkErrorAndRetryWorksOnceItIsBack() {
        // The port is saved so the server can restart on the same port, which is the one the app
        // was given.
        val port = java.net.URI(backend.server.baseUrl()).port
        // Marking the tutorial as shown makes the launch skip onboarding and load data straight
        // away.
        backend.app.appComponent!!.getAppCache().markTutorialShown()
        // The server is stopped before launch, so the app's first calls fail.
        backend.server.stop()
        val activity = LaunchScreens.launch(backend.app)
        val title = activity.getString(R.string.connection_error_title)
        waitFor { composeNodes(activity).any { title in it.texts() } }
        // The server comes back before retry is pressed, so the retried calls succeed.
        backend.server.start(port)
        composeClick(activity, activity.getString(R.string.error_button_text))
        // the cart loads now: a guest's cart has no restaurant, so the sign-in before the delivery choice
        waitFor { activity.shows<SmsFragment2>() }
    }

    @Test
    fun debugMenuChangesTheApiHostForTheNextCall() {
        NavigationConfig.isDebug = true
        // The debug flag is on only while the activity starts, and the finally resets it even if
        // the start fails, so later tests see it off.
        val activity = try { startSignedIn().get() } finally { NavigationConfig.isDebug = false }
        val tabs = screens(activity).filterIsInstance<MainTabsFragment>().single()
        LaunchScreens.openSideMenu(activity)
        // five taps make a tester, the next one opens the menu
        repeat(7) { tabs.binding.titleText.performClick() }
        (ShadowDialog.getLatestDialog().findViewById<View>(R.id.first_button)).performClick()
        // Always true, so this runs the main looper for just one 50 ms step, which lets the host
        // dialog show before it is read.
        waitFor { true }
        val hostDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A second server that the app is switched to.
        val other = StubServer().start(0)
        try {
            hostDialog.findViewById<TextView>(R.id.host_input)!!.text = other.baseUrl()
            val exits = mutableListOf<Int>()
            // The app exits the process when the host changes. The security manager records each
            // exit status and throws instead, which keeps the test JVM alive. Its checkPermission
            // allows every other action.
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: java.security.Permission) {}
                override fun checkExit(status: Int) { exits += status; throw SecurityException("exit") }
            })
            try {
                hostDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                // A timeout here is swallowed, and the assertions below check the outcome instead.
                runCatching { waitFor { exits.isNotEmpty() } }
            } finally {
                // The security manager is removed even if the click throws, so later tests can
                // exit normally.
                System.setSecurityManager(null)
            }
            // the app restarts on the new host: its next call reaches the other stand-in only
            assertEquals(other.baseUrl(), CredentialStore(backend.app).host)
            // Masking with `and` checks only that the restart intent carries
            // FLAG_ACTIVITY_CLEAR_TASK, whatever other flags it sets.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(activity).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // With the first server stopped, a call that succeeds can only have gone to the new
            // host.
            backend.server.stop()
            // Notes the log's length so that only lines written after the relaunch are searched.
            val from = backend.stubLog().size
            LaunchScreens.launch(backend.app)
            waitFor { backend.stubLog().drop(from).any { it.startsWith("[stub] GET /api/cart") } }
        } finally {
            // The second server is stopped even when an assertion fails.
            other.stop()
        }
    }

    /** The bitmap a drawable shows (a cross-fade shows its last layer), null for a placeholder. */
    private fun bitmapOf(drawable: Drawable?): Bitmap? = when (drawable) {
        is BitmapDrawable -> drawable.bitmap
        is LayerDrawable -> bitmapOf(drawable.getDrawable(drawable.numberOfLayers - 1))
        else -> null
    }

    @Test
    fun productImageLoadsFromTheStandInThroughTheStartsImageLoader() {
        val activity = startSignedIn().get()
        // the start (BaseActivity) installed BigImageViewer's Glide loader: Glide fetches URLs with the app's OkHttp client
        assertTrue(Glide.get(activity).registry.getModelLoaders(GlideUrl(backend.server.baseUrl())).any { it is OkHttpUrlLoader })
        waitFor { LaunchScreens.find(activity, "Philadelphia roll") != null }
        // Climbs from the title to the view whose parent is the RecyclerView, which is the item's
        // row, so the image is taken from the same row.
        val row = generateSequence<View>(LaunchScreens.find(activity, "Philadelphia roll")) { it.parent as? View }.first { it.parent is RecyclerView }
        val image = row.findViewById<ImageView>(R.id.list_item_catalog_new_image)
        // The image must be fetched from the server, and answered with 200, before its bitmap is
        // awaited.
        waitFor { backend.stubLog().any { it == "[stub] GET /api/stub/img/product/r-phila.jpg -> 200" } }
        // bitmapOf returns null for placeholders, so this waits for the loaded image itself.
        waitFor { bitmapOf(image.drawable) != null }
    }

    @Test
    fun enablePushPromptWhenNotificationsAreOffOpensTheNotificationSettings() {
        backend.signIn()
        post("cart/delivery", """{"delivery_type":"self","delivery_department_id":11}""")
        post("cart/product", """{"id":101,"quantity":1}""")
        // Reads the new order's id from the send response. The `!!` fails if the response has no
        // order_id.
        val order = Regex("\"order_id\":(\\d+)").find(post("cart/send", """{"payment_info":{"type":"cash"}}"""))!!.groupValues[1].toInt()
        // a month has passed since the app first showed an order (it keeps that day): the prompt is due
        backend.app.appComponent!!.getAppCache().showNotificationDay = java.util.Date(System.currentTimeMillis() - 86_400_000L)
        val main = startMain()
        val activity = main.get()
        // SHOW_ORDER together with the order id opens that order's screen in the running activity.
        main.newIntent(Intent(backend.app, MainActivity::class.java)
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ACTION", MainActivity.NavigationAction.SHOW_ORDER.key())
            .putExtra("ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID", order))
        // the order screen asks for the notification permission; the user refuses it
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers the request as denied, one PERMISSION_DENIED for each permission asked. A
        // request for one permission gets IntArray(1) holding PERMISSION_DENIED.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor { activity.shows<EnablePushDialog>() }
        // The dialog's secondary button is the one that leads to the system settings.
        screens(activity).filterIsInstance<EnablePushDialog>().single().binding.secondaryButton.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // The settings screen must be opened for this app's package.
        assertEquals(backend.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        waitFor { !activity.shows<EnablePushDialog>() }
    }

    @Test
    fun grantedNotificationsSendThePushTokenThroughTheWorker() {
        backend.signIn()
        val app = backend.app
        // Firebase as the merged manifest declares it, with the token Google Play services issued (no such host here)
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                listOf(FirebaseMessagingRegistrar::class.java, FirebaseInstallationsRegistrar::class.java, IssuedFcmToken::class.java)
                    .forEach { putString("com.google.firebase.components:" + it.name, ComponentRegistrar::class.java.name) }
            }
        })
        // Firebase needs options to initialize. The values are taken as they stand.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1234567890:android:0123456789abcdef")
            .setApiKey("AIzaStandInKey").setProjectId("obterel").setGcmSenderId("1234567890").build())
        // The SynchronousExecutor runs enqueued work on the calling thread. The builder starts
        // from the app's own WorkManager configuration.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build()
        )
        // Enters the flow the app runs once the notification permission is granted.
        app.onNotificationPermissionGranted()
        // Waits for the server to log the token issued by IssuedFcmToken for the signed-in user.
        waitFor { backend.stubLog().any { it.startsWith("[stub] push token gms ${IssuedFcmToken.TOKEN} for +79005554433") } }
        // The token must also be stored on the device under FCM.
        assertEquals(IssuedFcmToken.TOKEN, CredentialStore(app).getPushToken(PushService.FCM))
    }

    /** Google Play services' side of FCM (not in this host): hands FirebaseMessaging the token it issued. */
    class IssuedFcmToken : ComponentRegistrar {
        /**
         * Registers a FirebaseInstanceIdInternal whose factory always returns the same Issued
         * object, so FirebaseMessaging gets its token from here.
         */
        override fun getComponents(): List<Component<*>> =
            listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { Issued }.build())

        /**
         * Returns fixed values. deleteToken and the listener calls do nothing.
         */
        object Issued : FirebaseInstanceIdInternal {
            override fun getId() = "stand-in-id"
            override fun getToken() = TOKEN
            // Tasks.forResult gives a task that has already completed with TOKEN.
            override fun getTokenTask(): Task<String> = Tasks.forResult(TOKEN)
            override fun deleteToken(senderId: String, scope: String) = Unit
            override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) = Unit
        }

        companion object {
            /**
             * Shared by Issued and by the test's assertions, so both compare the same text.
             */
            const val TOKEN = "fcm-token-issued"
        }
    }
}
