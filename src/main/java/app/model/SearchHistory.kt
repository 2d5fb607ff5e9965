/*
 * Two string lists: popular search requests and the user's own search history.
 */
package app.model

data class SearchHistory(
    val popularSearchRequests:List<String>,
    val userSearchHistory:List<String>
)
