/*
 * Contract for loading the SBP member list as one asynchronous RxJava result.
 */
package app.payment.sbp

import io.reactivex.rxjava3.core.Single
import sbp.SbpMember

interface SbpMemberRepository {
    fun getSbpMembers(): Single<List<SbpMember>>
}
