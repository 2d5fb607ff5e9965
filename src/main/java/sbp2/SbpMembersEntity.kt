/*
 * Gson model for a versioned list of bank entries. @field puts the names on the backing fields so
 * Gson matches the JSON keys, and a nullable packageName lets entries without package_name still
 * parse.
 */
package sbp2

import com.google.gson.annotations.SerializedName

data class SbpMembersEntity(
    @field:SerializedName("version") private val version: String,
    @field:SerializedName("dictionary") val dictionary: List<SbpMemberEntity>
) {

    data class SbpMemberEntity(
        @field:SerializedName("bankName") val bankName: String,
        @field:SerializedName("logoURL") val logoUrl: String,
        @field:SerializedName("schema") val schema: String,
        @field:SerializedName("package_name") val packageName: String? = null
    )

}
