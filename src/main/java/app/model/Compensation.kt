/*
 * A compensation with an id, an amount and an optional code.
 */
package app.model

data class Compensation(
    val id: Int,
    val amount: Float,
    val code: String?
)
