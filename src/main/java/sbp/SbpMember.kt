/*
 * Holds one bank's display name, logo URL, schema and optional package name.
 */
package sbp

data class SbpMember(
    val bankName: String,
    val logoUrl: String,
    val schema: String,
    val packageName: String?
)
