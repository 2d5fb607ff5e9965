/*
 * Drives the app under Robolectric against the HTTP server of the StubBackend rule, checking the
 * bonus card, bonus details, referral, promo pages, year review and first-run pages. Each test
 * seeds the server with direct HTTP calls, launches the activity, clicks through views, and
 * asserts both on the shown texts and on what the server answers afterwards. Most tests go through
 * start, which signs in on both sides of the seeding lambda and sets pickup delivery before
 * launch. The helpers call, order and friend make the raw requests; screen, view, shows and until
 * poll LaunchScreens and turn a timeout into an AssertionError that lists what is shown.
 */
package ru.obterel.android.jobs

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity as Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.pager.findCurrentFragment
import app.screen.SelectGenderDialog
import app.screens.PromoPageFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import credentials.CredentialStore
import onboarding.TutorialFlowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.obterel.android.LaunchScreens
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.feature.bonus.details.BonusDetailsFragment
import ru.obterel.android.feature.bonus.details.dialog.BranoNexInfoDialog
import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment
import ru.obterel.android.feature.burger.referral.ReferralSystemFlowFragment
import ru.obterel.android.feature.catalog.stories.BannerFragment
import ru.obterel.android.feature.catalog.stories.BannerPagerFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment
import java.net.HttpURLConnection
import java.net.URL

