/*
 * Pairs a bank name with a package name, both of them non-null.
 */
package sbp

data class SbpPaymentModelSavable(
    val bankName: String,
    val packageName: String
)
