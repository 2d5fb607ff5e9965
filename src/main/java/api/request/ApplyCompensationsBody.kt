/*
 * Gson request body that carries the list of compensation ids to apply.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ApplyCompensationsBody(
    @SerializedName("compensations")
    private val compensations: List<Int>
)
