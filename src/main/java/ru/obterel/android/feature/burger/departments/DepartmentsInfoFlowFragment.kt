/*
 * Runs a departments screen with list and map pages in a view pager, a segmented radio group that
 * switches between them, and a compose toolbar whose start button exits through the router. The
 * fragment builds its dependency component in onCreate before the superclass runs, and exposes
 * that component through get(). Presenter commands fill the pager, toggle the loading overlay and
 * choose the page. Child-facing calls (user locations, department picks) are forwarded to the
 * presenter.
 */
package ru.obterel.android.feature.burger.departments

import modules.CoreModule
import location.UserLocation
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import app.di.DepartmentsComponent
import app.di.DepartmentsInjector
import app.departments.DepartmentsPagerAdapter
import androidx.core.content.ContextCompat
import ru.obterel.android.R
import ru.obterel.android.model.DepartmentInfoModel
import ru.obterel.android.feature.burger.departments.DepartmentsChildFragment.DepartmentKey
import app.ui.base.BaseMvpFragment
import app.ui.base.viewBinding
import core.holder.Provider
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder
import ru.obterel.android.databinding.FragmentDepartmentsBinding
import ru.obterel.android.view.component.MySegmentedGroup
import toolbar.Toolbar
import ui.toolbar.ToolbarState

class DepartmentsInfoFlowFragment : BaseMvpFragment(), DepartmentsInfoView, DepartmentsChildFragment, Provider<DepartmentsInjector> {

    /**
     * The presenter is filled by Dagger and then returned from providePresenter, so Moxy gets the
     * Dagger-built instance and does not construct one itself.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: DepartmentsInfoPresenter

    override val layoutId: Int get() = R.layout.fragment_departments

    val binding: FragmentDepartmentsBinding by viewBinding(FragmentDepartmentsBinding::bind)

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var holder: NavigatorHolder
    override val lifecycleHandler: NavigatorHolder get() = holder

    /**
     * Null until initComponent runs in onCreate; get() throws a NullPointerException if called
     * before that.
     */
    var component: DepartmentsInjector? = null

    /**
     * Null until the first showDepartments call; openDepartment and showTypeSelected silently do
     * nothing while it is null.
     */
    private var pagerAdapter: DepartmentsPagerAdapter? = null

    private fun initCompose() {
        val state = ToolbarState(getString(R.string.title_departments))
        binding.composeView.apply {
            // The composition is disposed with the fragment's own lifecycle, not with the view
            // lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
            )
            setContent {
                Toolbar(
                    state = state,
                    forceStart = true,
                    onStartClick = router::exit,
                )
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.composeView.applyInsetter {
            type(false, false, true) {
                padding()
            }
        }
        binding.viewPager.applyInsetter {
            type(false, true) {
                padding()
            }
        }
    }

    fun setupPager(departments: List<DepartmentInfoModel>) {
        // Each call builds a fresh adapter from the given list, replacing any earlier one, so the
        // pages are rebuilt on every showDepartments.
        pagerAdapter = DepartmentsPagerAdapter(this, departments)
        binding.viewPager.adapter = pagerAdapter
    }

    override fun getUserLocations(): Observable<UserLocation> {
        return presenter.getUserLocations()
    }

    override fun openChild(child: DepartmentKey, departmentId: Int) {
        presenter.showDepartmentDetails(child, departmentId)
    }

    override fun showDepartments(departments: List<DepartmentInfoModel>) {
        setupPager(departments)
    }

    override fun openDepartment(type: DepartmentKey, departmentId: Int) {
        // The id reaches the page fragment of that type only if the adapter exists and finds that
        // fragment; otherwise the pick is dropped.
        pagerAdapter?.findFragmentByType(type)?.selectDepartment(departmentId)
    }

    fun selectSegment(type: DepartmentKey) {
        // Only sets the checked state; the listeners from initViews are click listeners, so this
        // does not call changeType again.
        when (type) {
            DepartmentKey.LIST -> binding.firstRadioButton.isChecked = true
            DepartmentKey.MAP -> binding.secondRadioButton.isChecked = true
        }
    }

    override fun setUserLocation(userLocation: UserLocation) {
        presenter.updateUserLocation(userLocation)
    }

    override fun get(): DepartmentsInjector = component!!

    override fun setLoading(value: Boolean) {
        binding.loadingBinding.root.isVisible = value
    }

    @ProvidePresenter
    fun providePresenter(): DepartmentsInfoPresenter {
        return presenter
    }

    private fun initComponent() {
        component = DepartmentsComponent.builder()
            .screenComponent(screenComponent)
            .appComponent(appComponent)
            .coreModule(CoreModule(this))
            .build()
        // Fills the @Inject fields (presenter, router, holder) that providePresenter and
        // lifecycleHandler read.
        component!!.injectInfoFlow(this@DepartmentsInfoFlowFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is already set if the base class asks
        // for it during its onCreate; providePresenter would otherwise read an uninitialized
        // lateinit.
        initComponent()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initCompose()
    }

    fun initViews(): MySegmentedGroup = with(binding) {
        viewPager.apply {
            // Swipes are disabled, so the page changes only through showTypeSelected; one page on
            // each side is kept alive offscreen.
            isUserInputEnabled = false
            offscreenPageLimit = 1
        }
        segmentedGroup.apply {
            setCheckedBackgroundTintColor(ContextCompat.getColor(requireContext(), R.color.red))
            setColors(
                ContextCompat.getColor(requireContext(), R.color.dark_gray_900),
                ContextCompat.getColor(requireContext(), R.color.red_dark),
            )
            // Clicks go through the presenter, which stores the type and calls showTypeSelected
            // back.
            secondRadioButton.setOnClickListener { presenter.changeType(DepartmentKey.MAP) }
            firstRadioButton.setOnClickListener { presenter.changeType(DepartmentKey.LIST) }
        }
    }

    override fun showTypeSelected(type: DepartmentKey) {
        // Before departments load there is no adapter, so the selection is ignored; the presenter
        // sends currentType again once loading finishes.
        val adapter = pagerAdapter ?: return

        selectSegment(type)
        // getTypeIndex turns the type into the pager position for that page.
        binding.viewPager.setCurrentItem(adapter.getTypeIndex(type))
    }
}
