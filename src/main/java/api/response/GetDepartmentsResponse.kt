package api.response

import api.json.JsonName
import app.dto.DepartmentInfo

internal data class GetDepartmentsResponse(
    @JsonName("departments") val departments: List<DepartmentInfo>?,
    @JsonName("success") override val success: Boolean,
    @JsonName("error_message") override val message: String?
) : SuccessResponse
