/*
 * Presenter that holds a program and percent given to it by the dialog. On first attach it pushes
 * each value that is not null to the view. setProgram must be called before that attach.
 */
package ru.obterel.android.feature.bonus.details.dialog

import app.model.BranoNex
import moxy.InjectViewState
import payment.view.ProgramPaymentView
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class BranoNexInfoPresenter : BasePresenter<ProgramPaymentView>() {

  private var branoNex: BranoNex? = null
  private var paymentPercent: Int? = null

  fun setProgram(branoNex: BranoNex?, paymentPercent: Int?) {
    this.branoNex = branoNex
    this.paymentPercent = paymentPercent
  }

  fun showProgram() {
    // Either value can be null independently, and each one is skipped on its own.
    branoNex?.let(viewState::showProgram)
    paymentPercent?.let(viewState::showPaymentPercent)
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    showProgram()
  }
}
