/*
 * Loads an info page for the chosen policy type when the first view attaches and passes the
 * outcome to the view. A loading indicator is shown before the request and hidden on both success
 * and error, after which either the page data or the error message is displayed.
 */
package ru.obterel.android.feature.common.agreement

import app.auth.LoginType
import app.model.InfoPage
import app.usecase2.AgreementUseCase
import callback.Callback
import moxy.InjectViewState
import valdalin.DataView
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class AgreementPresenter(val getInfoPageUseCase: AgreementUseCase) :
  BasePresenter<DataView>() {

  /**
   * loadAgreement reads this value, so it must be set before the first view attaches to affect the
   * initial request.
   */
  var policyType: LoginType = LoginType.PRIVATE_POLICY

  fun loadAgreement() {
    viewState.setLoading(true)
    getInfoPageUseCase.getInfoPage(object : Callback<InfoPage>() {
      override fun onSuccess(result: InfoPage) {
        viewState.setLoading(false)
        viewState.showData(result)
      }

      override fun onError(e: Throwable) {
        viewState.setLoading(false)
        // e.message may be null and is passed on unchanged.
        viewState.showErrorText(e.message)
      }
    }, policyType)
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    loadAgreement()
  }
}
