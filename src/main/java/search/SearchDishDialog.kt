/*
 * Bottom sheet for searching dishes. Text typed into the search field is sent to
 * SearchDishViewModel as Search or ClearRequest actions. The view model's uiState flow is
 * collected while the sheet is started and drawn into one RecyclerView made of four stacked
 * adapters. A HistoryAndRecommended state fills the history title, the history list and the
 * recommended products, while a Search state shows only the found products or an empty-result
 * container. Both states also update the cart button, show errors as toasts, and swap the list for
 * a shimmer while loading.
 */
package search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.di.AppScreensInjector
import event.CartEvent
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import kotlinx.coroutines.launch
import app.model.Cart
import com.github.terrakok.cicerone.Router
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentSearchDishBinding
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.view.base.BaseSizedBottomSheet
import app.ui.base.viewBinding
import viewmodel.ViewModelFactory

class SearchDishDialog : BaseSizedBottomSheet() {
    @javax.inject.Inject
    lateinit var viewModelFactory: ViewModelFactory

    @javax.inject.Inject
    lateinit var router: Router

    override val layoutResId: Int?
        get() = R.layout.fragment_search_dish

    override val sheetOffset = 22

    private val binding by viewBinding(FragmentSearchDishBinding::bind)

    /**
     * The factory is read lazily on first access, so viewModelFactory must already be injected;
     * onCreate injects before the collector below can touch viewModel.
     */
    private val viewModel by viewModels<SearchDishViewModel> { viewModelFactory }


