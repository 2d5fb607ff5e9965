/*
 * Supplies a two-page ViewPager2, building a DepartmentsListFragment at position 0 and a
 * BrireNixFragment at position 1 from the same departments list. Item ids equal positions, so
 * FragmentStateAdapter tags the pages "f0" and "f1". findFragmentByType maps a DepartmentKey to
 * that index and looks the page up by tag in the host's child FragmentManager.
 */
package app.departments

import app.departments.tabs.DepartmentFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.obterel.android.feature.burger.departments.DepartmentsChildFragment.DepartmentKey
import ru.obterel.android.feature.burger.departments.list.DepartmentsListFragment
import ru.obterel.android.feature.burger.departments.map.BrireNixFragment
import ru.obterel.android.model.DepartmentInfoModel

class DepartmentsPagerAdapter(
    fragment: Fragment,
    var departments: List<DepartmentInfoModel>
) : FragmentStateAdapter(fragment) {

    val fragmentManager: FragmentManager = fragment.childFragmentManager

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 gets the BrireNixFragment page, which is position 1 since
            // getItemCount is 2.
            0 -> DepartmentsListFragment.newInstance(departments)
            else -> BrireNixFragment.factory.newInstance(departments)
        }
    }

    /**
     * Ids equal to positions keep the "f" + id tags predictable for findFragmentByType.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = 2

    /**
     * Returns null while the page is not yet created or is not a DepartmentFragment; MAP looks up
     * tag "f1".
     */
    fun findFragmentByType(type: DepartmentKey): DepartmentFragment? {
        val index = getTypeIndex(type)
        // FragmentStateAdapter tags its fragments as "f" + item id
        val fragment = fragmentManager.findFragmentByTag("f$index")

        return fragment as? DepartmentFragment
    }

    fun getTypeIndex(type: DepartmentKey): Int {
        return when (type) {
            DepartmentKey.LIST -> 0
            DepartmentKey.MAP -> 1
        }
    }

}
