/*
 * Holds the editable state of the saved-cards screen: the cards shown, the card picked as selected
 * and the cards queued for deletion. Changes stay local until submit commits them as one chain.
 * The chain updates the selected card, then deletes the queued ones, then refreshes the user from
 * the remote source and closes the screen. Each step reports to the view state and hides the
 * progress indicator when it fails.
 */
package ru.obterel.android.feature.burger.cards

import cardsview.SavedCardsView
import usecase.UpdateCardUseCase
import app.model.User
import usecase2.DeleteCardUseCase
import usecase2.GetUserFromRemoteUseCase
import app.usecase2.GetUserUseCase
import callback.Callback
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class SavedCardsPresenter @Inject constructor(
  private val getUserUseCase: GetUserUseCase,
  private val deleteCardUseCase: DeleteCardUseCase,
  private val updateCardUseCase: UpdateCardUseCase,
  private val getUserFromRemoteUseCase: GetUserFromRemoteUseCase
) : MvpPresenter<SavedCardsView>() {

  /**
   * The card the user picked; a non-null value means submit must send an update first.
   */
  private var pendingCard: User.SavedCard? = null
  private var cards: MutableList<User.SavedCard> = mutableListOf()
  /**
   * Cards removed on screen but not yet deleted remotely; loadCards filters them out so they stay
   * hidden after a reload.
   */
  private val deletionQueue: MutableList<User.SavedCard> = mutableListOf()

  override fun attachView(view: SavedCardsView) {
    super.attachView(view)
    // Runs on every view attach, so a recreated view gets a fresh list with the local edits
    // applied again.
    loadCards()
  }

  fun moveToDeleteQueue(model: User.SavedCard) {
    deletionQueue.add(model)
    // remove works by SavedCard equality; if no equal element is found, the list is unchanged but
    // the card is still queued.
    cards.remove(model)
    viewState.showCards(cards)
    viewState.setSaveButtonActive(true)
  }

  private fun deleteSelectedCards() {
    if (deletionQueue.isNotEmpty()) {
      deleteCardUseCase.execute(object : Callback<Boolean>() {
        override fun onSuccess(result: Boolean) {
          syncAndNavigateBack()
        }

        override fun onError(e: Throwable) {
          viewState.setProgressVisible(false)
          viewState.handleError(e)
        }
      }, DeleteCardUseCase.Request(deletionQueue.map(User.SavedCard::id)))
    } else {
      syncAndNavigateBack()
    }
  }

  fun loadCards() {
    viewState.setProgressVisible(true)
    getUserUseCase.execute(
        object : Callback<User>() {
          override fun onSuccess(user: User) {
            // For user cards with ids 1, 2 and 3, a queued card with id 2 and a pending card with
            // id 3, cards becomes [1, 3] with only card 3 selected.
            cards = user.cards.filter { card -> deletionQueue.none { it.id == card.id } }.toMutableList()
            pendingCard?.let { pending -> cards.forEach { it.isSelected = (it.id == pending.id) } }
            viewState.showCards(cards)
            viewState.setProgressVisible(false)
          }

          override fun onError(e: Throwable) {
            viewState.handleError(e)
            viewState.setProgressVisible(false)
          }
        }, null
    )
  }

  fun submit() {
    // With nothing to commit, the screen closes at once, with no progress indicator and no
    // request.
    if (pendingCard == null && deletionQueue.isEmpty()) {
      viewState.navigateBack()
      return
    }

    viewState.setProgressVisible(true)

    if (pendingCard != null) {
      // Deletion waits for the update to succeed; if the update fails, the queued deletions are
      // never sent.
      updateCardUseCase.execute(object : Callback<Boolean>() {
        override fun onSuccess(result: Boolean) {
          deleteSelectedCards()
        }

        override fun onError(e: Throwable) {
          viewState.handleError(e)
          viewState.setProgressVisible(false)
        }
      }, UpdateCardUseCase.Request(pendingCard!!.id))
    } else {
      deleteSelectedCards()
    }
  }

  fun selectCard(model: User.SavedCard) {
    // Tapping the card that is already selected does nothing and leaves the button state as it
    // was.
    if (!model.isSelected) {
      pendingCard = model
      // Flags are set in place on the shared item objects, so the adapter shows the change once
      // showCards is called.
      cards.forEach { it.isSelected = (it.id == model.id) }
      viewState.showCards(cards)
      viewState.setSaveButtonActive(true)
    }
  }

  private fun syncAndNavigateBack() {
    // The returned user is not used here; the screen closes only if this refresh succeeds.
    getUserFromRemoteUseCase.execute(
        object : Callback<User>() {
          override fun onSuccess(user: User) {
            viewState.setProgressVisible(false)
            viewState.navigateBack()
          }

          override fun onError(e: Throwable) {
            viewState.handleError(e)
            viewState.setProgressVisible(false)
          }
        }, null)
  }

  companion object {

    private val TAG = "mTAG " + SavedCardsPresenter::class.java.simpleName

  }
}
