/*
 * Exposes the repository's auth-state stream, with repeats removed and work placed on the
 * execution scheduler.
 */
package app.usecase2

import app.api2.UserApi
import app.auth.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

/**
 * Observe user changes
 */
class UserChangesStream(
    private val userRepository: UserApi,
    private val executionScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler
) {
    /**
     * Consecutive equal AuthState values are dropped, so a state is only emitted when it changes.
     */
    fun observeUserChanges(): Observable<AuthState> {
        return userRepository.userStates()
				.distinctUntilChanged()
				.subscribeOn(executionScheduler)
    }

	/**
	 * Delivers to the subscriber on the post-execution scheduler. The subscriber handles disposal
	 * through its onSubscribe.
	 */
	fun subscribeUserChanges(subscriber: Observer<AuthState>) {
        observeUserChanges()
				.observeOn(postExecutionScheduler)
				.subscribe(subscriber)
    }
}
