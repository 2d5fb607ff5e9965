/*
 * Forwards the repository's user events to a caller on the post-execution scheduler.
 */
package app.usecase2

import app.api2.UserApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

class UserNameStream(
    private val repository: UserApi,
    private val postExecutionScheduler: Scheduler,
) {
    /**
     * No subscribeOn is applied, so upstream work stays on the repository's own thread.
     */
    fun observeUserName(subscriber: Observer<String>) {
        repository
                .userEvents()
                .observeOn(postExecutionScheduler)
                .subscribe(subscriber)
    }
}
