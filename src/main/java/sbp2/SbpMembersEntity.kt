package sbp2

import C8.c_2

data class SbpMembersEntity(
    @field:c_2("version") private val version: String,
    @field:c_2("dictionary") val dictionary: List<SbpMemberEntity>
) {

    data class SbpMemberEntity(
        @field:c_2("bankName") val bankName: String,
        @field:c_2("logoURL") val logoUrl: String,
        @field:c_2("schema") val schema: String,
        @field:c_2("package_name") val packageName: String? = null
    )

}
