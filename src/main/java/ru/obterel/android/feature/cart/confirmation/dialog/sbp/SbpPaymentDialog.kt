package ru.obterel.android.feature.cart.confirmation.dialog.sbp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.U1_2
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
import toolbar.AppToolbar
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.util.Locale

class SbpPaymentDialog : BaseSizedBottomSheet(), BankListView {

  @InjectPresenter
  lateinit var presenter: SbpPaymentPresenter

  private val sheetOffset = 22

  private val binding: DialogSbpPaymentBinding by viewBinding(DialogSbpPaymentBinding::bind)

  private val adapter: BankListAdapter by lazy {
    BankListAdapter(presenter::clickOnBank)
  }

  override val layoutResId: Int get() = R.layout.dialog_sbp_payment

  override fun getSheetOffset(): Int = sheetOffset

  override fun showMembers(members: List<SbpMember>) {
    if (members.isEmpty()) {
      binding.empty.show()
      binding.recycler.hideGone()
    } else {
      binding.empty.hideGone()
      binding.recycler.show()
    }
    adapter.setItems(members)
  }

  override fun showPaymentLinks(url: String, qrUrl: String, bankInvoiceId: String, intentUrl: String) {
    PaymentActivity.start(this, url, intentUrl, bankInvoiceId)
  }

  override fun setLoading(loading: Boolean) {
    if (loading) {
      binding.recycler.hideGone()
      binding.shimmerBinding.searchDishShimmer.show()
      binding.shimmerBinding.searchDishShimmer.c()
    } else {
      binding.recycler.show()
      binding.shimmerBinding.searchDishShimmer.hideGone()
      binding.shimmerBinding.searchDishShimmer.d()
    }
  }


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
      setViewCompositionStrategy(U1_2.d_2.b)
      setContent {
        AppToolbar(state = toolbarState, presentationMode = PresentationMode.MODAL)
      }
    }
  }

  private fun initViews() {
    binding.recycler.adapter = adapter
    binding.recycler.layoutManager = LinearLayoutManager(requireContext(), 1, false)
    binding.inputLayout.onTextChanged { input ->
      presenter.filterMembers(input?.toString()?.lowercase(Locale.ROOT))
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == PaymentActivity.requestCode()) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          presenter.confirmSelection()
          mainRouter.navigateTo(
            ScreenFactory.mainTabsScreen(MainActivity.Target.SHOW_ORDER, null)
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