    /**
     * Each adapter is built on first use; their order inside the ConcatAdapter in onViewCreated
     * sets their vertical order in the list.
     */
    private val searchAdapter by lazy { createSearchAdapter() }
    private val popularAdapter by lazy { createPopularAdapter() }
    private val headerAdapter by lazy { headerAdapter() }
    private val loadingAdapter by lazy { historyAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that both the router and the factory are set before anything
        // reads them.
        requireComponent(AppScreensInjector::class.java).injectSearchDish(this)
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the sheet drops below STARTED and restarts on return, so the
            // current state is drawn again. By STARTED, onViewCreated has run, so binding is
            // usable inside consumeState.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    consumeState(it)
                }
            }
        }

    }
    override fun onResume() {
        super.onResume()
        // Focus is requested again on every resume, so the field is active each time the sheet
        // comes back.
        binding.searchInput.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From top to bottom: history title, history queries, message title, product rows.
        binding.dishList.adapter = ConcatAdapter(headerAdapter, popularAdapter, loadingAdapter, searchAdapter)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This also fires for setText calls from onClearClick and fillSearchInput, so those go
            // through the same dispatch path. An empty field hides the clear icon and asks for the
            // default content.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.searchIcon.hideGone()
                    viewModel.dispatch(SearchDishViewModel.SearchAction.ClearRequest)
                } else {
                    binding.searchIcon.show()
                    viewModel.dispatch(SearchDishViewModel.SearchAction.Search(s.toString()))
                }
            }
        })

        binding.searchIcon.setOnClickListener { onClearClick(it) }
        binding.cartButton.setOnClickListener { onCartClick(it) }
    }

    /**
     * ADD and REMOVE events turn into cart actions. Any other event type opens the item dialog for
     * that product. screenWidth comes from the system Resources, which gives the full display
     * width.
     */
    private fun createSearchAdapter() =
        DishAdapter(
            onItemAction = { cartEvent ->
                when (cartEvent.type) {
                    CartEvent.Type.ADD -> {
                        viewModel.dispatch(
                            SearchDishViewModel.SearchAction.AddToCart(cartEvent.product)
                        )
                    }
                    CartEvent.Type.REMOVE -> {
                        viewModel.dispatch(
                            SearchDishViewModel.SearchAction.RemoveFromCart(cartEvent.product)
                        )
                    }
                    else -> showCartItemDialog(cartEvent.product.id)
                }

            },
            screenWidth = android.content.res.Resources.getSystem().displayMetrics.widthPixels
        )

    /**
     * The dialog is shown in childFragmentManager, so its lifetime is tied to this sheet. The
     * caller name falls back to an empty string when canonicalName is null.
     */
    fun showCartItemDialog(productId: Int) {
        val dialog = CartItemDialog().apply {
            arguments = CartItemDialog.createArgs(
                CartItemInfoModel(productId, null, isMutableItem = true, null, false),
                SearchDishDialog::class.java.canonicalName ?: ""
            )
        }
        dialog.show(childFragmentManager, "")
    }

    private fun consumeState(state: SearchDishViewModel.SearchState) {
        when (state) {
            is SearchDishViewModel.SearchState.HistoryAndRecommended -> renderLoaded(state)
            is SearchDishViewModel.SearchState.Search -> renderFailed(state)
        }
    }

    /**
     * When recommendedProducts is empty, the message title and product rows are left as they were.
     * The header appears only when there is history. setLoadingState runs last, so a loading state
     * overrides everything submitted above.
     */
    private fun renderLoaded(state: SearchDishViewModel.SearchState.HistoryAndRecommended) {
        if (state.recommendedProducts.isNotEmpty()) {
            loadingAdapter.setMessage(requireContext(), R.string.search_dish_notfound_title)
            searchAdapter.submitList(state.recommendedProducts)
            binding.container.hideGone()
        }

        if (state.searchHistory.isEmpty()) {
            headerAdapter.clear()
        } else {
            headerAdapter.setMessage(requireContext(), R.string.search_dish_history)
        }

        popularAdapter.submitList(state.searchHistory)

        state.cart?.let { renderCart(it) }
        state.error?.let { showError(it) }
        setLoadingState(state.isLoading)
    }

    /**
     * The history section and both titles are cleared. The empty-result container shows only when
     * searchedProducts is empty; for example, zero results means it becomes visible.
     */
    private fun renderFailed(state: SearchDishViewModel.SearchState.Search) {
        searchAdapter.submitList(state.searchedProducts)
        popularAdapter.submitList(emptyList())
        loadingAdapter.clear()
        headerAdapter.clear()
        if (state.searchedProducts.isNotEmpty()) {
            binding.container.hideGone()
        } else {
            binding.container.show()
        }

        state.cart?.let { renderCart(it) }
        state.error?.let{ showError(it) }
        setLoadingState(state.isLoading)
    }

    /**
     * While loading, all four adapters are emptied and the list becomes INVISIBLE, which keeps its
     * layout space, while the shimmer shows. Otherwise the shimmer is GONE and the list is
     * visible.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            searchAdapter.submitList(emptyList())
            popularAdapter.submitList(emptyList())
            loadingAdapter.clear()
            headerAdapter.clear()
            binding.container.hideGone()
        }
        binding.dishList.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        with(binding.shimmer) {
            root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun renderCart(cart: Cart) {
        // Visibility is captured before it changes, so the bottom padding is only recomputed when
        // the button goes from hidden to shown.
        val wasVisible = binding.cartButton.visibility == View.VISIBLE
        binding.cartButton.visibility = if (cart.items.isEmpty()) View.GONE else View.VISIBLE
        binding.cartButton.setLoading(cart.isUpdating)

        if (cart.items.isNotEmpty()) {
            binding.cartButton.setCartItemCount(cart.totalQuantity)
            binding.cartButton.setTotalAmount(cart.paymentPrice)


            // The button gets both the minimum order amount and the current products price to draw
            // its progress toward that minimum.
            binding.cartButton.setMinimumAmountProgress(cart.minimumAmount, cart.productsPrice)
        }

        // Keep the list content clear of the cart button while it is shown
        if (binding.cartButton.visibility == View.VISIBLE) {
            if (!wasVisible) {
                println("visibility change")
                // Posting waits until the button has been laid out, so its height is measured. For
                // example, a height of 56px with a bottom margin of 16 and a top margin of 8 gives
                // 80px of bottom padding.
                binding.cartButton.post {
                    binding.dishList.setPadding(
                        binding.dishList.paddingLeft,
                        binding.dishList.paddingTop,
                        binding.dishList.paddingRight,
                        binding.cartButton.height +
                                ((binding.cartButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                                ((binding.cartButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    )
                }
            }


        } else {
            // Whenever the cart is empty, the bottom padding is reset to 0 after layout.
            binding.cartButton.post {
                binding.dishList.setPadding(
                    binding.dishList.paddingLeft,
                    binding.dishList.paddingTop,
                    binding.dishList.paddingRight,
                    0
                )
            }
        }
    }

    private fun showError(throwable: Throwable) {
        // The toast shows the throwable's message, which may be null.
        Toast.makeText(requireContext(), throwable.message, Toast.LENGTH_LONG).show()
    }

    private fun onClearClick(view: View) {
        // Clearing the text makes the watcher hide the icon and dispatch ClearRequest.
        binding.searchInput.setText("")
    }

    private fun onCartClick(view: View) {
        router.navigateTo(ScreenFactory.cartDeliveryScreen())
    }

    /**
     * Builds the title used as loadingAdapter, with 16dp spacing on all four sides.
     */
    private fun historyAdapter() =
        TitleAdapter(
            spacingTopPx = dpToPx(16),
            spacingRightPx = dpToPx(16),
            spacingLeftPx = dpToPx(16),
            spacingBottomPx = dpToPx(16)
        )

    /**
     * Removing a history entry dispatches its deletion, and tapping an entry copies it into the
     * search field.
     */
    private fun createPopularAdapter() =
        SearchHistoryAdapter(
            removeItem = { discard(it) },
            onItemClick = { fillSearchInput(it) }
        )

    private fun discard(query: String) {
        viewModel.dispatch(SearchDishViewModel.SearchAction.RemoveSearchHistoryItem(query))
    }

    /**
     * Same as historyAdapter but with no bottom spacing.
     */
    private fun headerAdapter() =
        TitleAdapter(
            spacingTopPx = dpToPx(16),
            spacingRightPx = dpToPx(16),
            spacingLeftPx = dpToPx(16)
        )

    private fun fillSearchInput(query: String) {
        with(binding) {
            // setText starts the watcher, so the query is searched at once.
            searchInput.setText(query)
            searchInput.requestFocus()
            // The cursor moves to the end of the text, and the keyboard is requested with
            // SHOW_IMPLICIT.
            searchInput.setSelection(searchInput.text?.length ?: 0)
            requireContext().getSystemService<InputMethodManager>()?.showSoftInput(
                searchInput,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    companion object {
        /**
         * Takes no arguments; everything the sheet shows comes from the view model.
         */
        fun newInstance() = SearchDishDialog()
    }
}
