package ru.obterel.android

import androidx.test.core.app.ApplicationProvider
import app.auth.LoginType2
import credentials.CredentialStore
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowChoreographer
import ru.obterel.stubs.StubServer

/**
 * The stand-in backend for one test (`@get:Rule val backend = StubBackend()`): started on a free port before the
 * test, the app's host setting pointed at it, stopped after.
 */
class StubBackend : ExternalResource() {

    lateinit var server: StubServer
    val app: ObterelApplication get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        // Animation frames come as the looper's clock moves on (LaunchScreens.waitFor), not all at once
        ShadowChoreographer.setPaused(true)
        server = StubServer().start(0)
        CredentialStore(app).setHost(server.baseUrl())
    }

    override fun after() {
        server.stop()
    }

    /** Marks the onboarding shown and signs [phone] in with the code the stand-in wrote to its log. */
    fun signIn(phone: String = "+79005554433") {
        val component = app.appComponent!!
        component.getAppCache().markTutorialShown()
        component.getSettingsRepository().requestLoginCode(phone, LoginType2.Sms).blockingGet()
        component.getSettingsRepository().loginWithCode(phone, server.lastCode(phone), "").blockingGet()
    }
}
