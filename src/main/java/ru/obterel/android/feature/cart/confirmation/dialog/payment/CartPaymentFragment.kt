/*
 * A bottom sheet that lists payment methods supplied by CartPaymentPresenter and sends the chosen
 * payment type back to the parent through a fragment result. In onCreate it builds a Google Pay
 * PaymentsClient and asks whether Google Pay is ready, reporting the answer to the presenter. The
 * presenter pushes the list and the loading state, adapter clicks go to
 * presenter.selectPaymentMethod, and the presenter then calls showPaymentType. For cash with
 * delivery, showPaymentType first opens CartChangeRedesignDialog and waits for its result before
 * replying; otherwise it replies at once. Cancelling replies with a null type.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.DeliveryType.Type as DeliveryType
import app.model.PaymentType.CartItemType as PaymentType
import app.payment.view2.PaymentTypeAdapter
import app.payment.view2.PaymentTypesView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import app.di.CartInjector
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import helper.PaymentCheckGroupHelper
import app.checkout3.PaymentMethodItem as PaymentTypeExtendedModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentCartPaymentBinding
import ru.obterel.android.model.PaymentTypeModel
import ru.obterel.android.view.base.BaseBottomSheet
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import toolbar.Toolbar as GoulashToolbar2
import app.ui.base.viewBinding
import util.GooglePayConfig

class CartPaymentFragment : BaseBottomSheet(), PaymentTypesView {
    private val binding by viewBinding(FragmentCartPaymentBinding::bind)

    @InjectPresenter
    lateinit var presenter: CartPaymentPresenter

    private var paymentGroupHelper: PaymentCheckGroupHelper? = null
    private var indexHelper: PaymentCheckGroupHelper? = null

    /**
     * Set in onCreate just before checkGooglePayReady, which dereferences it with !!; calling that
     * check before onCreate would throw.
     */
    private var paymentsClient: PaymentsClient? = null
    /**
     * The adapter is lazy, so presenter is first read when onViewCreated attaches it, after
     * injection in onCreate.
     */
    private val adapter by lazy { PaymentTypeAdapter(presenter::selectPaymentMethod) }

    @ProvidePresenter
    fun providePresenter(): CartPaymentPresenter {
        return presenter
    }

    override val layoutResId: Int?
        get() = R.layout.fragment_cart_payment

    private fun initCompose() {
        val toolbarState = ToolbarState(
            title = getString(R.string.payment_type)
        )

        binding.composeView.apply {
            // Ties disposal of the toolbar composition to the view tree's lifecycle rather than
            // the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GoulashToolbar2(state = toolbarState, presentationMode = PresentationMode.MODAL)
            }
        }
    }

    override fun showPaymentItems(
        paymentItems: List<PaymentTypeExtendedModel>,
        indexUpdate: List<Int>
    ) {
        // With no items, titleText is shown instead of the list.
        if (paymentItems.isNotEmpty()) {
            binding.titleText.hideGone()
            binding.paymentList.show()

            // toMutableList hands the adapter a copy, so the adapter is not tied to the caller's
            // list instance.
            adapter.submitList(paymentItems.toMutableList())
            if (indexUpdate.isNotEmpty()) {
                // Each position listed is rebound in addition to the list submission; for example,
                // [0, 2] refreshes the first and third rows.
                indexUpdate.forEach {
                    adapter.notifyItemChanged(it)
                }
            }
        } else {
            binding.titleText.show()
            binding.paymentList.hideGone()
        }
    }

    fun checkGooglePayReady() {
        // If no request JSON is available, the check stops here and the presenter is never told
        // about Google Pay.
        val paymentDataRequestJson = GooglePayConfig.readyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(paymentDataRequestJson.toString())
        val task = paymentsClient!!.isReadyToPay(request)
        task.addOnCompleteListener { task1 ->
            val isReadyToPay = try {
                // Comparing with true makes a null result count as not ready.
                task1.getResult(ApiException::class.java) == true
            } catch (exception: ApiException) {
                false
            }
            // This runs asynchronously when the task completes, some time after onCreate has
            // returned.
            presenter.setGooglePayAvailable(isReadyToPay)
        }
    }

    override fun showPaymentType(paymentType: PaymentTypeModel?, deliveryType: DeliveryType?) {
        // For example, CASH with DELIVERY opens the change dialog, while CASH with any other or
        // null delivery type replies directly.
        val isCashOnDelivery =
            PaymentType.fromValue(paymentType?.type) == PaymentType.CASH &&
                deliveryType == DeliveryType.DELIVERY

        if (isCashOnDelivery) {
            // The listener is registered, with this fragment as lifecycle owner, before the change
            // dialog is shown, so the dialog's result is caught. It then forwards the paymentType
            // captured here and dismisses.
            parentFragmentManager.setFragmentResultListener("ru.goulash.skyfoodCart.Change.REQUEST.KEY", this) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    "ru.goulash.skyfood.CHOOSE_PAYMENT_TYPE_DIALOG",
                    bundleOf("ru.goulash.skyfood.PAYMENT_TYPE" to paymentType)
                )
                dismiss()
            }
            CartChangeRedesignDialog.create().show(parentFragmentManager, "ru.goulash.skyfoodCart.Change.Redesign")
        } else {
            // For every other combination, the parent gets the type immediately and the sheet
            // closes.
            parentFragmentManager.setFragmentResult(
                "ru.goulash.skyfood.CHOOSE_PAYMENT_TYPE_DIALOG",
                bundleOf("ru.goulash.skyfood.PAYMENT_TYPE" to paymentType)
            )
            dismiss()
        }
    }

    override fun setLoading(value: Boolean) {
        binding.loadingBinding.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun onCancel(dialog: DialogInterface) {
        // A null type under the same key lets the parent tell a cancel apart from a choice.
        parentFragmentManager.setFragmentResult(
            "ru.goulash.skyfood.CHOOSE_PAYMENT_TYPE_DIALOG",
            bundleOf("ru.goulash.skyfood.PAYMENT_TYPE" to null)
        )

        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, as in the change dialog, so the presenter's
        // dependencies exist before base setup.
        requireComponent(CartInjector::class.java).injectCartPayment(this)
        super.onCreate(savedInstanceState)

        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .setTheme(WalletConstants.THEME_LIGHT)
            .build()
        // The client uses the production Wallet environment and is created on every onCreate,
        // followed by a fresh readiness check.
        paymentsClient = Wallet.getPaymentsClient(requireActivity(), walletOptions)
        checkGooglePayReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list gets a vertical layout and the shared adapter before the toolbar is composed.
        binding.paymentList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentList.adapter = adapter
        initCompose()
    }
}
