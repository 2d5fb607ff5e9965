package sbp.members

import sbp.model.SbpMembersResponse

interface SbpMembersHolder {
    fun setSbpMembers(entity: List<SbpMembersResponse.SbpMember>?)

    fun getSbpMembers(): List<SbpMembersResponse.SbpMember>?
}
