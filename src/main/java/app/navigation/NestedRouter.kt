package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.KeyboardUtils
import p5.e_2
import p5.p_2
import q5.b_2
import q5.d_2
import ru.obterel.android.R
import app.ui.base.BaseMvpFragment

open class NestedRouter(
    activity: FragmentActivity,
    private val parentRouter: p_2?,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
) : b_2(activity, containerId, fragmentManager, fragmentFactory) {

    override fun b() {
        n().j0()
        // Hand the exit over to the parent router when there is one
        parentRouter?.e() ?: super.b()
    }

    override fun c(command: e_2) {
        KeyboardUtils.hideKeyboard(m())
        super.c(command)
    }

    override fun p(
        screen: d_2,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        super.p(screen, fragmentTransaction, currentFragment, nextFragment)

        // No slide animation for the first screen or when leaving a BaseMvpFragment
        if (currentFragment != null && currentFragment !is BaseMvpFragment<*, *>) {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
    }
}
