/*
 * Department contacts mapped from JSON; phone and telegram may each be null.
 */
package dto

import com.google.gson.annotations.SerializedName

data class DepartmentContactsEntity(
        @SerializedName("phone") val phone: String?,
        @SerializedName("telegram") val telegram: String?
)
