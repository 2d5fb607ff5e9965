/*
 * Contract for storing the Sbp member list and reading it back, where the list may be null.
 */
package sbp.members

import sbp2.SbpMembersEntity

interface SbpMembersHolder {
    fun setSbpMembers(entity: List<SbpMembersEntity.SbpMemberEntity>?)

    fun getSbpMembers(): List<SbpMembersEntity.SbpMemberEntity>?
}
