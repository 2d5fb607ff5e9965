/*
 * Applies Cicerone router commands to a fragment container and hides the soft keyboard before each
 * command. When back is pressed on the container's root screen, it passes the exit to
 * parentRouter. If there is no parent, it falls back to the default activity back. Forward
 * transactions get slide animations unless there is no current fragment or the current one is a
 * BaseMvpFragment.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.KeyboardUtils
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.obterel.android.R
import app.ui.base.BaseMvpFragment

/**
 * fragmentManager defaults to the activity's support manager, and fragmentFactory defaults to that
 * manager's factory.
 */
open class NestedRouter(
    activity: FragmentActivity,
    private val parentRouter: Router?,
    containerId: Int,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    override fun activityBack() {
        // Queued fragment transactions are run first, so they are applied before control leaves
        // this container.
        fragmentManager.executePendingTransactions()
        // Hand the exit over to the parent router when there is one
        parentRouter?.exit() ?: super.activityBack()
    }

    override fun applyCommand(command: Command) {
        // Runs for every command, back included, so the keyboard is closed before any screen
        // changes.
        KeyboardUtils.hideKeyboard(activity)
        super.applyCommand(command)
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // Calling super first keeps whatever setup it does, with the animations below set after
        // it.
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)

        // No slide animation for the first screen or when leaving a BaseMvpFragment
        if (currentFragment != null && currentFragment !is BaseMvpFragment) {
            // The order is enter, exit, pop enter, pop exit: forward moves slide in from the
            // right, and back moves slide the other way.
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
    }
}
