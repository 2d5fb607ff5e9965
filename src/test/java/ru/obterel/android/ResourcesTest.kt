package ru.obterel.android

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obterel.android.databinding.ActivityMainBinding
import ru.velrovio.sdk.AppResources

// The app's res, compiled by aapt with the libraries' res, as Robolectric reads it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun bindingInflatesItsLayoutFromTheAppRes() {
        val binding = ActivityMainBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.id.fragmentContainer, binding.fragmentContainer.id)
    }

    @Test
    fun literalIdsInTheCodeAreTheResourcesOfTheirNames() {
        assertEquals(R.layout.activity_payment_tips, AppResources.layout.activity_payment_tips)
        assertEquals("activity_payment_tips", context.resources.getResourceEntryName(AppResources.layout.activity_payment_tips))
        assertEquals("Card fragment error wrong card cvc", context.getString(AppResources.string.card_fragment_error_wrong_card_cvc))
    }
}
