/*
 * Extends BaseResponse and maps the data key to a non-null UserBrivoNoEntity named userBrivoNo.
 */
package api.response

import api.base.BaseResponse
import com.google.gson.annotations.SerializedName
import profile.UserBrivoNoEntity

data class UserBrivoNoResponse(
    @SerializedName("data") val userBrivoNo: UserBrivoNoEntity
) : BaseResponse()
