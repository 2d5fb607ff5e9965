/*
 * Fetches the SBP member list from SbpService and emits only the response's dictionary field as
 * the list.
 */
package app.cart.repository

import app.api.SbpMembersApi
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.network.service.SbpService
import sbp2.SbpMembersEntity

class SbpApiImpl(private val service: SbpService) : SbpMembersApi {
    override fun getSbpMembers(): Single<List<SbpMembersEntity.SbpMemberEntity>> =
        service
            .getSbpMembers()
            .map { it.dictionary }
}
