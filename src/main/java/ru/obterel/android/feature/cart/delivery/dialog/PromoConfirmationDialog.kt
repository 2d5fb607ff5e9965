/*
 * A bottom sheet that asks the user to confirm a switch from one promo to another and reports the
 * choice through the fragment result API. newInstance puts the new and previous promo ids into the
 * arguments. onCreate injects the presenter, and createPresenter passes those ids to it, which
 * starts a cart load that fills in the status text. Confirm, cancel and cancelling the sheet each
 * go to the presenter. The presenter calls back showActivePromo or hidePromo, which publish a
 * bundle under REQUEST_KEY and close the sheet.
 */
package ru.obterel.android.feature.cart.delivery.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.di.AppScreensInjector
import app.model.PromoEvent as Promo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import cart.dialog.PromoView
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogPromoConfirmationBinding
import ru.obterel.android.view.base.BaseBottomSheet
import ui.toolbar.PresentationMode
import ui.toolbar.ToolbarState
import app.ui.base.viewBinding
import toolbar.Toolbar

class PromoConfirmationDialog : BaseBottomSheet(), PromoView {
    /**
     * Filled by injection in onCreate, then returned to Moxy by createPresenter after the promo
     * ids are applied.
     */
    @InjectPresenter
    lateinit var presenter: PromoConfirmationPresenter
    override val layoutResId: Int?
        get() = R.layout.dialog_promo_confirmation
    private val binding by viewBinding(DialogPromoConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because createPresenter reads the lateinit
        // presenter. Reading it before injection would throw.
        getComponent(AppScreensInjector::class.java).injectPromoConfirmation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        initCompose()
    }

    private fun initCompose() = with(binding) {
        val toolbarState = ToolbarState(title = getString(R.string.promo_confirmation_title))
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Toolbar(
                state = toolbarState,
                presentationMode = PresentationMode.MODAL,
            )
        }
    }

    private fun setupClickListeners() = with(binding) {
        // secondButton confirms and button cancels. Both handlers ignore the clicked view.
        secondButton.setOnClickListener(::onConfirmClick)
        button.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") v: View) = presenter.reportActivePromo()

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") v: View) = presenter.reportInactivePromo()

    /**
     * Publishes true with the accepted promo id. The listener for REQUEST_KEY reads RESULT_KEY and
     * RESULT_KEY_PROMO.
     */
    override fun showActivePromo(activePromo: Int) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to true,
                RESULT_KEY_PROMO to activePromo,
            )
        )
        dismiss()
    }

    /**
     * Publishes false with two ids. The presenter passes the previous promo id as inActivePromo
     * and the new id as removePromo.
     */
    override fun hidePromo(inActivePromo: Int, removePromo: Int) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to false,
                RESULT_KEY_PROMO to inActivePromo,
                RESULT_KEY_REMOVE_PROMO to removePromo,
            )
        )
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside tap is handled like the cancel button, so the caller still gets
        // a false result. dismiss() does not reach this method.
        presenter.reportInactivePromo()
        super.onCancel(dialog)
    }

    override fun showPromoStatus(promoCancelled: Promo, promoNew: Promo) {
        // The format string gets the new promo title first and the cancelled title second.
        binding.textView.text = getString(R.string.promo_confirmation_status, promoNew.title, promoCancelled.title)
    }

    @ProvidePresenter
    fun createPresenter() = presenter.apply {
        applyPromoIds(
        requireArguments().getInt(ARG_PROMO),
        requireArguments().getInt(ARG_REMOVE_PROMO)
        )
    }

    companion object {
        /**
         * Result keys the caller reads: REQUEST_KEY for the listener, RESULT_KEY for confirmed or
         * not, and the two promo id keys.
         */
        const val REQUEST_KEY = "promo_confirmation_dialog.request_key"
        const val RESULT_KEY = "promo_confirmation_dialog.result_key"
        const val RESULT_KEY_PROMO = "promo_confirmation_dialog.result_key_promo"
        const val RESULT_KEY_REMOVE_PROMO = "promo_confirmation_dialog.result_key_remove"
        private const val ARG_PROMO = "promo_confirmation_dialog.arguments_promo"
        /**
         * Holds the previousPromoId passed to newInstance.
         */
        private const val ARG_REMOVE_PROMO = "promo_confirmation_dialog.arguments_inactive"
        fun newInstance(
             newPromoId: Int,
             previousPromoId: Int,
        ) = PromoConfirmationDialog().apply {
            // Stored as fragment arguments so the ids survive recreation, after which
            // createPresenter reads them back.
            arguments = bundleOf(
                ARG_PROMO to newPromoId,
                ARG_REMOVE_PROMO to previousPromoId,
            )
        }
    }
}
