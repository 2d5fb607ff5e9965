package app.api

import sbp.SbpMembersResponse
import io.reactivex.rxjava3.core.Single

interface SbpMembersApi {

    fun getSbpMembers(): Single<List<SbpMembersResponse.SbpMember>>

}
