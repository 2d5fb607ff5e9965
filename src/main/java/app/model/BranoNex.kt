/*
 * Describes tiered levels, each with a percent and optional minSum and maxSum bounds, plus
 * agreement page details and a status period.
 */
package app.model

data class BranoNex(
    val levels: MutableList<BranoNexLevel>,
    val title: String,
    val subtitle: String,
    val agreementLinkTitle: String,
    val agreementPageId: Int,
    val statusPeriod: Int,
) {
    data class BranoNexLevel(
        val title: String,
        val percent: Int,
        val minSum: Float?,
        val maxSum: Float?,
    )
}
