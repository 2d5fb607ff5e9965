package ru.obterel.android.feature.catalog.screens.home.dialog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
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
import sorttype.toMenuSort
import sorttype.toSortType
import sort.view.SortListView
import viewmodel.SortCatalogViewModel
import viewmodel.sortCatalogCallbacks

@Suppress("TooManyFunctions")
class SortCatalogDialog : BaseBottomSheet(), SortListView {

    @InjectPresenter
    lateinit var presenter: SortCatalogPresenter

    private val viewModel by viewModels<SortCatalogViewModel>()

    @ProvidePresenter
    fun providePresenter(): SortCatalogPresenter = presenter

    override val layoutResId get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
        setContent {
            val sortState by viewModel
                .collectState()
            SortBottomSheet(
                sortState,
                false,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                callbacks = sortCatalogCallbacks(
                    viewModel = viewModel,
                    onSelect = { presenter.applySort(it.toMenuSort()) },
                    onDismissRequest = { if (!it) dismiss() },
                ),
            )
        }
    }

    override fun showSortList(sortList: List<MenuSort>, currentSortModel: MenuSort) {
        viewModel.updateSorts(
            currentSortModel.toSortType(),
            sortList.map { it.toSortType() },
        )
    }

    override fun hideSortList() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (hasComponent(AppScreensInjector::class.java)) {
            componentOf(AppScreensInjector::class.java).injectSortCatalog(this)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(): SortCatalogDialog = SortCatalogDialog()
    }
}
