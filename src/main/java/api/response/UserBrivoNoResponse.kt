package api.response

import api.base.BaseResponse
import api.json.JsonName
import profile.UserBrivoNo

data class UserBrivoNoResponse(
    @JsonName("data") val userBrivoNo: UserBrivoNo
) : BaseResponse()
