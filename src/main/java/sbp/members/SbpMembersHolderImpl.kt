/*
 * Holds the member list in memory and returns whatever was last set.
 */
package sbp.members

import sbp2.SbpMembersEntity

class SbpMembersHolderImpl : SbpMembersHolder {

    /**
     * Null until the first set, and setting null clears it.
     */
    private var sbpMembers: List<SbpMembersEntity.SbpMemberEntity>? = null

    override fun setSbpMembers(entity: List<SbpMembersEntity.SbpMemberEntity>?) {
        sbpMembers = entity
    }

    override fun getSbpMembers(): List<SbpMembersEntity.SbpMemberEntity>? = sbpMembers
}
