/*
 * Shows the departments passed in through the fragment's arguments as a scrollable list and turns
 * row taps into actions. The presenter is built from those arguments and from the parent screen's
 * user-location stream. It pushes every new list snapshot back through renderDepartments, which
 * hands it to the adapter. Row actions go to one of four places: the presenter (expand or
 * collapse), the parent fragment (show on map), a legal-info dialog, or an external app through an
 * intent (map, dialer). The component injects into this fragment before super.onCreate, ahead of
 * any presenter creation.
 */
package ru.obterel.android.feature.burger.departments.list

import androidx.core.os.BundleCompat
import app.di.DepartmentsInjector
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import decoration.EdgeSpacingDecoration
import departments.DepartmentsListView
import department.DepartmentLegalInfoDialog
import app.departments.tabs.DepartmentFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentDepartmentsListBinding
import ru.obterel.android.feature.burger.departments.DepartmentsChildFragment
import ru.obterel.android.feature.burger.departments.list.adapters.DepartmentsListAdapter
import ru.obterel.android.model.DepartmentInfoModel

class DepartmentsListFragment : BaseFragment(), DepartmentsListView, DepartmentFragment {

    companion object {
        fun newInstance(departments: List<DepartmentInfoModel>) =
            DepartmentsListFragment().apply {
                arguments = Bundle().apply {
                    // The list is stored as a Parcelable array under this key, and createPresenter
                    // reads it back with the same key; if the keys differ, the presenter starts
                    // with an empty list.
                    putParcelableArray("ru.goulash.skyfood.DEPARTMENTS", departments.toTypedArray())
                }
            }
    }

    private val binding by viewBinding(FragmentDepartmentsListBinding::bind)
    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reattaches
     * the same adapter and its current list.
     */
    private val adapter by lazy { createAdapter() }

    @InjectPresenter
    lateinit var presenter: DepartmentsListPresenter

    override val layoutResId get() = R.layout.fragment_departments_list

    override fun onCreate(savedInstanceState: Bundle?) {
        component(DepartmentsInjector::class.java).injectList(this@DepartmentsListFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
    }

    override fun renderDepartments(data: List<DepartmentInfoModel>) {
        // The presenter always sends a freshly mapped list, so the adapter sees a new list object
        // on every update.
        adapter.submitList(data)
    }

    override fun scrollToDepartment(departmentId: Int) {
        // indexOfFirst gives -1 when the id is not in the adapter's current list, and in that case
        // nothing scrolls.
        val position = adapter.currentList.indexOfFirst { it.id == departmentId }
        if (position != -1)
            binding.recyclerView.smoothScrollToPosition(position)
    }

    override fun selectDepartment(departmentId: Int) {
        // External callers reach the presenter through this, which expands only that department
        // and then scrolls to it.
        presenter.selectDepartment(departmentId)
    }

    private fun createAdapter() = DepartmentsListAdapter(object : DepartmentsListAdapter.DepartmentActionListener {
        override fun onLegalInfoClick(info: DepartmentInfoModel.LegalDetailsModel) {
            showLegalDetailsDialog(info)
        }

        override fun onBuildRouteClick(address: String, latitude: Double, longitude: Double) {
            openMap(address, latitude, longitude)
        }

        override fun onShowOnMapClick(departmentId: Int) {
            // The tap does nothing unless the parent is a DepartmentsChildFragment.
            withDepartmentsParentFragment {
                showDepartment(DepartmentsChildFragment.DepartmentKey.MAP, departmentId)
            }
        }

        override fun onDepartmentClick(departmentId: Int) {
            presenter.highlightDepartment(departmentId)
        }

        override fun onCallClick(departmentPhone: String) {
            // The qualified receiver calls the fragment's private helper rather than anything on
            // the anonymous listener.
            this@DepartmentsListFragment.callPhone(departmentPhone)
        }
    })

    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DepartmentsListFragment.adapter

            addItemDecoration(
                EdgeSpacingDecoration(
                    resources.getDimensionPixelOffset(R.dimen.half_padding)
                )
            )
        }
    }

    private fun openMap(address: String, latitude: Double, longitude: Double) {
        // Spaces become '+' so the address can sit in the query label; other characters pass
        // through unchanged. For example, "Main St 5" at 55.7, 37.6 gives
        // geo:55.7,37.6?q=55.7,37.6(Main+St+5).
        val processedAddress = address.replace(" ", "+")
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:${latitude},${longitude}" +
                "?q=${latitude},${longitude}($processedAddress)")
        )

        // An installed app that handles geo URIs must receive this intent.
        startActivity(intent)
    }

    @ProvidePresenter
    fun createPresenter(): DepartmentsListPresenter {
        // If the key holds no array, orEmpty makes the list empty; filterIsInstance drops any
        // entry that is not a DepartmentInfoModel.
        val departments = BundleCompat
            .getParcelableArray(requireArguments(), "ru.goulash.skyfood.DEPARTMENTS", DepartmentInfoModel::class.java)
            ?.filterIsInstance(DepartmentInfoModel::class.java)
            .orEmpty()

        return presenter.apply {
            setup(
                departmentInfo = departments,
                userLocationSubject = (parentFragment as? DepartmentsChildFragment)?.userLocationSubject
            )
        }
    }

    private fun callPhone(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    private fun showLegalDetailsDialog(info: DepartmentInfoModel.LegalDetailsModel) {
        DepartmentLegalInfoDialog.newInstance(info)
            .show(childFragmentManager, "ru.goulash.skyfood.DepartmentLegalInfoDialog")
    }

    private fun withDepartmentsParentFragment(block: DepartmentsChildFragment.() -> Unit) {
        // Safe cast, so any other parent type silently skips the block.
        val parent = parentFragment as? DepartmentsChildFragment
        if (parent != null) parent.block()
    }
}
