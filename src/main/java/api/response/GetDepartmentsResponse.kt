/*
 * Departments reply; its success and error_message keys implement SuccessResponse, so callers can
 * check it like the other replies and read errorMessage.
 */
package api.response

import com.google.gson.annotations.SerializedName
import dto.DepartmentInfoEntity

internal data class GetDepartmentsResponse(
    @SerializedName("departments") val departments: List<DepartmentInfoEntity>?,
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_message") override val message: String?
) : SuccessResponse
