package ru.obterel.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import credentials.CredentialStore
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.obterel.android.feature.launch.LaunchFragment
import ru.obterel.stubs.StubServer

/**
 * The README's start command (not a test; run with -Dtest=StartApp): starts the stand-in backend, then the app
 * as Android starts it (its application, then the launcher activity), prints the texts on the screen while the
 * launch screen shows and once it has given way, writes a PNG of the screen to target/start.png, and stops.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<ObterelApplication>()
        // Port 0 gives a free port; the app is pointed at it below.
        val server = StubServer().start(0)
        // Animation frames come as the looper's clock moves on (LaunchScreens.waitFor), not all at once
        ShadowChoreographer.setPaused(true)
        try {
            CredentialStore(app).setHost(server.baseUrl())
            val activity = LaunchScreens.launch(app)
            fun show(title: String) {
                println("== $title (${activity.javaClass.simpleName}): " +
                    LaunchScreens.screens(activity).joinToString { it.javaClass.simpleName })
                LaunchScreens.texts(activity).forEach { println("   $it") }
            }
            LaunchScreens.waitFor { LaunchScreens.screens(activity).any { it is LaunchFragment } }
            show("launch screen")
            // Allows 30 s, longer than the default, for the launch screen to give way.
            LaunchScreens.waitFor(30) { LaunchScreens.screens(activity).none { it is LaunchFragment } }
            // A second of looper time; SystemClock follows the paused looper, so this takes about
            // 20 passes of 50 ms.
            val settled = SystemClock.uptimeMillis() + 1000
            LaunchScreens.waitFor { SystemClock.uptimeMillis() >= settled }
            show("next screen")
            val view = activity.window.decorView
            // NATIVE graphics mode makes draw() produce real pixels.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val png = File("target/start.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen written to ${png.absolutePath}")
        } finally {
            // In finally, so the server stops even when a wait times out.
            server.stop()
        }
    }
}
