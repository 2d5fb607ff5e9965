/*
 * Carries a single promocode string, which Gson writes under the key promocode.
 */
package api.request

data class AddPromocodeBody(
    @com.google.gson.annotations.SerializedName("promocode")
    val promocode: String
)