/** The bonus card, bonus details, referral, promo pages and year review, from MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BonusJobsTest {

    /**
     * The get-site target lets JUnit apply the rule through the property's getter; the helpers
     * reach the app and the server through it.
     */
    @get:Rule
    val backend = StubBackend()

    /**
     * The custom getter reads the store on every access, so calls made after the second signIn use
     * the newer token.
     */
    private val token get() = CredentialStore(backend.app).token

    /** Signs in, does [before] (the test's own calls), signs in again with a cart to pick up at a restaurant, and starts the app on the main tabs. */
    private fun start(before: () -> Unit = {}): Activity {
        // The first sign-in gives before a valid token for its own seeding calls.
        backend.signIn()
        before()
        backend.signIn()   // the app takes the user as the stand-in answers it now
        // Sets pickup delivery on the user's cart through the server before launch, so the app
        // starts with that cart already chosen.
        call("POST", "cart/delivery", """{"delivery_type":"self","city_id":1,"delivery_department_id":11}""")
        val activity = LaunchScreens.launch(backend.app)
        // This calls waitFor directly rather than until, so a timeout here is not reworded with
        // the shown screens.
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is MainTabsFragment } }
        return activity
    }

    /** The test's own call to the stand-in, as the session [token]. */
    private fun call(method: String, path: String, body: String? = null, token: String? = this.token): JsonObject {
        // The path is appended unchanged to the base URL, so callers pass it without a leading
        // part.
        val c = URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        // A null token sends no Authorization header; friend relies on this to register and log in
        // before it has a token.
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            // doOutput must be set before the output stream is opened; use closes the stream once
            // the body is written.
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading the input stream throws for an error status, so a refused call fails the test;
        // the answer must be a JSON object.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A pickup order of [quantity] Philadelphia rolls, with [promocode] if given, placed as [token]. */
    private fun order(quantity: Int, promocode: String? = null, token: String? = this.token): Int {
        // Every order sets delivery again on the given token's cart, so it works for a friend
        // whose cart was never set.
        call("POST", "cart/delivery", """{"delivery_type":"self","city_id":1,"delivery_department_id":11}""", token)
        call("POST", "cart/product", """{"id":101,"quantity":$quantity}""", token)
        // The promo code is applied only when one is given.
        promocode?.let { call("POST", "cart/promocode", """{"promocode":"$it"}""", token) }
        call("POST", "cart/payment", """{"type":"cash"}""", token)
        // Answers the server's order_id; the year review test later looks for it as shown text.
        return call("POST", "cart/send", "{}", token)["order_id"].asInt
    }

    /** Another user, signed in by the test's own calls; answers the session token. */
    private fun friend(phone: String): String {
        // Both calls pass a null token, so the test user's session in the store is left untouched.
        call("POST", "user/register", """{"phone":"$phone"}""", null)
        // The login code is whatever the server last issued for that phone, read straight from the
        // server.
        return call("POST", "user/login", """{"phone":"$phone","code":"${backend.server.lastCode(phone)}"}""", null)["token"].asString
    }

    /**
     * A JSON null when the user has no card, which the empty-field test checks.
     */
    private fun bonusCard() = call("GET", "user/profile")["bonus_card"]

    /**
     * Reified so the is-check works on T; when several matching screens exist, the last one is
     * returned.
     */
    private inline fun <reified T> screen(activity: Activity): T {
        until(activity) { LaunchScreens.screens(activity).any { it is T } }
        return LaunchScreens.screens(activity).filterIsInstance<T>().last()
    }

    private fun view(activity: Activity, id: Int): View {
        until(activity) { LaunchScreens.views(activity).any { it.id == id } }
        // The last view with the id is returned when more than one is shown.
        return LaunchScreens.views(activity).last { it.id == id }
    }

    /** Waits for [done], failing with what the screens show. */
    private fun until(activity: Activity, done: () -> Boolean) = try {
        LaunchScreens.waitFor(done = done)
    } catch (e: IllegalStateException) {
        // Turns a waitFor timeout into a failure naming the shown fragments and texts.
        throw AssertionError("shown: " + LaunchScreens.screens(activity).map { it.javaClass.simpleName } + " " + LaunchScreens.texts(activity), e)
    }

    /**
     * The condition never holds, so waitFor always times out; runCatching swallows that, making
     * this a fixed pause that lets the looper run.
     */
    private fun idle(seconds: Long) { runCatching { LaunchScreens.waitFor(seconds) { false } } }

    private fun shows(activity: Activity, text: String) = until(activity) { LaunchScreens.find(activity, text) != null }

    /** The home's bonuses block opens the registration; fills the fields the screen asks for except those in [skip]. */
    private fun fillRegistration(activity: Activity, skip: Set<String> = emptySet()): RegistrationBonusFragment {
        view(activity, R.id.bonuses_view).performClick()
        val screen = screen<RegistrationBonusFragment>(activity)
        val form = screen.binding
        // Only the name can be skipped; the email, gender and date pickers are always filled.
        if ("name" !in skip) form.firstInput.setText("Ann")
        form.thirdInput.setText("ann@example.com")
        form.fourthInput.performClick()
        // The gender dialog closes on the second radio button.
        screen<SelectGenderDialog>(activity).binding.secondRadioButton.performClick()
        form.fifthInput.performClick()
        idle(1)
        // The fifth field opens a plain dialog rather than a fragment, so it is found as the
        // latest dialog; the idles let it appear and then go away.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectButton).performClick()
        idle(1)
        return screen
    }

    @Test
    fun registersTheBonusCardAndShowsItsDetails() {
        val activity = start()
        fillRegistration(activity).binding.submitButton.performClick()
        screen<BonusDetailsFragment>(activity)
        shows(activity, "Bronze")
        // The card code is the one the server issued on registration.
        assertEquals("OB100001", bonusCard().asJsonObject["code"].asString)
        assertEquals("Ann", call("GET", "user/profile")["name"].asString)
        assertTrue(LaunchScreens.texts(activity).contains("100"))   // the welcome bonus
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedByTheScreen() {
        val activity = start()
        val screen = fillRegistration(activity, skip = setOf("name"))
        screen.binding.submitButton.performClick()
        shows(activity, "Error with fields Bonus registration field name")
        assertTrue(LaunchScreens.screens(activity).any { it is RegistrationBonusFragment })
        // The refused form created no card on the server.
        assertTrue(bonusCard().isJsonNull)
    }

    @Test
    fun bonusDetailsShowTheBalanceAndLevelTheStandInComputesFromTheOrders() {
        val activity = start {
            // The card exists before launch, so the bonuses block opens the details instead of the
            // registration.
            call("POST", "user/addBonusCard", """{"name":"Ann","email":"ann@example.com","birthdate":"1990-01-01"}""")
            order(11)   // 5 049: past Silver's 5 000
        }
        view(activity, R.id.bonuses_view).performClick()
        screen<BonusDetailsFragment>(activity)
        shows(activity, "Silver")
        assertTrue(LaunchScreens.texts(activity).contains("100"))
        // The action button opens the program's info dialog.
        view(activity, R.id.action).performClick()
        screen<BranoNexInfoDialog>(activity)
        shows(activity, "Program rules")
    }

    @Test
    fun referralShowsTheInviteCodeAndWhatFriendsBroughtAndSharesTheText() {
        val activity = start {
            // A second user orders with FRIEND1 before launch, which the referral screen then
            // counts as one friend.
            order(3, promocode = "FRIEND1", token = friend("+79005550001"))
        }
        LaunchScreens.openSideMenu(activity)
        view(activity, R.id.burgerMenuSales).performClick()
        screen<ReferralSystemFlowFragment>(activity)
        shows(activity, "1 friends ordered with your code")
        view(activity, R.id.action_button).performClick()
        // Sharing starts a chooser; the share intent itself rides inside it as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Order at Obterel with my code FRIEND1: 15% off your first order", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The promo page the stories pager shows now, once its button reads [title] (the button is drawn by Compose). */
    private fun page(activity: Activity, title: String): BannerFragment {
        // Polls until the pager's current page is a BannerFragment whose button shows the title.
        until(activity) { current(activity)?.binding?.button?.text == title }
        return current(activity)!!
    }

    private fun current(activity: Activity): BannerFragment? {
        // Null while no pager is shown or the current page is not a BannerFragment, so until keeps
        // polling.
        val pager = LaunchScreens.screens(activity).filterIsInstance<BannerPagerFragment>().lastOrNull() ?: return null
        return pager.binding.pager.findCurrentFragment(pager.childFragmentManager) as? BannerFragment
    }

    @Test
    fun homeStoryOpensThePromoPagesThatSwipeAndAPageButtonCopiesItsPromoCode() {
        val activity = start()
        // The home story is found only by its content description.
        until(activity) { LaunchScreens.views(activity).any { it.contentDescription == "10% off with OBTEREL10" } }
        LaunchScreens.views(activity).last { it.contentDescription == "10% off with OBTEREL10" }.performClick()
        page(activity, "Copy OBTEREL10").binding.button.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("OBTEREL10", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Sets the page index directly in place of a swipe gesture.
        screen<BannerPagerFragment>(activity).binding.pager.currentItem = 1   // a swipe to the next page
        page(activity, "Order Philadelphia")
        // the last page's stories run out: back on the home, no empty promo page left
        until(activity) { LaunchScreens.screens(activity).none { it is PromoPageFragment } }
        assertTrue(LaunchScreens.screens(activity).any { it is MainTabsFragment })
    }

    @Test
    fun yearReviewFromTheOrderShowsTheYearsFiguresPageByPageAndAnswersTheCaller() {
        // Assigned inside the seeding lambda, which runs before launch.
        lateinit var placed: List<Int>
        val activity = start { placed = listOf(order(3), order(2, promocode = "OBTEREL10")) }
        LaunchScreens.openSideMenu(activity)
        view(activity, R.id.burgerMenuCatalog).performClick()
        shows(activity, "${placed.last()}")
        // Walks up from the text's view to the row whose parent is the RecyclerView and clicks the
        // whole row.
        generateSequence<View>(LaunchScreens.find(activity, "${placed.last()}")) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        screen<OrderFragmentRemake>(activity)
        // The status image opens the year review.
        view(activity, R.id.status_image).performClick()
        screen<UserBrivoNoFragment>(activity)
        // Filled by the listener registered with the activity as lifecycle owner; it must be
        // registered before the pages close.
        var answer: Bundle? = null
        screen<PromoPageFragment>(activity).parentFragmentManager   // where the order screen, its caller, is
            .setFragmentResultListener(UserBrivoNoFragment.getRequestKey(), activity) { _, it -> answer = it }
        view(activity, R.id.actionButton).performClick()   // the first page's button: the next page
        shows(activity, "Philadelphia roll")   // the favourite dish of both orders
        assertTrue(LaunchScreens.texts(activity).contains("Вы купили его 5 раз"))   // 3 + 2 times
        view(activity, R.id.imageView).performClick()
        // Closing from the page removes both the review and its promo page.
        until(activity) { LaunchScreens.screens(activity).none { it is UserBrivoNoFragment || it is PromoPageFragment } }
        // The answer holds true under the same key that serves as the request key.
        assertEquals(true, answer?.getBoolean(UserBrivoNoFragment.getRequestKey()))
    }

    @Test
    fun theFirstRunsProgramsPagesShowTheBonusAndReferralProgramsTheSettingsOffer() {
        // Launches without signing in or seeding, so the first screen awaited is the tutorial.
        val activity = LaunchScreens.launch(backend.app)
        until(activity) { LaunchScreens.screens(activity).any { it is TutorialFlowFragment } }
        // Exactly one ViewPager with this id must be shown.
        val pager = LaunchScreens.views(activity).filterIsInstance<ViewPager>().single { it.id == R.id.pager }
        val titles = mutableListOf<String>()
        // Collects every page's texts and presses next; the loop ends once the tutorial leaves the
        // screens.
        while (LaunchScreens.screens(activity).any { it is TutorialFlowFragment }) {
            val page = pager.currentItem
            titles += LaunchScreens.texts(activity)
            view(activity, R.id.nextButton).performClick()
            // Waits for the page index to advance, or for the tutorial to close after its last
            // page.
            until(activity) { pager.currentItem > page || LaunchScreens.screens(activity).none { it is TutorialFlowFragment } }
        }
        // On failure, the message lists every text collected.
        assertTrue(titles.toString(), titles.any { it.startsWith("Screen onboarding page bonus title part 1") })
        assertTrue(titles.toString(), titles.any { it.startsWith("Screen onboarding page referral title part 1") })
    }
}

