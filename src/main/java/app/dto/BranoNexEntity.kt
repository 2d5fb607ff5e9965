/*
 * Maps a Gson-parsed JSON object with a title, subtitle, agreement page link and a list of levels
 * onto Kotlin data classes.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class BranoNexEntity(
    @SerializedName("levels") val levels: List<BranoNexLevelEntity>,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("agreement_link_title") val agreementLinkTitle: String,
    @SerializedName("agreement_page_id") val agreementPageId: Int,
    @SerializedName("status_period") val statusPeriod: Int?
) {
    /**
     * Each level has a percent and an optional minSum and maxSum as Float, so either bound may be
     * absent.
     */
    data class BranoNexLevelEntity(
        @SerializedName("title") val title: String,
        @SerializedName("percent") val percent: Int,
        @SerializedName("min_sum") val minSum: Float?,
        @SerializedName("max_sum") val maxSum: Float?
    )
}
