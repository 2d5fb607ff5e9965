/*
 * Runs a dish search screen: dispatch turns each action into a coroutine, and those coroutines
 * update a private MutableStateFlow that holds either history plus recommendations or search
 * results. uiState combines that flow with the cart stream, so every emitted state carries the
 * latest cart and each listed product's cartQuantity is recomputed from the cart items. Searches
 * wait one second before querying, and only the latest search job is kept. History removal and
 * cart changes run on their own and report failures through the state's error field.
 */
package search

import analytics2.EventReporter
import app.api2.CartApi
import app.api2.MenuApi
import app.api2.UserApi
import app.mapping.CatalogItemMapper
import app.model.Cart
import app.model.CartItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ru.obterel.android.model.CatalogItemModel

class SearchDishViewModel(
    private val mapper: CatalogItemMapper,
    analyticsUtility: EventReporter,
    private val cartRepository: CartApi,
    private val catalogRepository: MenuApi,
    private val userRepository: UserApi,
) : ViewModel() {
    private val analytics: EventReporter = analyticsUtility

    /**
     * searchDish cancels this job before starting a new one, so a replaced request stops at its
     * delay or await.
     */
    private var searchJob: Job? = null

    sealed interface SearchAction {
        data class Search(val request: String) : SearchAction
        data class RemoveSearchHistoryItem(val item: String) : SearchAction
        data object ClearRequest : SearchAction
        data class AddToCart(val item: CatalogItemModel) : SearchAction
        data class RemoveFromCart(val item: CatalogItemModel) : SearchAction
    }

    /**
     * There are two screen modes, and each has its own isLoading, error and cart fields, so every
     * update below has to handle both branches.
     */
    sealed interface SearchState {
        data class HistoryAndRecommended(
            val isLoading: Boolean = false,
            val error: Throwable? = null,
            val cart: Cart? = null,
            val searchHistory: List<String> = emptyList(),
            val recommendedProducts: List<CatalogItemModel> = emptyList(),
        ) : SearchState

        data class Search(
            val isLoading: Boolean = false,
            val error: Throwable? = null,
            val cart: Cart? = null,
            val searchedProducts: List<CatalogItemModel> = emptyList(),
        ) : SearchState
    }

    /**
     * The result of refreshCart is emitted first, then every later cart update; the stream is
     * collected on Dispatchers.IO.
     */
    private val cartState = cartRepository.cartUpdates()
        .startWith(cartRepository.refreshCart().toObservable())
        .asFlow()
        .flowOn(Dispatchers.IO)

    /**
     * Holds screen data with quantities not yet matched to the cart; combining in DataStateMapper
     * fills those in.
     */
    private val state = MutableStateFlow<SearchState>(SearchState.HistoryAndRecommended(isLoading = true))

    /**
     * Collection starts eagerly in viewModelScope, so the cart is requested when the ViewModel is
     * created. Until both flows have emitted, observers see the loading history state.
     */
    val uiState: StateFlow<SearchState> = combine(
        cartState,
        state,
        DataStateMapper(),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, SearchState.HistoryAndRecommended(isLoading = true))

    init {
        // History is loaded first and then recommendations; if either fails, only error and
        // isLoading change and the earlier lists are kept.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val history = getSearchHistory2()
                val recommended = getRecommendedProducts2()

                state.update { internalState ->
                    when (internalState) {
                        is SearchState.HistoryAndRecommended -> internalState.copy(
                            isLoading = false,
                            error = null,
                            searchHistory = history,
                            recommendedProducts = recommended,
                        )
                        is SearchState.Search -> {
                            // If a search switched the mode first, its results are replaced by
                            // history mode, and only the cart carries over.
                            SearchState.HistoryAndRecommended(
                                isLoading = false,
                                error = null,
                                searchHistory = history,
                                recommendedProducts = recommended,
                                cart = internalState.cart,
                            )
                        }
                    }
                }
            } catch (error: Throwable) {
                state.update { internalState ->
                    when (internalState) {
                        is SearchState.HistoryAndRecommended -> internalState.copy(isLoading = false, error = error)
                        is SearchState.Search -> internalState.copy(isLoading = false, error = error)
                    }
                }
            }
        }
    }

    fun dispatch(action: SearchAction) {
        // AddToCart and RemoveFromCart send an absolute target quantity, cartQuantity plus or
        // minus countStep; for example, 2.0 with a step of 0.5 becomes 2.5 or 1.5.
        when (action) {
            is SearchAction.AddToCart -> updateItemCartCount(
                item = action.item,
                count = action.item.cartQuantity + action.item.countStep,
                isAdd = true,
            )

            // Clearing uses the same delayed path with an empty request, which reloads history and
            // recommendations instead of searching.
            SearchAction.ClearRequest -> searchDish(request = "")
            is SearchAction.RemoveFromCart -> updateItemCartCount(
                item = action.item,
                count = action.item.cartQuantity - action.item.countStep,
                isAdd = false,
            )
            is SearchAction.RemoveSearchHistoryItem -> removeSearchItem(action.item)
            is SearchAction.Search -> {
                searchDish(request = action.request)
            }
        }
    }

    /**
     * Awaits userRepository.checkData(item), then reloads the first three history entries and
     * shows history mode. Coming from search mode keeps the cart, but recommendedProducts stays at
     * its empty default.
     */
    private fun removeSearchItem(item: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                userRepository.checkData(item).await()

                val history = getSearchHistory2()

                state.update { internalState ->
                    when (internalState) {
                        is SearchState.HistoryAndRecommended -> internalState.copy(
                            isLoading = false,
                            error = null,
                            searchHistory = history,
                        )
                        is SearchState.Search -> {
                            SearchState.HistoryAndRecommended(
                                isLoading = false,
                                error = null,
                                cart = internalState.cart,
                                searchHistory = history,
                            )
                        }
                    }
                }
            } catch (error: Throwable) {
                // A failure sets only error and leaves isLoading unchanged.
                state.update { internalState ->
                    when (internalState) {
                        is SearchState.HistoryAndRecommended -> internalState.copy(error = error)
                        is SearchState.Search -> internalState.copy(error = error)
                    }
                }
            }
        }
    }

    private fun searchDish(request: String) {
        searchJob?.cancel()

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // isLoading is set before the one-second wait, so the loading indicator covers the
            // delay as well.
            state.update { internalState ->
                when (internalState) {
                    is SearchState.HistoryAndRecommended -> internalState.copy(isLoading = true)
                    is SearchState.Search -> internalState.copy(isLoading = true)
                }
            }

            // Debounce input before querying
            delay(1_000L)
            if (request.isEmpty()) {
                try {
                    val history = getSearchHistory2()
                    val recommended = getRecommendedProducts2()

                    state.update { internalState ->
                        when (internalState) {
                            is SearchState.HistoryAndRecommended -> internalState.copy(
                                isLoading = false,
                                error = null,
                                searchHistory = history,
                                recommendedProducts = recommended,
                            )
                            is SearchState.Search -> {
                                SearchState.HistoryAndRecommended(
                                    isLoading = false,
                                    error = null,
                                    searchHistory = history,
                                    recommendedProducts = recommended,
                                    cart = internalState.cart,
                                )
                            }
                        }
                    }
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so that a replaced search job ends without writing
                    // an error into the state.
                    throw error
                } catch (error: Throwable) {
                    state.update { internalState ->
                        when (internalState) {
                            is SearchState.HistoryAndRecommended -> internalState.copy(isLoading = false, error = error)
                            is SearchState.Search -> internalState.copy(isLoading = false, error = error)
                        }
                    }
                }
            } else {
                searchCatalogItem(request)
            }
        }
    }

    private suspend fun getSearchHistory2(): List<String> {
        // Only the first three entries of the returned search history are kept.
        return userRepository.getSearchHistory().await().userSearchHistory.take(3)
    }

    private suspend fun getRecommendedProducts2(): List<CatalogItemModel> {
        // Flattens every tag category's products, in order, into one list; a product listed under
        // several tags appears once for each tag.
        return catalogRepository.getMenuTags().await()
            .fold(mutableListOf()) { items, category ->
                val products = category.products.map { mapper.toCatalogItem(it, null) }
                items.addAll(products)
                items
            }
    }

    /**
     * Runs inside searchJob; the first result switches history mode to Search mode and keeps the
     * cart, and later results only replace searchedProducts.
     */
    private suspend fun searchCatalogItem(request: String) {
        try {
            val result = catalogRepository.searchMenu(request).await()
            state.update { internalState ->
                when (internalState) {
                    is SearchState.HistoryAndRecommended -> SearchState.Search(
                        isLoading = false,
                        error = null,
                        cart = internalState.cart,
                        searchedProducts = mapper.toCatalogItems(result.items, null),
                    )
                    is SearchState.Search -> internalState.copy(
                        isLoading = false,
                        error = null,
                        searchedProducts = mapper.toCatalogItems(result.items, null),
                    )
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            state.update { internalState ->
                when (internalState) {
                    is SearchState.HistoryAndRecommended -> internalState.copy(isLoading = false, error = error)
                    is SearchState.Search -> internalState.copy(isLoading = false, error = error)
                }
            }
        }
    }

    private fun trackAddToCart(cartItem: CartItem) {
        // Add events are skipped for an item without a name, while trackRemoveFromCart sends an
        // empty name instead.
        val itemName = cartItem.name ?: return
        analytics.reportAddToCart(
            id = cartItem.id,
            name = itemName,
            price = cartItem.price,
            quantity = cartItem.quantity,
            sourceScreenName = SearchDishDialog::class.java.canonicalName ?: "",
        )
    }

    private fun trackRemoveFromCart(cartItem: CartItem) {
        val itemName = cartItem.name ?: ""
        analytics.reportRemoveFromCart(
            id = cartItem.id,
            name = itemName,
            price = cartItem.price,
            quantity = cartItem.quantity,
            sourceScreenName = SearchDishDialog::class.java.canonicalName ?: "",
        )
    }

    /**
     * Builds a cart item from the catalog model and its modifiers, overwrites its quantity with
     * the target count, sends it through addCartItem with an empty list, and reports analytics
     * only after that succeeds. On success state is not touched, so shown quantities change only
     * when cartState emits.
     */
    private fun updateItemCartCount(item: CatalogItemModel, count: Double, isAdd: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val cartItem = mapper.toCartItemEntity(item, item.allModifiers)
                .copy(quantity = count)

            try {
                cartRepository.addCartItem(cartItem, emptyList()).await()

                if (isAdd) {
                    trackAddToCart(cartItem)
                } else {
                    trackRemoveFromCart(cartItem)
                }
            } catch (error: Throwable) {
                state.update { internalState ->
                    when (internalState) {
                        is SearchState.HistoryAndRecommended -> internalState.copy(error = error)
                        is SearchState.Search -> internalState.copy(error = error)
                    }
                }
            }
        }
    }

    /**
     * Used as the combine transform: it copies the cart into the state and recomputes each listed
     * product's cartQuantity with countCartMatches against the cart's items, using an empty list
     * when the cart is null.
     */
    class DataStateMapper : suspend (Cart?, SearchState) -> SearchState {

        override suspend fun invoke(
            data: Cart?,
            state: SearchState,
        ): SearchState {

            return when (state) {
                is SearchState.HistoryAndRecommended -> {
                    state.copy(
                        cart = data,
                        recommendedProducts = state.recommendedProducts.map {
                            it.copy(cartQuantity = it.countCartMatches(data?.items ?: emptyList()))
                        }
                    )
                }

                is SearchState.Search -> {
                    state.copy(
                        cart = data,
                        searchedProducts = state.searchedProducts.map {
                            it.copy(cartQuantity = it.countCartMatches(data?.items ?: emptyList()))
                        }
                    )
                }
            }
        }
    }
}
