/*
 * Runs action only when this fragment is a MainTabsFragment; otherwise does nothing.
 */
package app.navigation

import androidx.fragment.app.Fragment
import ru.obterel.android.MainTabsFragment

fun Fragment.withMainTabs(action: (MainTabsFragment) -> Unit) {
    (this as? MainTabsFragment)?.let(action)
}
