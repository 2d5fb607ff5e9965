/*
 * Starts the application and its launcher activity through LaunchScreens against a StubServer
 * started for each test, with Choreographer frames paused so screens advance only as
 * LaunchScreens.waitFor moves the clock. One test follows a first run into the onboarding; the
 * other signs a user in before launch and expects the delivery choice, because that user's cart
 * has no restaurant.
 */
package ru.obterel.android

import androidx.test.core.app.ApplicationProvider
import app.auth.LoginType2
import credentials.CredentialStore
import onboarding.TutorialFlowFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import ru.obterel.android.feature.address.SelectSelnoRixFragment
import ru.obterel.android.feature.launch.LaunchFragment
import ru.obterel.stubs.StubServer

/** The app started as Android starts it (its application, then the launcher activity) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<ObterelApplication>()

    @Before
    fun setUp() {
        // Animation frames come as the looper's clock moves on (LaunchScreens.waitFor), not all at once
        ShadowChoreographer.setPaused(true)
        server = StubServer().start(0)
        // Set before launch so the application's data layer calls this test's server.
        CredentialStore(app).setHost(server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun firstRunShowsTheOnboardingAfterTheLaunchScreen() {
        val activity = LaunchScreens.launch(app)
        assertTrue(activity is MainActivity)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is LaunchFragment } }
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is TutorialFlowFragment } }
        // Once the tutorial shows, the launch fragment must be gone.
        assertTrue(LaunchScreens.screens(activity).none { it is LaunchFragment })
    }

    @Test
    fun cartWithoutRestaurantShowsTheDeliveryChoice() {
        val component = app.appComponent!!
        // Skips the onboarding so the launch goes on past it.
        component.getAppCache().markTutorialShown()
        val phone = "+79005554433"
        component.getSettingsRepository().requestLoginCode(phone, LoginType2.Sms).blockingGet()
        // Signs in before launch with the code the server issued, so the app starts with a
        // session.
        component.getSettingsRepository().loginWithCode(phone, server.lastCode(phone), "").blockingGet()
        val activity = LaunchScreens.launch(app)
        LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is SelectSelnoRixFragment } }
    }
}
