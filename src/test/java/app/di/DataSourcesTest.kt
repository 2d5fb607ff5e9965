/*
 * Exercises each API wrapper and repository built directly on the Retrofit client of a DataModule,
 * against one StubServer shared by all tests of the class. setUp points the credential store's
 * host at that server before the DataModule is built, so every service proxy it creates calls the
 * server. signIn requests a code, reads back the code the server issued, confirms it and stores
 * the token in the module's credential store, so calls made after it carry a session. Tests that
 * need no session never call it.
 */
package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.request.AddToCartBody
import app.cart.repository.CartRepositoryImpl
import app.cart.repository.CatalogRepositoryImpl
import app.cart.repository.ChatRepository
import app.cart.repository.GeoRepository
import app.cart.repository.InformationRepository
import app.cart.repository.OrderApiImpl
import app.cart.repository.UserApiImpl
import credentials.CredentialStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.obterel.android.network.service.CartService
import ru.obterel.android.network.service.CatalogService
import ru.obterel.android.network.service.ChatService
import ru.obterel.android.network.service.GeoService
import ru.obterel.android.network.service.InformationService
import ru.obterel.android.network.service.OrderService
import ru.obterel.android.network.service.UserService
import ru.obterel.stubs.StubServer
import java.util.UUID

/** Each data source through the app's own client (DataModule) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourcesTest {

    /**
     * Rebuilt before each test, after the host is set, so its client targets the running server.
     */
    private lateinit var data: DataModule

    /**
     * The reified type lets tests write service<CartService>(); each call asks Retrofit for a new
     * proxy of that interface.
     */
    private inline fun <reified T> service(): T = data.retrofit().create(T::class.java)

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Runs before DataModule is built on the next line, so the client it makes uses the
        // server's base URL.
        CredentialStore(context).setHost(server.baseUrl())
        data = DataModule(context)
    }

    private fun signIn(): String {
        val users = UserApiImpl(service<UserService>())
        // Seven random digits give each sign-in its own number, e.g. +79004821937, so users made
        // by earlier tests on the shared server do not clash; a repeat is possible but unlikely.
        val phone = "+7900" + (1000000..9999999).random()
        users.requestVerificationCode(phone, "sms").blockingGet()
        // The code is read back from the server rather than received, since nothing delivers the
        // SMS.
        val auth = users.confirmLogin(phone, server.lastCode(phone), "", false, "fcm", null).blockingGet()
        // A missing token fails the test here with a NullPointerException.
        val token = auth.token!!
        // Stored in the module's credential store so later calls in the same test are made with
        // this session.
        data.credentialStore().setToken(token)
        return token
    }

    @Test
    fun catalogOfACity() {
        val catalog = CatalogRepositoryImpl(service<CatalogService>()).getCatalog(1, 1080).blockingGet()
        assertTrue(catalog.categories!!.isNotEmpty())
        assertTrue(catalog.products!!.any { it.id == 101 })
    }

    @Test
    fun cartAddRecountsTotals() {
        val carts = CartRepositoryImpl(service<CartService>())
        val cart = carts.addItemToCart(null, AddToCartBody(101, null, 2.0, emptyList(), null, null)).blockingGet()
        assertEquals(1, cart.products!!.size)
        // Two units of product 101 are expected to cost 918 before delivery, so the clean total is
        // 918 plus the cart's delivery price, within 0.01 for float rounding.
        assertEquals(918f + cart.deliveryPrice!!.toFloat(), cart.totalAmountClean, 0.01f)
    }

    @Test
    fun loginCodeGivesSessionAndProfile() {
        val token = signIn()
        assertTrue(token.isNotEmpty())
        assertNotNull(UserApiImpl(service<UserService>()).getUserProfile().blockingGet())
    }

    @Test
    fun wrongLoginCodeIsRefused() {
        val users = UserApiImpl(service<UserService>())
        val phone = "+79001112233"
        users.requestVerificationCode(phone, "sms").blockingGet()
        // Picks a code that cannot equal the issued one: 1111 when the server issued 0000,
        // otherwise 0000.
        val wrong = if (server.lastCode(phone) == "0000") "1111" else "0000"
        val result = runCatching { users.confirmLogin(phone, wrong, "", false, "fcm", null).blockingGet() }
        // A refusal counts whether it arrives as an error or as a reply without a token.
        assertTrue(result.isFailure || result.getOrNull()?.token == null)
    }

    @Test
    fun ordersNeedASession() {
        val orders = OrderApiImpl(service<OrderService>())
        // Without a session the call must fail; the cast throws if the error is not an
        // HttpException.
        val refused = runCatching { orders.getOrders(10, 0).blockingGet() }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())
        signIn()
        // The same wrapper is reused after signIn; the new user has no orders yet, so the total
        // count is 0.
        assertEquals(0, orders.getOrders(10, 0).blockingGet().totalCount)
    }

    @Test
    fun addressSuggestions() {
        val found = GeoRepository(service<GeoService>()).searchAddresses(1, "Lenina", null, null).blockingGet()
        assertTrue(found.isNotEmpty())
    }

    @Test
    fun settings() {
        val settings = InformationRepository(service<InformationService>(), data.timeService()).getSettings().blockingGet()
        assertEquals("Obterel", settings.name)
        assertFalse(settings.forceUpdate!!)
    }

    @Test
    fun chatMessageIsStored() {
        signIn()
        val chat = ChatRepository(service<ChatService>())
        val info = chat.chatStart().blockingGet().chatInfo
        // The random suffix makes the text unique, so the check below cannot match a message left
        // earlier on the same server.
        val text = "hello " + UUID.randomUUID()
        chat.sendMessage(text, info).blockingAwait()
        assertTrue(chat.getMessages(20, 0).blockingGet().messages!!.any { it.message == text })
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take a free port, which baseUrl() then reports; the server
            // lives for the whole class.
            server = StubServer().start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
