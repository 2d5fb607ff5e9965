/*
 * Moxy presenter for the bonus details screen. On first view attach it loads the user, program and
 * settings together, then sends the bonus card, document mode and payment percent to the view. It
 * keeps the program and percent so that showBonusInfo can pass them on later. loadUser fetches the
 * user's name, and it stops after the first success.
 */
package ru.obterel.android.feature.bonus.details

import app.bonus2.BonusView
import callback.Callback
import app.model.BranoNex
import app.model.User
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import app.settings.BonusSettings
import app.usecase2.GetUserUseCase
import app.usecase2.GetUserWithBranoNexAndSettingsUseCase

@InjectViewState
class BonusDetailsPresenter(
  private val getUserWithBranoNexAndSettings: GetUserWithBranoNexAndSettingsUseCase,
  private val getUserUseCase: GetUserUseCase
) : BasePresenter<BonusView>() {

  /**
   * Stays null until loadBonusDetails succeeds, so showBonusInfo does nothing before then.
   */
  private var branoNex: BranoNex? = null
  private var paymentPercent: Int? = null
  private var shouldLoadUser = true

  fun loadBonusDetails() {
    getUserWithBranoNexAndSettings.execute(
      object : Callback<GetUserWithBranoNexAndSettingsUseCase.Result>() {
        override fun onSuccess(result: GetUserWithBranoNexAndSettingsUseCase.Result) {
          branoNex = result.branoNex
          // showProgram is called only when the user has a bonus card; otherwise the view keeps
          // its previous state.
          result.user.bonusCard?.let { viewState.showProgram(it, result.branoNex) }
          val agreementUrl = result.user.giftLink
          // When the settings are missing, the mode falls back to NOT_SELECTED.
          val mode = result.settings?.type ?: BonusSettings.BonusType.NOT_SELECTED
          viewState.openDocument(agreementUrl, mode)
          // When the settings are missing, the percent defaults to 100.
          paymentPercent = result.settings?.percent ?: 100
          paymentPercent?.let(viewState::showPaymentPercent)
          // Passing null clears any error shown by an earlier failed load.
          viewState.showThrowable(null)
        }

        override fun onError(error: Throwable) {
          viewState.showThrowable(error)
        }
      },
      null
    )
  }

  fun loadUser(reload: Boolean) {
    // After one successful load, shouldLoadUser is false and later reloads do nothing. A failure
    // leaves it true, so the next reload tries again.
    if (reload && shouldLoadUser) {
      getUserUseCase.execute(
        object : Callback<User>() {
          override fun onSuccess(result: User) {
            viewState.showBonusName(result.name.orEmpty())
            shouldLoadUser = false
          }

          override fun onError(error: Throwable) {
            viewState.showErrorText(error.message)
          }
        },
        null
      )
    }
  }

  /**
   * Both values must be cached before the view is told anything.
   */
  fun showBonusInfo() {
    branoNex?.let { program ->
      paymentPercent?.let { procent ->
        viewState.showBranoNex(program, procent)
      }
    }
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    loadBonusDetails()
  }
}
