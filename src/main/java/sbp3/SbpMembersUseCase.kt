/*
 * Use case that loads the SbpMember list from the repository as a Single. It passes the two
 * schedulers to DepartmentsInfoLoader and never reads params.
 */
package sbp3

import app.payment.sbp.SbpMemberRepository
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import sbp.SbpMember

class SbpMembersUseCase(
    private val repo: SbpMemberRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<SbpMember>, Void>(executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params: Void?): Single<List<SbpMember>> = repo.getSbpMembers()

}
