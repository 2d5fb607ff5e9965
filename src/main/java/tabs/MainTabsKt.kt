package tabs

import androidx.fragment.app.Fragment
import ru.obterel.android.MainTabsFragment

/** Runs [block] on the main tabs screen holding this fragment (this one or a parent), if there is one */
fun Fragment.withMainFragment(block: MainTabsFragment.() -> Unit) {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is MainTabsFragment) {
            // The nearest MainTabsFragment wins, this one included; ancestors above it are not
            // visited.
            fragment.block()
            return
        }
        fragment = fragment.parentFragment
    }
}
