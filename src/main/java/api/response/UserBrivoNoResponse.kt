package api.response

import api.base.BaseResponse
import com.google.gson.annotations.SerializedName
import profile.UserBrivoNo

data class UserBrivoNoResponse(
    @SerializedName("data") val userBrivoNo: UserBrivoNo
) : BaseResponse()
