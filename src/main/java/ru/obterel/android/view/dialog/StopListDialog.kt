/*
 * Bottom sheet that lists cart items and asks the user to confirm or cancel an action on them.
 * Which of three modes it shows depends on the render method the presenter calls. onCreate injects
 * the presenter from whichever component is present, and providePresenter then fills that
 * presenter from the fragment arguments if there are any. Button clicks go either to the presenter
 * or straight to resultListener, and close also reports through resultListener before dismissing.
 * The back key is consumed, so it cannot close the sheet.
 */
package ru.obterel.android.view.dialog

import adapters.StopListAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.AppScreensInjector
import app.di.CartInjector
import app.di.SelectDeliveryInjector
import markers.ScreenMarker
import app.model.CartItem
import app.model.IngredientChange
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentStopListBinding
import ru.obterel.android.model.CartItemModel
import ru.obterel.android.presenter.StopListPresenter
import ru.obterel.android.view.base.BaseSizedBottomSheet
import app.ui.base.viewBinding
import app.views.StopListView

@ScreenMarker
class StopListDialog : BaseSizedBottomSheet(), StopListView {

    /**
     * Receives the user's choice. It has to be set before the sheet starts, because onStart
     * dismisses a sheet without one, and close and the by-args buttons call it through !!.
     */
    var resultListener: ((Boolean) -> Unit)? = null
    /**
     * Called from onDismiss, ahead of the base class's dismissal handling.
     */
    var dismissListener: (() -> Unit)? = null

    private val binding by viewBinding(FragmentStopListBinding::bind)

    /**
     * Passed on unchanged as sheetOffset. The base sheet decides how it is used.
     */
    private val height = 75

    /**
     * Created empty and kept for the sheet's life. bindItems only swaps its items and never
     * replaces the adapter.
     */
    private var adapter: StopListAdapter = StopListAdapter(emptyList())

    @InjectPresenter
    lateinit var presenter: StopListPresenter

    private fun setupViews() {
        binding.apply {

            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = adapter

            // Returning true for KEYCODE_BACK consumes both the key-down and key-up events, so
            // back never reaches the dialog's default handling. Every other key returns false and
            // passes through.
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_stop_list

    override val sheetOffset: Int get() = height

    /**
     * Ingredient-change mode: the replace button approves the change by its id, and the back
     * button asks the presenter to remove the stop-list items with both flags true.
     */
    override fun renderChangeIngredient(items: List<CartItem>, mes: IngredientChange) {
        binding.apply {
            secondButton.setText(R.string.catalog_stop_list_replace)
            button.setText(R.string.back_label)
            secondButton.visibility = View.VISIBLE
            button.visibility = View.VISIBLE

            titleText.text = mes.text

            secondButton.setOnClickListener { presenter.approveIngredientChange(mes.id) }
            button.setOnClickListener { presenter.removeStopListItems(true, true) }
        }

        bindItems(items)

    }

    /**
     * Caller-driven mode: the texts come from the arguments, and the buttons skip the presenter
     * and answer resultListener directly with true or false.
     */
    override fun renderStopListByArgs(
        items: List<CartItem>,
        title: String,
        okText: String,
        cancelText: String
    ) {
        binding.apply {

            secondButton.text = okText
            button.text = cancelText
            secondButton.visibility = View.VISIBLE
            button.visibility = View.VISIBLE

            titleText.text = title

            secondButton.setOnClickListener { resultListener!!.invoke(true) }
            button.setOnClickListener { resultListener!!.invoke(false) }
        }

        bindItems(items)
    }

    /**
     * Default yes/no mode, with both answers going to the presenter with a second flag of false.
     */
    override fun renderStopList(items: List<CartItem>) {
        binding.apply {
            secondButton.text = getString(R.string.yes_label)
            button.text = getString(R.string.no_label)
            secondButton.visibility = View.VISIBLE
            button.visibility = View.VISIBLE

            // The title comes from the first item, so items must not be empty or items[0] throws.
            // A null message falls back to the generic remove-items text.
            titleText.text = items[0].stopListMessage ?: getString(R.string.remove_items)

            secondButton.setOnClickListener { presenter.removeStopListItems(true, false) }
            button.setOnClickListener { presenter.removeStopListItems(false, false) }
        }
        bindItems(items)
    }

    private fun bindItems(items: List<CartItem>?) {
        // A null or empty list hides the list view and leaves the adapter's earlier items in
        // place. Otherwise the list is shown and refilled.
        if (items.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setItems(items)
        }
    }

    /**
     * Same effect as assigning resultListener directly.
     */
    fun setOnResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
    }

    override fun showLoading(value: Boolean) {
        binding.loadingState.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Injection is placed before super.onCreate because providePresenter reads the lateinit
     * presenter field and would throw if it were called before the field is set. The components
     * are tried in this order and the first one present wins. With none present the sheet fails
     * with IllegalStateException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when {
            hasComponent(SelectDeliveryInjector::class.java) -> {
                requireComponent(SelectDeliveryInjector::class.java).injectStopList(this)
            }
            hasComponent(CartInjector::class.java) -> {
                requireComponent(CartInjector::class.java).injectStopList(this)
            }
            hasComponent(AppScreensInjector::class.java) -> {
                requireComponent(AppScreensInjector::class.java).injectStopList(this)
            }
            else -> {
                throw IllegalStateException("Unknown component StopListDialog")
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external listener runs before the base class handles the dismissal.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // A sheet that reaches onStart without a result listener closes at once, instead of
        // waiting for a click that would hit a !! on it. This also covers a sheet recreated by the
        // system, since the lambda lives only in a field.
        if (resultListener == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are wired after the base onViewCreated, once the view the binding reads
        // exists.
        setupViews()
    }

    /**
     * Reports isNavigateToMenu to the result listener, then dismisses, which also runs
     * dismissListener through onDismiss.
     */
    override fun close(isNavigateToMenu: Boolean) {
        resultListener!!.invoke(isNavigateToMenu)
        dismiss()
    }

    override fun showDefaultError() = showGenericError()

    override fun showThrowError(error: Throwable) = handleError(error)

    /**
     * Returns the injected presenter, configured from the arguments when the sheet has any. Each
     * key must be present because every lookup is forced with !!, and every parcelable in the
     * items array must be a CartItemModel or the cast throws. With no arguments the presenter
     * comes back unconfigured.
     */
    @ProvidePresenter
    fun providePresenter(): StopListPresenter {

        arguments?.let {
            return presenter.apply {

                setArguments(
                    title = it.getString("ru.goulash.skyfood.STOP_LIST_TITLE")!!,
                    items = it.getParcelableArray("ru.goulash.skyfood.STOP_LIST_ITEMS")!!.map { item ->
                        item as CartItemModel
                    }.toList(),
                    confirmText = it.getString("ru.goulash.skyfood.CATALOG_STOP_LIST_OK")!!,
                    cancelText = it.getString("ru.goulash.skyfood.STOP_LIST_CANCEL")!!
                )
            }
        }

        return presenter
    }

    companion object
}
