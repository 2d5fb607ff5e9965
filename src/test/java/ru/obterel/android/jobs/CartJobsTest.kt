package ru.obterel.android.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.CartItem
import app.model.DeliveryType
import app.model.StopListStrategy
import app.util.PriceFormatter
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
import ru.obterel.android.LaunchScreens
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.feature.cart.delivery.CartDeliveryFragment
import ru.obterel.android.feature.cart.delivery.dialog.additional.CartAdditionalDialog
import ru.obterel.android.feature.cart.details.CartDetailsFragment
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartChangeRedesignDialog
import ru.obterel.android.view.component.design_system.GoulashTab
import app.model.Address
import ru.obterel.android.feature.cart.details.dialogs.date.SelectDateTimeNewDialog
import ru.obterel.android.feature.cart.confirmation.dialog.payment.CartPaymentFragment
import ru.obterel.android.feature.order.current.OrderFragmentRemake

/** The cart, checkout and payment jobs, from MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    @get:Rule
    val backend = StubBackend()

    private fun item(id: Int, price: Double, quantity: Double) = CartItem(
        id, null, null, null, price, null, null, price, true, 1.0, quantity, false, null, null,
        emptyList(), emptyList(), null, null, null, emptyList(),
    )

    /** The stand-in's answer to the signed-in user's call (what it holds for this session). */
    private fun stub(method: String, path: String, body: String? = null): JsonObject {
        val call = URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        call.setRequestProperty("Authorization", "Bearer " + CredentialStore(backend.app).token)
        call.setRequestProperty("Device-UUID", CredentialStore(backend.app).getDeviceUuid())
        if (body != null) {
            call.doOutput = true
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
    private fun openCart(): FragmentActivity {
        backend.signIn()
        val cart = backend.app.appComponent!!.getProfileRepository()
        cart.calculateDelivery(1, DeliveryType.Type.SELF, null, 11, false, StopListStrategy.REMOVE).blockingGet()
        cart.addCartItem(item(101, 459.0, 2.0), emptyList()).blockingGet()
        cart.addCartItem(item(102, 389.0, 1.0), emptyList()).blockingGet()
        val activity = LaunchScreens.launch(backend.app)
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it.id == R.id.catalog_cart_button } }
        LaunchScreens.views(activity).last { it.id == R.id.catalog_cart_button }.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is CartDeliveryFragment && it.isResumed } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Philadelphia roll") != null }
        return activity
    }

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

    /** Waits until the cart has answered its last call: no loading indicator, its total shown. */
    private fun settle(activity: FragmentActivity) = LaunchScreens.waitFor {
        LaunchScreens.views(activity).none { it.id == R.id.loading_indicator } && amount(activity) != null
    }

    @Test
    fun cartChanged() {
        val activity = openCart()
        settle(activity)
        // - on California x1 takes it out of the cart
        row(activity, "California roll").findViewById<View>(R.id.firstButton).performClick()
        LaunchScreens.waitFor { quantities() == mapOf(101 to 2.0) }
        settle(activity)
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
        val before = amount(activity)!!
        LaunchScreens.type(activity, R.id.promocodeInput, "OBTEREL10")
        LaunchScreens.click(activity, "Применить")
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Промокод применён") != null }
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
        assertEquals(0, stubCart().getAsJsonArray("promocodes").size())
    }

    /** Goes from the cart to the checkout by its order button, choosing the two extras the dialog forces. */
    private fun toCheckout(activity: FragmentActivity) {
        view(activity, R.id.button_layout).performClick()
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Soy sauce") != null }
        val dialog = LaunchScreens.screens(activity).first { it is CartAdditionalDialog }.requireView()
        for (extra in listOf("Chopsticks", "Soy sauce")) {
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
        assertEquals(listOf(901, 902), chosen)
    }

    /** Opens the checkout from the cart and waits until it has loaded: its payment methods shown. */
    private fun openCheckout(): FragmentActivity {
        val activity = openCart()
        toCheckout(activity)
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
        val sheet = { LaunchScreens.screens(activity).first { it is CartPaymentFragment }.requireView() }
        LaunchScreens.waitFor { listOf("Cash", "Bank card").all { LaunchScreens.find(activity, it)?.rootView == sheet().rootView } }
    }

    @Test
    fun cashOrderIsSentAndItsOrderOpens() {
        val activity = openCheckout()
        val total = stubCart()["total_amount"].asDouble
        LaunchScreens.click(activity, "Cash")
        view(activity, R.id.pay_button).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is OrderFragmentRemake && it.isResumed } }
        val order = stub("GET", "orders/current")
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
        assertEquals(0, stub("GET", "orders/list")["total_count"].asInt)
    }

    @Test
    fun pickupTimeChosenInItsDialogIsKeptOnTheCart() {
        val activity = openCheckout()
        view(activity, R.id.eveningOption).performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SelectDateTimeNewDialog && it.isResumed } }
        val dialog = LaunchScreens.screens(activity).first { it is SelectDateTimeNewDialog } as SelectDateTimeNewDialog
        // the next day at 12:30, as the user turns the day, hour and minute wheels
        dialog.binding.pickerFirst.value = 1
        dialog.binding.pickerSecond.value = 12
        dialog.binding.pickerThird.value = 2
        dialog.binding.button.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is SelectDateTimeNewDialog } }
        assertTrue(stubCart()["delivery_time"].asString.endsWith(" 12:30:00"))
        LaunchScreens.waitFor { LaunchScreens.find(activity, "12:30") != null }
    }

    @Test
    fun cashOnDeliveryAsksWhatChangeToBring() {
        val activity = openCart()
        backend.app.appComponent!!.getProfileRepository().calculateDelivery(
            1, DeliveryType.Type.DELIVERY, Address(cityId = 1, street = "Lenina st", house = "40", latitude = 56.8400, longitude = 60.6200),
            null, false, StopListStrategy.REMOVE,
        ).blockingGet()
        toCheckout(activity)
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cash") != null }
        LaunchScreens.click(activity, "Cash")
        LaunchScreens.waitFor { LaunchScreens.views(activity).any { it is GoulashTab } }
        // the largest banknote offered
        val banknote = LaunchScreens.views(activity).filterIsInstance<GoulashTab>().last()
        val chosen = banknote.text.toString()
        banknote.performClick()
        LaunchScreens.waitFor { LaunchScreens.screens(activity).none { it is CartChangeRedesignDialog } }
        LaunchScreens.waitFor { LaunchScreens.find(activity, "Cart delivery bonus label $chosen") != null }
    }
}
