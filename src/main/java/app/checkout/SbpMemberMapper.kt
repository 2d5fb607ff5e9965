/*
 * Picks the first SBP member whose package name equals the given one, and otherwise reports
 * failure.
 */
package app.checkout

import app.checkout.CheckoutInteractor.SbpMemberResult
import sbp.SbpMember

class SbpMemberMapper(private val packageName: String) {
    fun toResult(sbpMembers: List<SbpMember>): SbpMemberResult {
        // Exact, case-sensitive match.
        val member = sbpMembers.firstOrNull { it.packageName == packageName }
        return if (member != null) SbpMemberResult.SbpMemberSuccess(member) else SbpMemberResult.SbpMemberFailure
    }
}
