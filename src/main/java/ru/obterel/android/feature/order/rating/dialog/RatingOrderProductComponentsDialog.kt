/*
 * Bottom sheet where the user rates the components of one grouped dish. newInstance stores the
 * parent title and the component list in arguments, and createPresenter hands that list to the
 * injected presenter. The sheet shows a Compose toolbar with the built title above a list whose
 * score changes go to presenter.changeDishScore. The button calls applyChanges, and the presenter
 * closes the sheet through close.
 */
package ru.obterel.android.feature.order.rating.dialog

import app.rating.adapter.DishScoreAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.di.AppScreensInjector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ratingcomponents.RatingOrderProductComponentsView
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogRatingOrderProdcutComponentsBinding
import ru.obterel.android.model.rating_score.RatingOrderScoreModel
import ru.obterel.android.view.base.BaseSizedBottomSheet
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding
import toolbar.Toolbar

class RatingOrderProductComponentsDialog :
    BaseSizedBottomSheet(), RatingOrderProductComponentsView {

    private val offset = 22

    private val binding by viewBinding(DialogRatingOrderProdcutComponentsBinding::bind)

    @InjectPresenter lateinit var presenter: RatingOrderProductComponentsPresenter

    /**
     * Lazy, so presenter is first read in onViewCreated, after injection; each score change
     * forwards the new rating and its position.
     */
    private val adapter by lazy { DishScoreAdapter(presenter::changeDishScore) }

    override val layoutResId: Int = R.layout.dialog_rating_order_prodcut_components

    override val sheetOffset: Int = offset

    override fun close() {
        dismiss()
    }
    override fun showComponents(components: List<RatingOrderScoreModel>) {
        adapter.setItems(components)
    }

    private fun initCompose() {
        val toolbarState = ToolbarState(buildTitle())

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                Toolbar(
                    state = toolbarState,
                    presentationMode = PresentationMode.MODAL,
                    forceStart = false,
                )
            }
        }
    }

    /**
     * The argument title is appended in quotes only when not empty, e.g. Alpha gives the base
     * string, a space and Alpha in double quotes; with no title only the base string remains.
     */
    private fun buildTitle(): String{
        val title = requireArguments().getString(KEY_TITLE, "")

        return buildString {
            append(getString(R.string.rating_components_title))

            if (title!!.isNotEmpty()) {
                append(" \"$title\"")
            }
        }
    }

    /**
     * Reads the presenter field set by injection in onCreate, so injection must come first. On
     * Android 13 and later the typed getParcelableArrayList overload is used, on older versions
     * the untyped one. A missing list arrives as null, which setComponents ignores.
     */
    @ProvidePresenter
    fun createPresenter(): RatingOrderProductComponentsPresenter {
        presenter.setComponents(
            components = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList(
                    KEY_COMPONENTS,
                    RatingOrderScoreModel::class.java
                )
            } else {
                requireArguments().getParcelableArrayList(KEY_COMPONENTS)
            }
        )

        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which may request the presenter through
        // createPresenter.
        requireComponent(AppScreensInjector::class.java).injectRatingOrderProductComponents(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCompose()

        binding.recyclerView.apply {
            this.adapter = this@RatingOrderProductComponentsDialog.adapter
        }

        binding.button.setOnClickListener {
            presenter.applyChanges()
        }
    }

    companion object {
        fun newInstance(
            componentsParentTitle: String,
            components: ArrayList<RatingOrderScoreModel>
        ) = RatingOrderProductComponentsDialog().apply {
            val args = Bundle(2)
            args.putString(KEY_TITLE, componentsParentTitle)
            args.putParcelableArrayList(KEY_COMPONENTS, components)
            arguments = args
        }

        private const val KEY_TITLE = "androidx.multidex.rating_components.title"
        private const val KEY_COMPONENTS = "androidx.multidex.rating_components.components"
    }
}
