/*
 * Hosts Cicerone navigation with dependencies from a component built in onCreate. The component
 * injects the router and holder and is handed out through get, and the first creation opens the
 * public offer screen as root. A touch outside a focused text field clears its focus and hides the
 * keyboard.
 */
package valdalin

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import app.di.AppScreensInjector
import app.di.ScreenComponent
import core.holder.ComponentProvider
import javax.inject.Inject
import modules.CoreModule
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import ru.obterel.android.ScreenFactory
import app.ui.base.BaseMvpFragment
import app.util.KeyboardUtils

class ScreenFragment : BaseMvpFragment(), ComponentProvider<AppScreensInjector> {
    companion object {
        val TAG: String = "mTAG ${ScreenFragment::class.java.simpleName}"


        fun newInstance(): ScreenFragment = ScreenFragment()
    }

    override val lifecycleHandler: NavigatorHolder get() = holder

    @Inject
    override lateinit var router: Router

    @Inject
    internal lateinit var holder: NavigatorHolder

    private var component: AppScreensInjector? = null

    private fun initComponent() {
        this.component = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        // Fills router and holder; both are lateinit and throw if read before this point.
        component!!.injectScreenFragment(this)
    }

    override fun dispatchTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val v = requireActivity().currentFocus
                // Focus comes from the whole activity, so a focused EditText outside this fragment
                // also counts.
                if (v is EditText) {
                    val outR = Rect()
                    v.getGlobalVisibleRect(outR)

                    // Example: for a field spanning y 100 to 200, a touch at y 500 clears focus.
                    if (!outR.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        v.clearFocus()
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }
            }
            else -> {}
        }
    }

    override fun get(): AppScreensInjector {
        // Throws if called before onCreate builds the component.
        return component!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields already exist when it runs.
        initComponent()
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation, the restored screens are kept instead of being
        // replaced.
        if (savedInstanceState == null) router.newRootScreen(ScreenFactory.publicOfferScreen())
    }


}
