/*
 * Hosts the order history flow. onCreate builds an injector and injects this fragment before
 * calling super.onCreate. On a fresh start it opens the history screen as root, using the order id
 * and new-order flag read from arguments. newInstance writes those arguments only when an id is
 * given; otherwise the default id and false are read. Touches outside a focused text field clear
 * its focus and hide the keyboard.
 */
package history

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import core.holder.Provider
import app.di.AppScreensInjector
import app.di.ScreenComponent
import javax.inject.Inject
import modules.CoreModule
import ru.obterel.android.ScreenFactory
import app.ui.base.BaseMvpFragment
import app.util.KeyboardUtils

class HistoryFlowFragment : BaseMvpFragment(), Provider<AppScreensInjector> {
    @Inject
    lateinit var holder: com.github.terrakok.cicerone.NavigatorHolder

    @Inject
    override lateinit var router: com.github.terrakok.cicerone.Router

    private var injector: AppScreensInjector? = null

    private fun injectDependencies() {
        injector = ScreenComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        injector!!.injectHistoryFlow(this)
    }

    override val lifecycleHandler: com.github.terrakok.cicerone.NavigatorHolder
        get() = holder

    override fun get(): AppScreensInjector {
        // Throws if called before onCreate has built the injector.
        return injector!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            router.newRootScreen(
                ScreenFactory.ordersHistoryScreen(
                    requireArguments().getInt(
                        ARG_ORDER_ID,
                        DEFAULT_ORDER_ID
                    ),
                    requireArguments().getBoolean(ARG_IS_NEW_ORDER, false)
                )
            )
        }
    }

    /**
     * Only ACTION_DOWN is checked, using raw screen coordinates against the field's global visible
     * rectangle; for example, a tap at y 900 beside a field spanning y 100 to 200 clears focus and
     * hides the keyboard.
     */
    override fun dispatchTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusView = requireActivity().currentFocus
            if (focusView is EditText) {
                val focusRect = Rect()
                focusView.getGlobalVisibleRect(focusRect)
                if (!focusRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusView.clearFocus()
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }
        }
    }

    companion object {
        private const val ARG_ORDER_ID = "HistoryFlowFragment.ARG.orderId"
        private const val ARG_IS_NEW_ORDER = "HistoryFlowFragment.ARG.isNewOrder"
        val TAG = "mTAG " + HistoryFlowFragment::class.java.simpleName
        /**
         * Read when the arguments hold no order id, because newInstance stores nothing for a null
         * id.
         */
        private const val DEFAULT_ORDER_ID = -208410239

        fun newInstance(orderId: Int?, isNewOrder: Boolean): HistoryFlowFragment {
            val args = Bundle()
            // A null id leaves the bundle empty, so the isNewOrder flag is dropped too and reads
            // as false.
            orderId?.let {
                args.putInt(ARG_ORDER_ID, orderId)
                args.putBoolean(ARG_IS_NEW_ORDER, isNewOrder)
            }
            val fragment = HistoryFlowFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
