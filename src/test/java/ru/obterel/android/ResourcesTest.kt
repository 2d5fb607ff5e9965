/*
 * Inflates every generated view binding and loads every drawable of the app through a themed
 * context, collecting failures per item so one run reports all of them. Binding classes are found
 * by listing the compiled .class files of the binding packages on the test classpath. Drawables
 * are found by listing the res/drawable folder and mapping each file name to its R.drawable field
 * by reflection.
 */
package ru.obterel.android

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.velrovio.sdk.AppResources
import java.io.File

// The app's res, compiled by aapt with the libraries' res, as Robolectric reads it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * AppTheme is applied so theme attributes used in layouts and vectors resolve.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    private fun bindingClasses(vararg packages: String): List<Class<*>> = packages.flatMap { pkg ->
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithEachViewItBinds() {
        BigImageViewer.initialize(GlideImageLoader.with(context)) // as BaseActivity does at the start
        val bindings = bindingClasses("ru.obterel.android.databinding", "ru.velrovio.sdk.databinding")
        // Each failure is reported as the binding's name and the innermost cause, since reflection
        // wraps the layout's own error in InvocationTargetException.
        val failures = bindings.mapNotNull { type ->
            runCatching {
                val inflater = LayoutInflater.from(context)
                // The overload with most parameters is the three-argument one taking
                // attachToParent whenever the binding has it.
                val binding = type.methods.filter { it.name == "inflate" }.maxBy { it.parameterCount }.let {
                    // a <merge> layout's binding has inflate(inflater, parent) only
                    if (it.parameterCount == 3) it.invoke(null, inflater, FrameLayout(context), true) else it.invoke(null, inflater, FrameLayout(context))
                } as ViewBinding
                binding.root
            }.exceptionOrNull()?.let { "${type.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Guards against a scan that found no classes, which would make the empty failure list
        // pass trivially.
        assertTrue("${bindings.size} bindings", bindings.size > 100)
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun literalIdsInTheCodeAreTheResourcesOfTheirNames() {
        assertEquals(R.layout.activity_payment_tips, AppResources.layout.activity_payment_tips)
        // The literal id must resolve to the resource entry named activity_payment_tips.
        assertEquals("activity_payment_tips", context.resources.getResourceEntryName(AppResources.layout.activity_payment_tips))
        assertEquals("Card fragment error wrong card cvc", context.getString(AppResources.string.card_fragment_error_wrong_card_cvc))
    }

    @Test
    fun everyDrawableOfTheAppIsTakenByViewsAndByCompose() {
        // Relative to the test's working directory, so it reads the app module's source drawables.
        val files = File("../src/main/res/drawable").listFiles()!!.toList()
        val failures = files.mapNotNull { file ->
            val name = file.name.substringBefore('.')
            runCatching {
                // A file with no matching R.drawable field fails here with NoSuchFieldException.
                val id = R.drawable::class.java.getField(name).getInt(null)
                ContextCompat.getDrawable(context, id)!!
                // what painterResource does with an image file and with a vector (shapes and selectors are the Views')
                if (file.name.endsWith(".png")) ImageBitmap.imageResource(context.resources, id)
                else if ("<vector" in file.readText()) ImageVector.vectorResource(context.theme, context.resources, id)
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // As for bindings, guards against an empty listing passing trivially.
        assertTrue("${files.size} drawables", files.size > 100)
        assertEquals(emptyList<String>(), failures)
    }
}
