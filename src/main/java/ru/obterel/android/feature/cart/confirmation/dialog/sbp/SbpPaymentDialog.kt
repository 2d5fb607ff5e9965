/*
 * Bottom sheet that lists SBP member banks, filters them by typed text and opens the bank payment
 * for the chosen one. Taps and search input go to SbpPaymentPresenter, and the dialog shows what
 * the presenter sends back: the member list, a loading shimmer, or payment links that launch
 * PaymentActivity. The URLs given to newInstance travel in the arguments and are handed to the
 * presenter when it is provided. The outcome returns through onActivityResult. On success it
 * confirms the selection and opens the main tabs with the order action; otherwise it shows an
 * error text.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.sbp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.CartInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import payment.BankListAdapter
import payment.BankListView
import ru.obterel.android.MainActivity
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.DialogSbpPaymentBinding
import sbp.SbpMember
import ru.obterel.android.view.activity.PaymentActivity
import ru.obterel.android.view.base.BaseSizedBottomSheet
import toolbar.Toolbar as AppToolbar
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.util.Locale

class SbpPaymentDialog : BaseSizedBottomSheet(), BankListView {

  @InjectPresenter
  lateinit var presenter: SbpPaymentPresenter

  override val sheetOffset: Int = 22

  private val binding: DialogSbpPaymentBinding by viewBinding(DialogSbpPaymentBinding::bind)

  /**
   * Created on first use in initViews; row taps go straight to presenter.selectMember.
   */
  private val adapter: BankListAdapter by lazy {
    BankListAdapter(presenter::selectMember)
  }

  override val layoutResId: Int get() = R.layout.dialog_sbp_payment


  /**
   * An empty list swaps the list for the placeholder text; the list is submitted either way, so
   * old rows are cleared.
   */
  override fun showMembers(members: List<SbpMember>) {
    if (members.isEmpty()) {
      binding.textView.show()
      binding.recyclerView.hideGone()
    } else {
      binding.textView.hideGone()
      binding.recyclerView.show()
    }
    adapter.submitList(members)
  }

  override fun showPaymentLinks(url: String, qrUrl: String, bankInvoiceId: String, intentUrl: String) {
    PaymentActivity.launch(this, url, intentUrl, bankInvoiceId)
  }

  override fun setLoading(loading: Boolean) {
    if (loading) {
      binding.recyclerView.hideGone()
      binding.shimmerBinding.content.show()
      binding.shimmerBinding.content.startShimmer()
    } else {
      binding.recyclerView.show()
      binding.shimmerBinding.content.hideGone()
      binding.shimmerBinding.content.stopShimmer()
    }
  }


  /**
   * Returns the injected presenter; when arguments exist, it first passes the stored URLs, and a
   * missing key is read as an empty string.
   */
  @ProvidePresenter
  fun providePresenter(): SbpPaymentPresenter {
    if (arguments != null) {
      val paymentUrl = requireArguments().getString(KEY_PAYMENT_URL) ?: ""
      val paymentQrUrl = requireArguments().getString(KEY_PAYMENT_QR_URL) ?: ""
      presenter.showPaymentLinks(paymentUrl, paymentQrUrl)
    }
    return presenter
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    // providePresenter returns the presenter field, so it must be assigned before the presenter is
    // requested; injection runs here, ahead of super.onCreate.
    requireComponent(CartInjector::class.java).injectSbpPayment(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initCompose()
  }

  private fun initCompose() {
    val toolbarState = ToolbarState(title = getString(R.string.select_payment_option))
    binding.composeView.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        AppToolbar(state = toolbarState, presentationMode = PresentationMode.MODAL)
      }
    }
  }

  private fun initViews() {
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
    // Lower-cases with Locale.ROOT so matching does not depend on the device language; null input
    // stays null.
    binding.inputLayout.onTextChanged { input ->
      presenter.filterMembers(input?.toString()?.lowercase(Locale.ROOT))
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only results for PaymentActivity's request code are handled, and the selection is confirmed
    // before moving to the main tabs.
    if (requestCode == PaymentActivity.getRequestCode()) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          presenter.confirmSelection()
          mainRouter.navigateTo(
            ScreenFactory.mainTabsScreen(MainActivity.NavigationAction.SHOW_ORDER, null)
          )
        }
        // custom result code reported by PaymentActivity
        66 -> showErrorText(
          getString(R.string.payment_awaiting_confirm)
        )

        else -> showErrorText(
          getString(R.string.payment_error)
        )
      }
    }
  }

  companion object {
    private const val KEY_PAYMENT_URL = "ru.goulash.skyfoodsbp_payment_url"
    private const val KEY_PAYMENT_QR_URL = "ru.goulash.skyfoodsbp_payment_qr"

    fun newInstance(url: String, qrUrl: String): SbpPaymentDialog {
      return SbpPaymentDialog().apply {
        arguments = bundleOf(
          KEY_PAYMENT_URL to url,
          KEY_PAYMENT_QR_URL to qrUrl,
        )
      }
    }
  }

}
