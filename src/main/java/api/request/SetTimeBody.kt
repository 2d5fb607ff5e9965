/*
 * Holds the nullable desired_time and check_stop strings as a JSON body.
 */
package api.request

data class SetTimeBody(
    @com.google.gson.annotations.SerializedName("desired_time")
    val date: String?,
    @com.google.gson.annotations.SerializedName("check_stop")
    val checkStop: String?
)
