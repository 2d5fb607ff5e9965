package search

import app.model.Cart

class SearchDishViewModel {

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
                            it.copy(rating = it.countCartMatches(data?.items ?: emptyList()))
                        }
                    )
                }

                is SearchState.SearchResults -> {
                    state.copy(
                        cart = data,
                        searchedProducts = state.searchedProducts.map {
                            it.copy(rating = it.countCartMatches(data?.items ?: emptyList()))
                        }
                    )
                }
            }
        }
    }
}
