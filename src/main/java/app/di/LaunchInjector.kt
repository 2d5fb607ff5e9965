/*
 * Names the launch injection targets: LaunchFragment, InjectedScreenActivity and
 * TutorialFlowFragment.
 */
package app.di

import launch.InjectedScreenActivity
import onboarding.TutorialFlowFragment
import ru.obterel.android.feature.launch.LaunchFragment

interface LaunchInjector {
    fun injectLaunch(frg: LaunchFragment)

    fun injectActivity(act: InjectedScreenActivity)

    fun injectFragment(frg: TutorialFlowFragment)
}
