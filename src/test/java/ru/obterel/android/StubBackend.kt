package ru.obterel.android

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.test.core.app.ApplicationProvider
import app.auth.LoginType2
import app.di.DataComponent
import app.model.DeliveryType
import app.model.StopListStrategy
import credentials.CredentialStore
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowChoreographer
import ru.obterel.stubs.StubServer

/**
 * The stand-in backend for one test (`@get:Rule val backend = StubBackend()`): started on a free port before the
 * test, the app's host setting pointed at it, stopped after.
 */
class StubBackend : ExternalResource() {

    lateinit var server: StubServer
    /**
     * The real stdout, restored in after().
     */
    private val stdout = System.out
    /**
     * StringBuffer's appends are synchronized, because prints may come from any thread.
     */
    private val printed = StringBuffer()
    val app: ObterelApplication get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        // Animation frames come as the looper's clock moves on (LaunchScreens.waitFor), not all at once
        ShadowChoreographer.setPaused(true)
        // Runs before this test's screens exist, clearing whatever an earlier test left behind.
        releaseComposeFrames()
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            // Each byte goes to the real stdout and also into the buffer as one char, so only
            // ASCII reads back as written.
            override fun write(b: Int) { stdout.write(b); printed.append(b.toChar()) }
        }, true))
        server = StubServer().start(0)
        CredentialStore(app).setHost(server.baseUrl())
    }

    override fun after() {
        System.setOut(stdout)
        server.stop()
    }

    /** The stand-in's log lines ([stub] ...) printed so far in this test, as a developer reads its log. */
    fun stubLog(): List<String> = printed.toString().lines().filter { it.startsWith("[stub]") }

    /**
     * Compose's main dispatcher lives for the whole JVM. When a test ends while it waits for a frame, Robolectric
     * drops that frame and the dispatcher would wait for ever: no later test's Compose screen would update. The
     * frame callbacks of the ended test's screens are dropped with it.
     */
    private fun releaseComposeFrames() {
        // Reads the dispatcher's private fields by name, so a rename inside Compose breaks this at
        // getDeclaredField.
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        // Done under the dispatcher's own lock object, the one it holds while it touches these
        // fields.
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            // Reset so the next dispatch schedules a new frame, instead of waiting on the one that
            // was dropped.
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    /**
     * Whether every call the app made over its HTTP client (the data layer's, kept by the app component) has been
     * answered and handed on: none running or queued, as Espresso's idling resource for OkHttp reads it.
     */
    fun callsAnswered(): Boolean {
        val component = app.appComponent!!
        // The component keeps its data layer in a private field named "data", which is read here
        // by reflection.
        val data = component.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(component) as DataComponent
        val dispatcher = (data.retrofit().callFactory() as OkHttpClient).dispatcher
        // Idle only when nothing is running and nothing is queued.
        return dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
    }

    /** Marks the onboarding shown and signs [phone] in with the code the stand-in wrote to its log. */
    fun signIn(phone: String = "+79005554433") {
        val component = app.appComponent!!
        component.getAppCache().markTutorialShown()
        component.getSettingsRepository().requestLoginCode(phone, LoginType2.Sms).blockingGet()
        component.getSettingsRepository().loginWithCode(phone, server.lastCode(phone), "").blockingGet()
    }

    /** Chooses pickup at Obterel Center (department 11) for the signed-in user's cart, so the app starts on the main tabs. */
    fun choosePickup() {
        app.appComponent!!.getProfileRepository()
            .calculateDelivery(1, DeliveryType.Type.SELF, null, 11, false, StopListStrategy.REMOVE).blockingGet()
    }
}
