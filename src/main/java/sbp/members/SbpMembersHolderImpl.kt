package sbp.members

import sbp.model.SbpMembersResponse

class SbpMembersHolderImpl : SbpMembersHolder {

    private var sbpMembers: List<SbpMembersResponse.SbpMember>? = null

    override fun setSbpMembers(entity: List<SbpMembersResponse.SbpMember>?) {
        sbpMembers = entity
    }

    override fun getSbpMembers(): List<SbpMembersResponse.SbpMember>? = sbpMembers
}
