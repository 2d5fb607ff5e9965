/*
 * Maps the detailed department record from JSON, with Gson reading each field from its
 * SerializedName key. Coordinates arrive as strings here. Tags, legal details and contacts are
 * nested objects decoded into the inner classes or into DepartmentContactsEntity.
 */
package dto

import com.google.gson.annotations.SerializedName

data class DepartmentInfoEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("address") val address: String,
        @SerializedName("latitude") val latitude: String,
        @SerializedName("longitude") val longitude: String,
        @SerializedName("photo") val photo: String,
        @SerializedName("photos") val photos: List<String>?,
        @SerializedName("description") val description: String,
        @SerializedName("tags") val tags: List<DepartmentTagEntity>,
        @SerializedName("work_time") val workTime: List<String>,
        @SerializedName("is_mini") val isMini: Boolean,
        @SerializedName("if_full_day") val isFullDay: Boolean,
        @SerializedName("legal_entity") val legal: LegalDetailsEntity?,
        @SerializedName("contacts") val departmentContacts: DepartmentContactsEntity?,
        @SerializedName("rating") val rating: Float?
) {

    /**
     * One department tag: id, icon and text, all non-null strings.
     */
    data class DepartmentTagEntity(
            @SerializedName("id") val id: String,
            @SerializedName("icon") val icon: String,
            @SerializedName("text") val text: String
    )

    /**
     * Legal details nested under key legal_entity; all four fields are strings.
     */
    data class LegalDetailsEntity(
            @SerializedName("title") val title: String,
            @SerializedName("inn") val inn: String,
            @SerializedName("kpp") val kpp: String,
            @SerializedName("bik") val bik: String
    )
}
