package api.response

import com.google.gson.annotations.SerializedName
import app.dto.DepartmentInfo

internal data class GetDepartmentsResponse(
    @SerializedName("departments") val departments: List<DepartmentInfo>?,
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_message") override val message: String?
) : SuccessResponse
