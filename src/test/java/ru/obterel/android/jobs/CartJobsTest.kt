package ru.obterel.android.jobs

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.evletia.terms.DeliveryTermsDialog
import app.model.Address
import app.model.CartItem
import cart.dialog.ClearCartDialog
import app.model.DeliveryType
import app.model.StopListStrategy
import app.util.PriceFormatter
import com.google.android.material.slider.Slider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import credentials.CredentialStore
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.obterel.android.LaunchScreens
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog
import ru.obterel.android.feature.cart.confirmation.dialog.closestself.DeliveryClosestSelfDialog
import ru.obterel.android.feature.cart.confirmation.dialog.compensation.CompensationDialog
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalDialog
import ru.obterel.android.feature.cart.delivery.dialog.PromoConfirmationDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventDialog
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventIsNotValidDialog
import ru.obterel.android.feature.cart.details.CartDetailsFragment
import ru.obterel.android.feature.cart.details.view_components.CartDetailsDeliveryTimeRadioButton
import ru.obterel.android.feature.cart.details.dialogs.select_address.CartDetailsSelectAddressDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangeRedesignDialog
import ru.obterel.android.view.component.design_system.GoulashTab
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimeNewDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake
import ru.obterel.android.view.component.design_system.GoulashInputLayout
import ru.obterel.android.feature.cart.confirmation.dialog.card.CardFieldError
import ru.obterel.android.feature.cart.confirmation.dialog.card.ChooseCardFragment
import ru.obterel.android.view.activity.PaymentActivity

