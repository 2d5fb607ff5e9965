/*
 * Names the departments injection targets: the info flow fragment, the list fragment and
 * BrireNixFragment from the map package.
 */
package app.di

import ru.obterel.android.feature.burger.departments.DepartmentsInfoFlowFragment
import ru.obterel.android.feature.burger.departments.list.DepartmentsListFragment
import ru.obterel.android.feature.burger.departments.map.BrireNixFragment

interface DepartmentsInjector {
    fun injectList(frg: DepartmentsListFragment)

    fun injectInfoFlow(frg: DepartmentsInfoFlowFragment)

    fun injectMap(frg: BrireNixFragment)
}
