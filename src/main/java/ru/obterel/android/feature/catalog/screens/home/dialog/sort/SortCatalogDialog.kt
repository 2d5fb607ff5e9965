/*
 * Shows the catalog sort options in a Compose bottom sheet. The Moxy presenter loads the options
 * and calls showSortList, which pushes them into the SortViewModel that the sheet observes. When
 * the user picks a sort, the listener sends it to the presenter's applySort, and the presenter's
 * hideSortList then closes the dialog. Hiding the sheet from inside also closes it.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.di.AppScreensInjector
import app.model.MenuSort
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.view.base.BaseBottomSheet
import app.sort.ui.SortBottomSheet
import sort.toModel
import sort.toSortType
import sort.view.SortListView
import app.sort.SortViewModel
import app.sort.createSortListener

@Suppress("TooManyFunctions")
class SortCatalogDialog : BaseBottomSheet(), SortListView {

    @InjectPresenter
    lateinit var presenter: SortCatalogPresenter

    /**
     * Holds the sort state the Compose sheet renders; it is fed only through showSortList.
     */
    private val viewModel by viewModels<SortViewModel>()

    /**
     * Hands Moxy the field set by injectSortCatalog in onCreate; reading it before that injection
     * would throw, since it is lateinit.
     */
    @ProvidePresenter
    fun providePresenter(): SortCatalogPresenter = presenter

    /**
     * No layout resource: the view is built in onCreateView.
     */
    override val layoutResId get() = null

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the view leaves the window or is released from a pool.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
        setContent {
            val sortState by viewModel
                .viewState()
            SortBottomSheet(
                sortState,
                false,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                sortDelegate = viewModel.createSortListener(
                    changeSortTypeOutside = { presenter.applySort(it.toModel()) },
                    showSortBottomSheetOutside = { if (!it) dismiss() },
                ),
            )
        }
    }

    override fun showSortList(sortList: List<MenuSort>, currentSortModel: MenuSort) {
        viewModel.setSortAndTypes(
            currentSortModel.toSortType(),
            sortList.map { it.toSortType() },
        )
    }

    override fun hideSortList() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection is skipped when no AppScreensInjector component is present, which leaves
        // presenter unset.
        if (hasComponent(AppScreensInjector::class.java)) {
            requireComponent(AppScreensInjector::class.java).injectSortCatalog(this)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(): SortCatalogDialog = SortCatalogDialog()
    }
}