/** The cart, checkout and payment jobs, from MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    /**
     * A JUnit rule, so each test gets a fresh backend and session.
     */
    @get:Rule
    val backend = StubBackend()

    /**
     * The price fills both price slots; quantity is a Double, so cart quantities compare as 2.0,
     * not 2.
     */
    private fun item(id: Int, price: Double, quantity: Double) = CartItem(
        id, null, null, null, price, null, null, price, true, 1.0, quantity, false, null, null,
        emptyList(), emptyList(), null, null, null, emptyList(),
    )

    /** The stand-in's answer to the signed-in user's call (what it holds for this session). */
    private fun stub(method: String, path: String, body: String? = null): JsonObject {
        val call = URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        // The token and device UUID are read on every call, so the latest sign-in's session is
        // used.
        call.setRequestProperty("Authorization", "Bearer " + CredentialStore(backend.app).token)
        call.setRequestProperty("Device-UUID", CredentialStore(backend.app).getDeviceUuid())
        if (body != null) {
            call.doOutput = true
            // Content-Type is sent only when there is a body; doOutput must be set before the
            // stream is opened.
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        return call.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    private fun stubCart() = stub("GET", "cart")

    /**
     * Signs in with Philadelphia x2 and California x1 in the cart for pickup at the center, then opens the cart by the
     * home screen's cart button.
     */
    private fun openCart(beforeFilling: (app.api2.CartApi) -> Unit = {}): FragmentActivity {
        backend.signIn()
        backend.choosePickup()
        // appComponent must already be built; !! throws otherwise.
        val cart = backend.app.appComponent!!.getProfileRepository()
        // The hook runs on the signed-in cart before the two rolls go in.
        beforeFilling(cart)
        // blockingGet waits for each add, so the backend holds 459 × 2 + 389 = 1 307 before the
        // app launches.
        cart.addCartItem(item(101, 459.0, 2.0), emptyList()).blockingGet()
        cart.addCartItem(item(102, 389.0, 1.0), emptyList()).blockingGet()
        val activity = launchCart()
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Philadelphia roll") != null }
        return activity
    }

    /**
     * No waiting and no fallback: it throws NoSuchElementException if the view isn't shown yet.
     */
    private fun view(activity: FragmentActivity, id: Int): View = LaunchScreens.views(activity).last { it.id == id }

    /** The cart's total as shown (null while the cart is updating and hides it). */
    private fun amount(activity: FragmentActivity) =
        (LaunchScreens.views(activity).lastOrNull { it.id == R.id.amount_text } as TextView?)?.text?.toString()

    /** The stand-in's cart: product id to quantity, gifts left out. */
    private fun quantities() = stubCart().getAsJsonArray("products").map { it.asJsonObject }.filter { !it["gift"].asBoolean }
        .associate { it["id"].asInt to it["quantity"].asDouble }

    /** The cart list's row that shows [name]. */
    private fun row(activity: FragmentActivity, name: String): View =
        generateSequence<View>(LaunchScreens.find(activity, name)) { it.parent as? View }.first { it.parent is RecyclerView }

    /**
     * Waits until the cart has answered its last call, as a user waits for the screen to load: no loading indicator,
     * its total shown, no call of the app open, and the answers handed to the screens.
     */
    private fun settle(activity: FragmentActivity) {
        // All three must hold together; a total shown from an earlier answer alone does not count
        // as settled.
        LaunchScreens.waitFor {
            LaunchScreens.views(activity).none { it.id == R.id.loading_indicator } && amount(activity) != null && backend.callsAnswered()
        }
        // Idling the main looper lets posted answers reach the screens before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cartChanged() {
        val activity = openCart()
        settle(activity)
        // - on California x1 takes it out of the cart
        row(activity, "California roll").findViewById<View>(R.id.firstButton).performClick()
        // The test waits on the backend's cart, not the screen, so it knows the call went through.
        LaunchScreens.waitFor { quantities() == mapOf(101 to 2.0) }
        settle(activity)
        // secondButton adds one Philadelphia roll: 2 → 3.
        row(activity, "Philadelphia roll").findViewById<View>(R.id.secondButton).performClick()
        LaunchScreens.waitFor { quantities() == mapOf(101 to 3.0) }
        // the cart screen shows the stand-in's total of the changed cart again
        val total = PriceFormatter.formatTotal(stubCart()["total_amount"].asDouble)
        LaunchScreens.waitFor(5) { amount(activity) == total }
        println("AFTER " + LaunchScreens.texts(activity))
    }

    @Test
    fun promoApplied() {
        val activity = openCart()
        // openCart has settled the cart, so a total is shown; !! fails the test if it isn't.
        val before = amount(activity)!!
        LaunchScreens.type(activity, R.id.promocodeInput, "OBTEREL10")
        LaunchScreens.click(activity, "Применить")
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Промокод применён") != null }
        // The applied code is the first and only entry in promocodes.
        assertEquals("OBTEREL10", stubCart().getAsJsonArray("promocodes")[0].asString)
        LaunchScreens.waitFor { amount(activity).let { it != null && it != before } }
        println(LaunchScreens.texts(activity))
    }

    @Test
    fun refusedPromoCodeShowsTheStandInsMessage() {
        val activity = openCart()
        LaunchScreens.type(activity, R.id.promocodeInput, "NOSUCHCODE")
        LaunchScreens.click(activity, "Применить")
        LaunchScreens.waitFor { LaunchScreens.find(activity, "does not exist") != null }
        // A refused code must leave promocodes empty on the backend.
        assertEquals(0, stubCart().getAsJsonArray("promocodes").size())
    }

    /** Goes from the cart to the checkout by its order button, choosing the two extras the dialog forces. */
    private fun toCheckout(activity: FragmentActivity) {
        view(activity, R.id.button_layout).performClick()
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Soy sauce") != null }
        // The dialog's view is taken before any taps, so primaryButton is looked up inside this
        // dialog and not on the cart behind it.
        val dialog = LaunchScreens.screens(activity).first { it is CartAdditionalDialog }.requireView()
        for (extra in listOf("Chopsticks", "Soy sauce")) {
            // Each extra's row is the nearest ancestor of its name that holds a second_button, and
            // that button adds the extra.
            generateSequence<View>(LaunchScreens.find(activity, extra)) { it.parent as? View }
                .first { it.findViewById<View>(R.id.second_button) != null }.findViewById<View>(R.id.second_button).performClick()
        }
        dialog.findViewById<View>(R.id.primaryButton).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartDetailsFragment && it.isResumed } }
    }

    @Test
    fun orderButtonForcesExtrasThenOpensCheckout() {
        val activity = openCart()
        toCheckout(activity)
        val chosen = stubCart().getAsJsonArray("additional_products").flatMap { it.asJsonObject.getAsJsonArray("products") }
            .filter { it.asJsonObject["selected_count"].asInt > 0 }.map { it.asJsonObject["id"].asInt }
        // Ids are compared in the backend's order: chopsticks 901, soy sauce 902.
        assertEquals(listOf(901, 902), chosen)
    }

    /** Opens the checkout from the cart and waits until it has loaded: its payment methods shown. */
    private fun openCheckout(): FragmentActivity {
        val activity = openCart()
        toCheckout(activity)
        // The payment methods appear only once the checkout has loaded.
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cash") != null }
        return activity
    }

    @Test
    fun checkoutShowsTheSumThePickupAndThePaymentMethods() {
        val activity = openCheckout()
        val shown = LaunchScreens.texts(activity)
        val total = PriceFormatter.formatTotal(stubCart()["total_amount"].asDouble)
        assertTrue(shown.toString(), total in shown && "Severgrad, Lenina st, 10" in shown && "Delivery self" in shown)
        // all payment methods, by the checkout's button
        view(activity, R.id.cancel_button).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartPaymentFragment && it.isResumed } }
        // The sheet's view is read again on every poll; both methods must share its root view, so
        // they sit in the sheet's window and not in the checkout behind it.
        val sheet = { LaunchScreens.screens(activity).first { it is CartPaymentFragment }.requireView() }
        LaunchScreens.waitFor { listOf("Cash", "Bank card").all { LaunchScreens.find(activity, it)?.rootView == sheet().rootView } }
    }

    @Test
    fun cashOrderIsSentAndItsOrderOpens() {
        val activity = openCheckout()
        // The total is read before paying, so it can be compared with the sent order's total.
        val total = stubCart()["total_amount"].asDouble
        LaunchScreens.click(activity, "Cash")
        view(activity, R.id.pay_button).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is OrderFragmentRemake && it.isResumed } }
        val order = stub("GET", "orders/current")
        // Gift lines are left out, so only the cart's own products are compared.
        val lines = order.getAsJsonArray("products").map { it.asJsonObject }.filter { !it["gift"].asBoolean }
            .associate { it["id"].asInt to it["quantity"].asDouble }
        assertEquals(mapOf(101 to 2.0, 102 to 1.0), lines)
        assertEquals(total, order["total_amount"].asDouble, 0.001)
        assertEquals("cash", order["payment_type"].asString)
    }

    @Test
    fun cardPaymentWithoutEmailIsRefusedByTheCheckout() {
        val activity = openCheckout()
        LaunchScreens.click(activity, "Bank card")
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.input_layout } }
        view(activity, R.id.pay_button).performClick()
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cart delivery empty email description") != null }
        // total_count 0 means no order reached the backend.
        assertEquals(0, stub("GET", "orders/list")["total_count"].asInt)
    }

    @Test
    fun pickupTimeChosenInItsDialogIsKeptOnTheCart() {
        val activity = openCheckout()
        // The evening option opens the date and time dialog.
        view(activity, R.id.eveningOption).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SelectDateTimeNewDialog && it.isResumed } }
        val dialog = LaunchScreens.screens(activity).first { it is SelectDateTimeNewDialog } as SelectDateTimeNewDialog
        // the next day at 12:30, as the user turns the day, hour and minute wheels
        dialog.binding.pickerFirst.value = 1
        dialog.binding.pickerSecond.value = 12
        // Picker values are wheel positions, not minutes: the third wheel at 2 gives :30.
        dialog.binding.pickerThird.value = 2
        dialog.binding.button.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is SelectDateTimeNewDialog } }
        // Only the time is checked, because the date part depends on the day the test runs.
        assertTrue(stubCart()["delivery_time"].asString.endsWith(" 12:30:00"))
        LaunchScreens.waitFor { LaunchScreens.find(activity, "12:30") != null }
    }

    @Test
    fun cashOnDeliveryAsksWhatChangeToBring() {
        val (activity, _) = deliveryCheckout()
        LaunchScreens.click(activity, "Cash")
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it is GoulashTab } }
        // the sum to pay in cash, delivery included, and only notes that cover it
        val total = stubCart()["total_amount"].asFloat
        val heading = LaunchScreens.screens(activity).filterIsInstance<CartChangeRedesignDialog>().single().requireView()
        assertEquals(PriceFormatter.formatPrice(total), heading.findViewById<TextView>(R.id.title).text.toString())
        // Only the digits are kept, so text like "2 000" reads as 2000.
        val notes = LaunchScreens.views(activity).filterIsInstance<GoulashTab>().map { it.text.toString().filter(Char::isDigit).toInt() }
        assertTrue(notes.toString(), notes.all { it >= total })
        // the largest banknote offered
        val banknote = LaunchScreens.views(activity).filterIsInstance<GoulashTab>().last()
        val chosen = banknote.text.toString()
        banknote.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartChangeRedesignDialog } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cart delivery bonus label $chosen") != null }
    }

    /** The Compose node described as [description] on the shown screens, tapped as a user taps it. */
    private fun tapDescribed(activity: FragmentActivity, description: String) {
        // The unmerged tree is walked so that content descriptions on child nodes are reachable.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        val nodes = LaunchScreens.views(activity).filterIsInstance<ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        val node = nodes.first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The description may sit on a child such as an icon, so the tap goes to the nearest
        // ancestor that has an OnClick action.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun clearCartEmptiesTheStandInsCart() {
        val activity = openCart()
        settle(activity)
        tapDescribed(activity, "Toolbar end icon")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is ClearCartDialog && it.isResumed } }
        assertEquals(mapOf(101 to 2.0, 102 to 1.0), quantities())   // nothing cleared before the user confirms
        view(activity, R.id.buttonOkClear).performClick()
        LaunchScreens.waitFor { quantities().isEmpty() }
        // the cart screen closes on the empty cart, back on the home screen
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartDeliveryFragment } }
        // the home no longer offers the cart: its button is gone; the screen left once, the main tabs stay
        LaunchScreens.waitFor(5) { LaunchScreens.views(activity).none { it.id == R.id.catalog_cart_button } }
        // Exactly one MainTabsFragment exists and it is resumed, so closing the cart left no
        // duplicate home.
        assertTrue(LaunchScreens.screens(activity).filterIsInstance<MainTabsFragment>().single().isResumed)
    }

    @Test
    fun extrasDialogAddsTheChosenExtraToTheStandInsCart() {
        val activity = openCart()
        settle(activity)
        // card_view is the cart's extras card, and it opens CartAdditionalDialog.
        view(activity, R.id.card_view).performClick()
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Wasabi") != null }
        val dialog = LaunchScreens.screens(activity).first { it is CartAdditionalDialog }.requireView()
        generateSequence<View>(LaunchScreens.find(activity, "Wasabi")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.second_button) != null }.findViewById<View>(R.id.second_button).performClick()
        dialog.findViewById<View>(R.id.primaryButton).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartAdditionalDialog } }
        val chosen = stubCart().getAsJsonArray("additional_products").flatMap { it.asJsonObject.getAsJsonArray("products") }
            .filter { it.asJsonObject["selected_count"].asInt > 0 }.map { it.asJsonObject["id"].asInt }
        // Only wasabi (903) is chosen; no forced extras were added on this path.
        assertEquals(listOf(903), chosen)
        // the cart screen's extras card counts the chosen sauce
        LaunchScreens.waitFor(5) { LaunchScreens.find(activity, "Sauces  1") != null }
    }

    /** Launches the app with the cart the test has made and opens it by the home screen's cart button. */
    private fun launchCart(): FragmentActivity {
        val activity = LaunchScreens.launch(backend.app)
        // The cart button is shown only once the app has the cart, so the test waits for it before
        // tapping.
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.catalog_cart_button } }
        LaunchScreens.views(activity).last { it.id == R.id.catalog_cart_button }.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartDeliveryFragment && it.isResumed } }
        settle(activity)
        return activity
    }

    /**
     * Signs in with a bonus card made on the stand-in (its 100 welcome bonuses; signing in again brings the card to
     * the app), puts [items] in a cart for pickup at the center and opens the partial payment dialog from the cart.
     */
    private fun openBonusDialog(vararg items: CartItem): Pair<FragmentActivity, PartialPaymentDialog> {
        backend.signIn()
        stub("POST", "user/addBonusCard", """{"name":"Ann","email":"ann@example.com","birthdate":"1990-01-01"}""")
        backend.signIn()
        backend.choosePickup()
        val cart = backend.app.appComponent!!.getProfileRepository()
        items.forEach { cart.addCartItem(it, emptyList()).blockingGet() }
        val activity = launchCart()
        // The bonus row appears only once the profile has brought the bonus card.
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.bonusLayout } }
        view(activity, R.id.bonusesAmountButton).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is PartialPaymentDialog && it.isResumed } }
        return activity to LaunchScreens.screens(activity).filterIsInstance<PartialPaymentDialog>().single()
    }

    /** Moves the slider's thumb to [value] as a user does (the slider's own accessibility action). */
    private fun slide(slider: Slider, value: Float) {
        val args = Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, value) }
        // Virtual view 0 is the slider's thumb; the set-progress action moves it as a user would,
        // and the slider clamps the value to its range.
        slider.accessibilityNodeProvider.performAction(0, android.R.id.accessibilityActionSetProgress, args)
    }

    private fun amountField(dialog: PartialPaymentDialog) =
        dialog.requireView().findViewById<GoulashInputLayout>(R.id.inputLayout).text.toString()

    @Test
    fun partOfTheCartPaidWithBonuses() {
        val (activity, dialog) = openBonusDialog(item(101, 459.0, 2.0), item(102, 389.0, 1.0))
        val slider = dialog.requireView().findViewById<Slider>(R.id.slider)
        // Worked example: 30% of 1 307 is 392.1, above the balance of 100, so the slider stops at
        // 100.
        assertEquals(100f, slider.valueTo)   // the balance: 30% of 1 307 would allow 392
        // the share info/settings sends
        assertTrue("Partial payment maximum payment 30 " + PriceFormatter.formatPrice(1307f) in LaunchScreens.texts(activity))
        slide(slider, 60f)
        assertEquals("60", amountField(dialog))
        view(activity, R.id.paymentButton).performClick()
        LaunchScreens.waitFor { stubCart()["paid_by_bonuses"].asInt == 60 }
        val total = PriceFormatter.formatTotal(stubCart()["total_amount"].asDouble)
        // 1 307 − 60 bonuses = 1 247.
        assertEquals(PriceFormatter.formatTotal(1247.0), total)
        LaunchScreens.waitFor(5) { amount(activity) == total }
    }

    @Test
    fun bonusesCannotPayMoreThanTheCartsAllowedShare() {
        // Cola 119: 30% of it is 35, less than the 100 bonuses
        val (activity, dialog) = openBonusDialog(item(401, 119.0, 1.0))
        val slider = dialog.requireView().findViewById<Slider>(R.id.slider)
        // 30% of 119 is 35.7, and the limit shows as the whole 35.
        assertEquals(35f, slider.valueTo)
        // Asking for 1000 leaves the thumb at the 35 limit.
        slide(slider, 1000f)
        assertEquals(35f, slider.value)
        assertEquals("35", amountField(dialog))
        // typed past the limit: the field takes the limit and says so
        val field = dialog.requireView().findViewById<GoulashInputLayout>(R.id.inputLayout)
        // An empty field puts the slider back to 0.
        field.setText("")
        assertEquals(0f, slider.value)
        // Typed text above the limit is replaced by 35, with a toast saying so.
        field.setText("1000")
        assertEquals("35", amountField(dialog))
        assertEquals(35f, slider.value)
        LaunchScreens.waitFor(5) { ShadowToast.getTextOfLatestToast()?.startsWith("Partial payment maximum bonuses") == true }
        view(activity, R.id.paymentButton).performClick()
        LaunchScreens.waitFor { stubCart()["paid_by_bonuses"].asInt == 35 }
    }

    @Test
    fun deliveryCartShowsThePaidDeliveryLevels() {
        backend.signIn()
        val cart = backend.app.appComponent!!.getProfileRepository()
        cart.addCartItem(item(101, 459.0, 2.0), emptyList()).blockingGet()
        // Delivery is set through the repository before launch, so the app opens on a delivery
        // cart.
        cart.calculateDelivery(1, DeliveryType.Type.DELIVERY, lenina40, null, false, StopListStrategy.REMOVE).blockingGet()
        val activity = launchCart()
        // the stand-in's levels: delivery paid up to 1 500, free from it
        val price = stubCart()["delivery_price"].asFloat
        val total = stubCart()["total_amount"].asFloat
        val list = view(activity, R.id.delivery_list) as ViewGroup
        LaunchScreens.waitFor { list.childCount > 0 }
        // The text shows how much is still missing for free delivery: 1 500 minus the cart total.
        assertTrue(LaunchScreens.texts(activity).contains("Txt delivery term free level" + PriceFormatter.format(1500f - total)))
        list.getChildAt(0).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is DeliveryTermsDialog && it.isResumed } }
        val dialog = LaunchScreens.screens(activity).filterIsInstance<DeliveryTermsDialog>().single().requireView()
        // Three levels: the minimum order, paid delivery from 0, and free delivery from 1 500.
        LaunchScreens.waitFor(5) { dialog.findViewById<RecyclerView>(R.id.recyclerView).childCount == 3 }
        // Only texts inside the dialog's own view tree are taken, and empty ones are dropped.
        val shown = LaunchScreens.views(activity).filter { generateSequence(it) { v -> v.parent as? View }.contains(dialog) }
            .filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
        assertEquals(listOf("Минимальный заказ", PriceFormatter.format(500f), "Доставка " + PriceFormatter.format(price),
            "от " + PriceFormatter.format(0f), "Доставка " + PriceFormatter.format(0f), "от " + PriceFormatter.format(1500f)), shown)
    }

    /** Types [text] into the card form's field [id] (a design-system input holding its EditText). */
    private fun typeCard(activity: FragmentActivity, id: Int, text: String) {
        val field = LaunchScreens.views(activity).last { it.id == id }
        // The views are searched level by level, so the shallowest EditText wins; ifEmpty(null)
        // ends the search, and first() throws if no EditText exists.
        val edit = generateSequence(listOf(field)) { level ->
            level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().first { it is android.widget.EditText } as android.widget.EditText
        // The field gets focus first, as it would when a user starts typing.
        edit.requestFocus()
        edit.setText(text)
    }

    /** The error the card form shows under its field [id] (null while none is shown). */
    private fun cardError(activity: FragmentActivity, id: Int) =
        LaunchScreens.views(activity).last { it.id == id }.findViewById<TextView>(R.id.errorText).takeIf { it.isShown }?.text?.toString()

    /**
     * Opens the PaymentActivity the app started for its result, lets its WebView follow the stand-in's page back to the
     * app's return address (as a tap on the page's link does), and hands its result back to the app. Returns the result code.
     */
    private fun payOnPage(activity: FragmentActivity, started: android.content.Intent, handBack: Boolean = true): Int {
        // setup() runs the activity to resumed with the intent the app built.
        val payment = org.robolectric.Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        // The WebView's loaded URL is only recorded, so the test fetches the page itself to read
        // its link.
        val page = org.robolectric.Shadows.shadowOf(payment.webView).lastLoadedUrl
        // The first href on the page is the return address; !! fails the test if the page has
        // none.
        val back = Regex("href=\"([^\"]+)\"").find(URL(page).openStream().use { it.reader().readText() })!!.groupValues[1]
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            // hasGesture is true because a tapped link is what is being played.
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        payment.webView.webViewClient.shouldOverrideUrlLoading(payment.webView, request)
        // Following the return address must finish PaymentActivity.
        assertTrue(payment.isFinishing)
        val result = org.robolectric.Shadows.shadowOf(payment).resultCode
        // When handBack is false the result is not delivered, so the app keeps waiting for the
        // page.
        if (handBack) org.robolectric.Shadows.shadowOf(activity).receiveResult(started, result, null)
        return result
    }

    /** Chooses [method] among the loaded checkout's payment methods, types [email] in its email field and taps pay. */
    private fun payBy(activity: FragmentActivity, method: String, email: String = "ann@example.com") {
        LaunchScreens.click(activity, method)
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.input_layout && it.isShown } }
        typeCard(activity, R.id.input_layout, email)
        // Robolectric's activity keeps its own current focus: the window's, as Android gives it
        org.robolectric.Shadows.shadowOf(activity).setCurrentFocus(activity.window.decorView.findFocus())
        // The pay button is tapped with touch events from the checkout's root, not with
        // performClick.
        tap(LaunchScreens.screens(activity).last { it is CartDetailsFragment }, view(activity, R.id.pay_button))
    }

    /**
     * Taps [target] as a finger does: down and up at its centre, dispatched from the root of [screen]'s views (which
     * may reach below Robolectric's small window).
     */
    private fun tap(screen: androidx.fragment.app.Fragment, target: View) {
        val root = screen.requireView()
        val (at, origin) = IntArray(2).also(target::getLocationInWindow) to IntArray(2).also(root::getLocationInWindow)
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Example: a target at (100, 2000) in the window, 200 × 80 in size, gets its down and
            // up events at (200, 2040).
            val event = android.view.MotionEvent.obtain(now, now, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0)
            // Coordinates are shifted from window space into the root's space, because the root
            // dispatches them from its own origin.
            event.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
            root.dispatchTouchEvent(event)
        }
    }

    /** The payment page the checkout started PaymentActivity with, once it has. */
    private fun startedPayment(activity: FragmentActivity): android.content.Intent {
        var started: android.content.Intent? = null
        // nextStartedActivityForResult consumes the intent, so it is kept in started once found.
        LaunchScreens.waitFor { started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult?.intent; started != null }
        assertEquals(PaymentActivity::class.java.name, started!!.component!!.className)
        return started!!
    }

    /** Types a valid card into the checkout's open card form and submits it. */
    private fun submitCard(activity: FragmentActivity) {
        // As noted in the test below, cvv_input holds the card number and number_input the CVV.
        typeCard(activity, R.id.cvv_input, "4111 1111 1111 1111")
        typeCard(activity, R.id.holder_input, "IVAN PETROV")
        typeCard(activity, R.id.expiry_input, "1230")
        typeCard(activity, R.id.number_input, "123")
        view(activity, R.id.submit_button).performClick()
    }

    /** The stand-in's order that the payment page [started] is for. */
    private fun orderOf(started: android.content.Intent) =
        started.getStringExtra("ru.goulash.skyfood.extra.PAYMENT_URL")!!.substringAfterLast('/').toInt()

    @Test
    fun newCardFormChecksNumberAndDateThenHandsItsCardOn() {
        val activity = openCheckout()
        payBy(activity, "Bank card")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is ChooseCardFragment && it.isResumed } }
        // (the binding names the card number field cvvInput and the CVV field numberInput)
        typeCard(activity, R.id.cvv_input, "4111 1111 1111 1112")
        typeCard(activity, R.id.holder_input, "IVAN PETROV")
        typeCard(activity, R.id.expiry_input, "1230")
        typeCard(activity, R.id.number_input, "123")
        view(activity, R.id.submit_button).performClick()
        // This number differs from the accepted one only in its last digit, and the form refuses
        // it.
        assertEquals(activity.getString(CardFieldError.CardNumberError(isEmptyError = false).inputFieldError), cardError(activity, R.id.cvv_input))
        typeCard(activity, R.id.cvv_input, "4111 1111 1111 1111")
        // The number now passes, so the only error left is the expiry 0120; 1230 is accepted.
        typeCard(activity, R.id.expiry_input, "0120")
        view(activity, R.id.submit_button).performClick()
        assertEquals(activity.getString(CardFieldError.CardExpDateError(isEmptyError = false).inputFieldError), cardError(activity, R.id.expiry_input))
        // submitCard retypes every field with accepted values.
        submitCard(activity)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is ChooseCardFragment } }
        // the order goes to the stand-in with the card; its page to confirm opens in PaymentActivity, and returns unpaid
        val started = startedPayment(activity)
        assertEquals("online", stub("GET", "orders/details/" + orderOf(started))["payment_type"].asString)
        // The backend's page returns RESULT_CANCELED while the order is unpaid.
        assertEquals(android.app.Activity.RESULT_CANCELED, payOnPage(activity, started))
        LaunchScreens.waitFor { LaunchScreens.find(activity, activity.getString(R.string.failure_error_payment)) != null }
        println("UNPAID " + LaunchScreens.texts(activity))
        assertEquals(false, stub("GET", "orders/details/" + orderOf(started))["paid"].asBoolean)
    }

    @Test
    fun paymentPageReturnsUnpaidUntilMarkedPaid() {
        val activity = openCheckout()
        payBy(activity, "Bank card")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is ChooseCardFragment && it.isResumed } }
        submitCard(activity)
        val started = startedPayment(activity)
        // The first, unpaid return is not handed to the app, so the app still waits for the page.
        assertEquals(android.app.Activity.RESULT_CANCELED, payOnPage(activity, started, handBack = false))
        // once paid (the test marks it so on the stand-in), the page returns confirmed and the app shows the order
        backend.server.markPaid(orderOf(started))
        // The same payment intent is run again, now returning RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, payOnPage(activity, started))
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is OrderFragmentRemake && it.isResumed } }
        println("PAID " + LaunchScreens.texts(activity))
        assertEquals(true, stub("GET", "orders/details/" + orderOf(started))["paid"].asBoolean)
    }

    @Test
    fun sbpOrderFromTheCheckoutListsTheBanksAndHandsTheChosenBanksLinkOn() {
        val activity = openCheckout()
        payBy(activity, "SBP")
        // the stand-in answers the SBP order with its QR link: the checkout lists the banks
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Uralcredit") != null }
        // Exactly one order exists: the SBP one just sent.
        val order = stub("GET", "orders/list").getAsJsonArray("orders").single().asJsonObject
        assertEquals("online", order["payment_type"].asString)
        val orderId = order["id"].asInt
        // The bank's clickable row is the parent of its name text.
        val bank = { (LaunchScreens.find(activity, "Severbank")!!.parent as View).performClick() }
        bank()
        // the QR link with the bank's app scheme in place of http goes on to the payment screen
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        val qrUrl = backend.server.baseUrl() + "stub/sbp/" + orderId
        // Only the leading http or https is replaced by the bank's scheme; the rest of the QR link
        // stays.
        assertEquals(qrUrl.replaceFirst(Regex("^https?"), "bank100000000111"), started.getStringExtra("ru.goulash.skyfood.extra.QR_URL"))
        // unpaid on the stand-in: the payment page returns not confirmed and the bank list says so
        assertEquals(android.app.Activity.RESULT_CANCELED, payOnPage(activity, started))
        LaunchScreens.waitFor(5) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.payment_error) }
        assertEquals(false, stub("GET", "orders/details/$orderId")["paid"].asBoolean)
        // once paid (the test marks it so on the stand-in), the bank chosen again: the page confirms and the order opens
        backend.server.markPaid(orderId)
        // Choosing the bank again starts a new payment activity for the same order.
        bank()
        val again = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.app.Activity.RESULT_OK, payOnPage(activity, again))
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is OrderFragmentRemake && it.isResumed } }
        LaunchScreens.waitFor(5) { LaunchScreens.find(activity, "The order is accepted") != null }
        println("PAID " + LaunchScreens.texts(activity))
    }

    @Test
    fun cardOnDeliveryOrderIsSentAndItsOrderOpens() {
        val (activity, _) = deliveryCheckout()
        typeCard(activity, R.id.thirdInput, "12")   // the flat, which the checkout requires
        LaunchScreens.click(activity, "Card to the courier")
        view(activity, R.id.pay_button).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is OrderFragmentRemake && it.isResumed } }
        println("SENT " + LaunchScreens.texts(activity))
        val order = stub("GET", "orders/current")
        assertEquals("card", order["payment_type"].asString)
        assertEquals("delivery", order["delivery_type"].asString)
    }

    /** A delivery address in the center's zone, with no flat. */
    private val lenina40 = Address(cityId = 1, street = "Lenina st", house = "40", latitude = 56.8400, longitude = 60.6200)

    /**
     * Opens the checkout of the cart set to delivery at Lenina st, 40 (at [time] if given), the user having saved [saved]
     * before (through the app's own repository, as an order saves them).
     */
    private fun deliveryCheckout(vararg saved: Address, time: String? = null): Pair<FragmentActivity, CartDetailsFragment> {
        // Saved addresses are stored through the settings repository in openCart's hook, before
        // the rolls are added.
        val activity = openCart { saved.forEach { a -> backend.app.appComponent!!.getSettingsRepository().isAddressValid(a).blockingGet() } }
        val cart = backend.app.appComponent!!.getProfileRepository()
        cart.calculateDelivery(1, DeliveryType.Type.DELIVERY, lenina40, null, false, StopListStrategy.REMOVE).blockingGet()
        // A time, if given, is set after delivery is chosen, so it applies to the delivery cart.
        if (time != null) cart.getDeliveryTime(time, StopListStrategy.REMOVE).blockingGet()
        toCheckout(activity)
        // Waits for both the payment methods and the address, so the checkout shows the delivery
        // cart.
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cash") != null && LaunchScreens.find(activity, "Lenina st, 40") != null }
        return activity to LaunchScreens.screens(activity).filterIsInstance<CartDetailsFragment>().single()
    }

    @Test
    fun checkoutAddressRowChangesTheCartToASavedAddress() {
        val (activity, _) = deliveryCheckout(Address(cityId = 1, street = "Malysheva st", house = "31", flat = "7", latitude = 56.8357, longitude = 60.5920))
        view(activity, R.id.goulashButton).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartDetailsSelectAddressDialog && it.isResumed } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Malysheva st, 31") != null }
        println("DIALOG " + LaunchScreens.texts(activity))
        LaunchScreens.click(activity, "Malysheva st, 31")
        view(activity, R.id.btnDeliveryStep).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartDetailsSelectAddressDialog } }
        assertEquals("Malysheva st", stubCart().getAsJsonObject("delivery_address")["street"].asString)
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Malysheva st, 31") != null }
        println("CHECKOUT " + LaunchScreens.texts(activity))
    }

    /** Chooses cash at the checkout and the largest banknote its change dialog offers, as the cash order on delivery does. */
    private fun payCashOnDelivery(activity: FragmentActivity) {
        LaunchScreens.click(activity, "Cash")
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it is GoulashTab } }
        // The last tab is the largest banknote; any note that covers the total lets the dialog
        // close.
        LaunchScreens.views(activity).filterIsInstance<GoulashTab>().last().performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartChangeRedesignDialog } }
        view(activity, R.id.pay_button).performClick()
    }

    @Test
    fun deliveryDetailsTypedAtTheCheckoutGoWithTheOrder() {
        val (activity, _) = deliveryCheckout()
        // The field ids map as the assertion below reads: second is the entrance, third the flat,
        // fourth the floor, sixth the domofon, first the comment.
        typeCard(activity, R.id.secondInput, "3")
        typeCard(activity, R.id.thirdInput, "12")
        typeCard(activity, R.id.fourthInput, "5")
        typeCard(activity, R.id.sixthInput, "12K")
        typeCard(activity, R.id.firstInput, "Ring twice")
        payCashOnDelivery(activity)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is OrderFragmentRemake && it.isResumed } }
        val order = stub("GET", "orders/current")
        println("ORDER " + order)
        assertEquals("Lenina st, 40", order["delivery_address"].asString)
        assertEquals("flat 12, entrance 3, floor 5, domofon 12K", order["delivery_address_add_info"].asString)
        assertEquals("Ring twice", order["comment"].asString)
    }

    @Test
    fun deliveryWithNoTimeChosenShowsTheNearestTimeChosen() {
        val (activity, _) = deliveryCheckout()
        val nearest = view(activity, R.id.morningOption) as CartDetailsDeliveryTimeRadioButton
        LaunchScreens.waitFor { !nearest.text.isNullOrBlank() }
        // The first child of the nearest-time row is its radio button, and it is checked when no
        // time was chosen.
        assertTrue((nearest.getChildAt(0) as android.widget.RadioButton).isChecked)
        assertEquals(activity.getString(R.string.as_soon_as_possible), (view(activity, R.id.eveningOption) as CartDetailsDeliveryTimeRadioButton).text.toString())
    }

    /** The next day at 12:30 in the stand-in's time zone, as the cart's time is sent. */
    private fun tomorrowAt1230() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
        .apply { timeZone = java.util.TimeZone.getTimeZone("GMT+05:00") }.format(java.util.Date(System.currentTimeMillis() + 86_400_000L)) + " 12:30:00"

    @Test
    fun laterDeliveryTimeMakesTheCheckoutOfferTheNearestPickup() {
        // A time of tomorrow at 12:30 makes pickup at the nearest restaurant the sooner choice.
        val (activity, _) = deliveryCheckout(time = tomorrowAt1230())
        // pickup at the restaurant nearest to the address is ready sooner than the chosen delivery: the checkout offers it
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is DeliveryClosestSelfDialog && it.isResumed } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Severgrad, Lenina st, 10") != null }
        println("CLOSEST " + LaunchScreens.texts(activity))
        view(activity, R.id.btnContinue).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is DeliveryClosestSelfDialog } }
        // Continuing switches the backend's cart to pickup at department 11.
        assertEquals("self", stubCart()["delivery_type"].asString)
        assertEquals(11, stubCart()["delivery_department_id"].asInt)
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Severgrad, Lenina st, 10") != null }
    }

    @Test
    fun nearestTimeOptionClearsTheChosenTime() {
        // The time is set through the repository before the rolls are added, so the checkout opens
        // showing 12:30.
        val activity = openCart { it.getDeliveryTime(tomorrowAt1230(), StopListStrategy.REMOVE).blockingGet() }
        toCheckout(activity)
        LaunchScreens.waitFor { LaunchScreens.find(activity, "12:30") != null }
        view(activity, R.id.morningOption).performClick()
        // The nearest option clears the time on the backend: delivery_time becomes JSON null.
        LaunchScreens.waitFor { stubCart()["delivery_time"].isJsonNull }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "12:30") == null }
        println("NEAREST " + LaunchScreens.texts(activity))
    }

    @Test
    fun deliveryWithoutAFlatIsRefusedByTheCheckout() {
        val (activity, _) = deliveryCheckout()
        payCashOnDelivery(activity)
        LaunchScreens.waitFor { LaunchScreens.find(activity, activity.getString(R.string.error_payment)) != null }
        println("REFUSED " + LaunchScreens.texts(activity))
        // The refusal happens in the app: neither deliveryInfo nor send appears in the backend's
        // log.
        assertTrue(backend.stubLog().none { it.contains("cart/deliveryInfo") || it.contains("cart/send") })
        assertEquals(0, stub("GET", "orders/list")["total_count"].asInt)
    }

    /** Types [code] into the cart's promo code field and taps "Применить", waiting until the stand-in's cart lists it. */
    private fun applyCode(activity: FragmentActivity, code: String) {
        LaunchScreens.type(activity, R.id.promocodeInput, code)
        LaunchScreens.click(activity, "Применить")
        // The wait is on the backend's cart, not the screen, so a second code can follow at once.
        LaunchScreens.waitFor { code in stubCart().getAsJsonArray("promocodes").map { it.asString } }
    }

    /** The stand-in's promo events of the cart: code to status. */
    private fun promoStatuses() = stubCart().getAsJsonArray("promoevents").map { it.asJsonObject }
        .filter { !it["promocode"].isJsonNull }.associate { it["promocode"].asString to it["status"].asString }

    /** A second code while one is applied: the app asks before the new one replaces it. */
    private fun replaceCode(): Pair<FragmentActivity, PromoConfirmationDialog> {
        val activity = openCart()
        applyCode(activity, "OBTEREL10")
        // The first code's label must be shown before the second code is applied.
        LaunchScreens.waitFor { LaunchScreens.find(activity, "10% off") != null }
        applyCode(activity, "OBTEREL15")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is PromoConfirmationDialog && it.isResumed } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Promo confirmation status 15% off 10% off") != null }
        // Before the user answers, the backend already has the new code applied and the old one
        // disabled.
        assertEquals(mapOf("OBTEREL10" to "disabled", "OBTEREL15" to "applied"), promoStatuses())
        return activity to LaunchScreens.screens(activity).filterIsInstance<PromoConfirmationDialog>().single()
    }

    @Test
    fun secondPromoCodeReplacesTheFirstOnceConfirmed() {
        val (activity, dialog) = replaceCode()
        // The second button confirms the replacement.
        dialog.requireView().findViewById<View>(R.id.dialog_promo_confirmation_secondButton).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is PromoConfirmationDialog } }
        // 15% of 1 307 off
        assertEquals(1307.0 - 196.0, stubCart()["total_amount"].asDouble, 0.001)
        LaunchScreens.waitFor(5) { amount(activity) == PriceFormatter.formatTotal(1111.0) }
        println("REPLACED " + LaunchScreens.texts(activity))
    }

    @Test
    fun giftCodeLetsTheUserChooseTheGift() {
        val activity = openCart()
        applyCode(activity, "ROLLGIFT")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is PromoEventDialog && it.isResumed } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cranberry mors (gift)") != null }
        val dialog = LaunchScreens.screens(activity).filterIsInstance<PromoEventDialog>().single().requireView()
        row(activity, "Cranberry mors (gift)").performClick()
        dialog.findViewById<View>(R.id.dialog_promo_event_secondButton).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is PromoEventDialog } }
        val gifts = stubCart().getAsJsonArray("products").map { it.asJsonObject }.filter { it["gift"].asBoolean }
        assertEquals(listOf(402), gifts.map { it["id"].asInt })
        // the gift's line at the end of the cart list, as the user scrolls down to it
        val list = row(activity, "Philadelphia roll").parent as RecyclerView
        // Three lines: the two rolls and the gift.
        LaunchScreens.waitFor(5) { list.adapter!!.itemCount == 3 }
        // The gift line may be off screen in the small test window, so the list is scrolled to it.
        list.scrollToPosition(2)
        LaunchScreens.waitFor(5) { LaunchScreens.find(activity, "Cranberry mors") != null }
        println("GIFT " + LaunchScreens.texts(activity))
    }

    /** The texts the shown Compose screens show. */
    private fun composeTexts(activity: FragmentActivity): List<String> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // Texts are taken from the Compose semantics tree, since those screens have no TextViews.
        return LaunchScreens.views(activity).filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun cartWithAnAutomaticPromoEventShowsTheNotValidDialog() {
        // Veggie roll makes the goods 1 556, past the stand-in's automatic gift event from 1 500
        val activity = openCart { cart -> cart.addCartItem(item(104, 249.0, 1.0), emptyList()).blockingGet() }
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is PromoEventIsNotValidDialog && it.isResumed } }
        LaunchScreens.waitFor(5) { composeTexts(activity).any { "Gift from 1500" in it } }
        println("NOTVALID " + composeTexts(activity))
    }

    @Test
    fun compensationChosenAtCheckoutIsAppliedToTheCart() {
        val activity = openCheckout()
        // The total before compensation, read after the checkout has loaded.
        val before = stubCart()["total_amount"].asDouble
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Select compensation") != null }
        LaunchScreens.click(activity, "Select compensation")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CompensationDialog && it.isResumed } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "late_delivery") != null }
        row(activity, "late_delivery").performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CompensationDialog } }
        // the user's compensation of 200 on the stand-in's cart
        assertEquals(before - 200.0, stubCart()["total_amount"].asDouble, 0.001)
        LaunchScreens.waitFor(5) { LaunchScreens.find(activity, "You selected compensation late_delivery " + PriceFormatter.formatPrice(200f)) != null }
        println("COMPENSATED " + LaunchScreens.texts(activity))
    }

    @Test
    fun replacementCancelledKeepsTheFirstCode() {
        val (activity, dialog) = replaceCode()
        // The dialog's first button cancels the replacement.
        dialog.requireView().findViewById<View>(R.id.dialog_promo_confirmation_button).performClick()
        LaunchScreens.waitFor { promoStatuses() == mapOf("OBTEREL10" to "applied", "OBTEREL15" to "disabled") }
        // 10% of 1 307 off again (the screen shows whichever of the app's two calls answers last)
        assertEquals(1307.0 - 131.0, stubCart()["total_amount"].asDouble, 0.001)
        println("CANCELLED " + amount(activity))
    }

    @Test
    fun giftRefusedSwitchesTheGiftCodeOff() {
        val activity = openCart()
        applyCode(activity, "ROLLGIFT")
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is PromoEventDialog && it.isResumed } }
        LaunchScreens.screens(activity).filterIsInstance<PromoEventDialog>().single().requireView()
            .findViewById<View>(R.id.dialog_promo_event_button).performClick()
        // Refusing the gift disables ROLLGIFT, and no gift line remains.
        LaunchScreens.waitFor { promoStatuses() == mapOf("ROLLGIFT" to "disabled") }
        assertTrue(stubCart().getAsJsonArray("products").none { it.asJsonObject["gift"].asBoolean })
    }

    @Test
    fun savedCardIsListedAndPaysTheOrder() {
        // a card the stand-in keeps: an earlier online order sent through the app's repository with the card to be saved
        backend.signIn()
        backend.choosePickup()
        val repository = backend.app.appComponent!!.getProfileRepository()
        repository.addCartItem(item(101, 459.0, 1.0), emptyList()).blockingGet()
        val cryptogram = ru.quasavia.sdk.card.Card.cardCryptogram("4111111111111111", "1230", "123", "stub-public-key")!!
        val online = app.model.PaymentType.CartItemType.ONLINE
        // The card is saved on the backend by an order placed through the repository before the
        // app launches.
        val first = repository.payOrder(null, online, 0, app.catalog2.OnlinePaymentInfo(online, app.model.CardData("IVAN PETROV", cryptogram, true)), null).blockingGet()
        // signed in again (openCart does), the profile brings the card to the checkout
        val activity = openCheckout()
        // The checkout lists a saved card by the last four characters of its mask.
        val mask = stub("GET", "user/profile").getAsJsonArray("cards")[0].asJsonObject["mask"].asString
        LaunchScreens.waitFor { LaunchScreens.find(activity, mask.takeLast(4)) != null }
        payBy(activity, mask.takeLast(4))
        val started = startedPayment(activity)
        // A saved card pays without opening the new-card form.
        assertTrue(LaunchScreens.screens(activity).none { it is ChooseCardFragment })
        // The payment is for a new order, not for the one that saved the card.
        assertTrue(orderOf(started) != first.orderId)
        assertEquals("online", stub("GET", "orders/details/" + orderOf(started))["payment_type"].asString)
        val card = stub("GET", "user/profile").getAsJsonArray("cards")[0].asJsonObject["id"].asInt
        // The backend's log line names the order and the saved card's id.
        assertTrue(backend.stubLog().any { it.startsWith("[stub] order ${orderOf(started)} made") && it.endsWith("(online, saved card $card)") })
    }

    @Test
    fun backLeavesTheCheckoutForTheCartThenTheCartForTheHome() {
        val activity = openCheckout()
        activity.onBackPressedDispatcher.onBackPressed()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartDeliveryFragment && it.isResumed } }
        // Back removes the checkout, leaving no CartDetailsFragment behind the cart.
        assertTrue(LaunchScreens.screens(activity).none { it is CartDetailsFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartDeliveryFragment } }
        // The second back closes the cart and leaves one resumed MainTabsFragment.
        assertTrue(LaunchScreens.screens(activity).filterIsInstance<MainTabsFragment>().single().isResumed)
    }
}
