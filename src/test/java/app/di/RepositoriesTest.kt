/*
 * Tests repositories taken from the Dagger AppComponent, built from a DataModule after the
 * credential store's host points at a StubServer started fresh for each test. Several tests sign
 * in through the settings repository with the code the server issued, then check that the cart,
 * order and city repositories reflect what the server holds. Stream-based checks subscribe before
 * the action that should produce an emission, and the city test reads once more after the server
 * has stopped.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.LoginType2
import app.model.Cart
import app.model.CartItem
import app.model.DeliveryType
import app.model.PaymentType
import app.model.StopListStrategy
import java.util.concurrent.TimeUnit
import credentials.CredentialStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.stubs.StubServer

/** The repositories the app component creates, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    private lateinit var server: StubServer
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        server = StubServer().start(0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        CredentialStore(context).setHost(server.baseUrl())
        // Built after setHost so the data layer it wraps calls this test's server.
        component = DaggerAppComponent.factory().create(context, DataModule(context))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * A cart line whose price fills both price positions; item(101, 459.0, 2.0) is two units
     * costing 918 in all.
     */
    private fun item(id: Int, price: Double, quantity: Double) = CartItem(
        id, null, null, null, price, null, null, price, true, 1.0, quantity, false, null, null,
        emptyList(), emptyList(), null, null, null, emptyList(),
    )

    @Test
    fun addedItemComesBackWithTotalsOnCartUpdates() {
        val cart = component.getProfileRepository()
        // The filter skips emissions of a cart with nothing priced, and cache() lets the
        // subscription below start listening before the add while blockingGet later reads that
        // same first priced cart instead of subscribing again.
        val priced = cart.cartUpdates()
            .filter { it.productsPrice > 0 }
            .firstOrError()
            .timeout(10, TimeUnit.SECONDS)
            .cache()
        // Subscribing now means the update caused by the add cannot be missed; an error or the 10
        // s timeout surfaces at blockingGet through the cache.
        priced.subscribe({}, {})
        cart.addCartItem(item(101, 459.0, 2.0), emptyList()).blockingGet()
        val updated: Cart = priced.blockingGet()
        assertEquals(listOf(2.0), updated.items.map { it.quantity })
        // 459 × 2 = 918 for the products plus the delivery price, taken as 0 when it is null.
        assertEquals(918f + (updated.deliveryPrice ?: 0.0).toFloat(), updated.productsPrice, 0.01f)
    }

    @Test
    fun menuOfADepartment() {
        val menu = component.getOrderRepository().getMenuByDelivery(DeliveryType.Type.SELF, "11").blockingGet()
        assertTrue(menu.isNotEmpty())
    }

    @Test
    fun loginCodeThenCurrentUser() {
        val users = component.getSettingsRepository()
        val phone = "+79005554433"
        users.requestLoginCode(phone, LoginType2.Sms).blockingGet()
        users.loginWithCode(phone, server.lastCode(phone), "").blockingGet()
        assertEquals(phone, users.getCurrentUser().blockingGet().phone)
    }

    private fun signIn(phone: String) {
        val users = component.getSettingsRepository()
        users.requestLoginCode(phone, LoginType2.Sms).blockingGet()
        users.loginWithCode(phone, server.lastCode(phone), "").blockingGet()
    }

    private fun checkout(): Int {
        val cart = component.getProfileRepository()
        cart.addCartItem(item(101, 459.0, 2.0), emptyList()).blockingGet()
        // The delivery is calculated for pickup at department 11 in city 1 before payOrder places
        // the order with cash.
        cart.calculateDelivery(1, DeliveryType.Type.SELF, null, 11, false, StopListStrategy.REMOVE).blockingGet()
        return cart.payOrder(null, PaymentType.CartItemType.CASH, 0, null, null).blockingGet().orderId!!
    }

    @Test
    fun currentOrderAfterCheckout() {
        signIn("+79005554401")
        val orderId = checkout()
        assertEquals(orderId, component.getStoreRepository().getCurrentOrder().blockingGet().id)
    }

    @Test
    fun ordersSocketMessageBecomesAnOrderUpdate() {
        signIn("+79005554402")
        // Same pattern as the cart test: only a non-empty order list counts, cached so the early
        // subscription and the later blockingGet share one result.
        val updates = component.getStoreRepository().orderUpdates()
            .filter { orders -> orders.isNotEmpty() }
            .firstOrError()
            .timeout(20, TimeUnit.SECONDS)
            .cache()
        updates.subscribe({}, {})
        // Gives the subscription a second to be in place before the checkout whose order should
        // arrive on it.
        Thread.sleep(1000)
        val orderId = checkout()
        assertEquals(orderId, updates.blockingGet().first().id)
    }

    @Test
    fun citiesAreReadFromRoomWhenTheBackendIsDown() {
        val cities = component.getDeliveryRepository()
        val online = cities.getCitiesWithGroups().blockingGet().first.map { it.id }
        // With the server stopped, the second read has to be answered from what the first one
        // stored locally.
        server.stop()
        val offline = cities.getCitiesWithGroups().blockingGet().first.map { it.id }
        assertEquals(listOf(1, 2), online)
        assertEquals(online, offline)
    }
}
