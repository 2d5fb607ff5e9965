/*
 * Sets the default card by reading the current user, rewriting every card's default flag and
 * saving the user back.
 */
package usecase

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Makes the saved card with the given id the user's default card.
 */
class UpdateCardUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, UpdateCardUseCase.Request>(executionScheduler, postExecutionScheduler) {

    /**
     * For cards with ids 3, 5 and 8 and a cardId of 5, the flags become false, true and false; an
     * id that matches no card clears every flag. The saved user is discarded and true is emitted.
     */
    override fun execute(params: Request): Single<Boolean> {
        return repository.getCurrentUser()
            .flatMap { user ->
                repository.updateUser(
                    user.copy(cards = user.cards.map { it.copy(isDefaultCard = it.id == params.cardId) })
                )
            }
            .map { true }
    }

    class Request(val cardId: Int)
}
