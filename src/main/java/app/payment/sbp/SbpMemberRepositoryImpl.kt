package app.payment.sbp

import app.api.SbpMembersApi
import io.reactivex.rxjava3.core.Single
import sbp.SbpMember

/**
 * Banks taking part in the Faster Payments System (SBP), loaded through the SBP data source once
 * and then kept while the app runs.
 */
class SbpMemberRepositoryImpl(
    private val sbpMembersApi: SbpMembersApi
) : SbpMemberRepository {

    /**
     * Volatile, so a list stored on the response thread is seen by callers on other threads.
     */
    @Volatile
    private var members: List<SbpMember>? = null

    /**
     * After a success the list is returned without a request. A failed load stores nothing, so the
     * next call requests again.
     */
    override fun getSbpMembers(): Single<List<SbpMember>> {
        val cached = members
        if (cached != null) {
            return Single.just(cached)
        }
        return sbpMembersApi.getSbpMembers()
            .map { entities ->
                entities.map { entity ->
                    SbpMember(
                        bankName = entity.bankName,
                        logoUrl = entity.logoUrl,
                        schema = entity.schema,
                        packageName = entity.packageName
                    )
                }
            }
            .doOnSuccess { members = it }
    }
}
