/*
 * Declares one call that emits a list of SbpMemberEntity items.
 */
package app.api

import sbp2.SbpMembersEntity
import io.reactivex.rxjava3.core.Single

interface SbpMembersApi {

    fun getSbpMembers(): Single<List<SbpMembersEntity.SbpMemberEntity>>

}
