/*
 * Shows a bottom sheet for one promo: the promo passed to newInstance is handed to a view model
 * built by the injected factory, and the sheet draws whatever that view model's stateFlow emits.
 * While the sheet is started, Loading puts the confirm button into its loading mode, Data fills in
 * the title, description, button text and gift list, and Failed ends loading and passes the error
 * to handleError. Gift count edits from the adapter and clicks on both buttons go to the view
 * model. The buttons' callbacks publish a result under REQUEST_KEY and then dismiss the sheet.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

import decoration.EdgeSpacingDecoration
import app.di.AppScreensInjector
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import promo.GiftsAdapter
import javax.inject.Inject
import promo3.PromoModel
import promo3.PromoReward
import kotlinx.coroutines.launch
import app.ui.keyboard.dpToPx
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogPromoEventBinding
import ru.obterel.android.feature.cart.delivery.dialog.promoevent.PromoEventViewModel.PromoEventState
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding

class PromoEventDialog : BaseBottomSheet() {

    companion object {

        private const val EXTRA_PROMO = "ru.goulash.skyfood.PromoEventDialog.EXTRA_PROMO"

        const val REQUEST_KEY = "ru.goulash.skyfood.PromoEventDialog.REQUEST_KEY"

        const val ARG_PROMO_ID = "ru.goulash.skyfood.PromoEventDialog.ARG_PROMO_ID"

        /**
         * The promo is stored as a Serializable under EXTRA_PROMO, and the view model factory
         * reads it back with a non-null assertion. A dialog created any other way fails when its
         * view model is first created.
         */
        fun newInstance(promo: PromoModel): PromoEventDialog {
            val dialog = PromoEventDialog()
            val bundle = Bundle(2)
            bundle.putSerializable(EXTRA_PROMO, promo)
            dialog.arguments = bundle
            return dialog
        }
    }

    @Inject
    lateinit var viewModelFactory: PromoEventViewModel.Factory

    private val binding by viewBinding(DialogPromoEventBinding::bind)

    // The view model is built by the injected factory from the promo passed in the arguments
    private val viewModel: PromoEventViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    BundleCompat.getSerializable(requireArguments(), EXTRA_PROMO, PromoModel::class.java)!!
                ) as T
            }
        }
    }

    /**
     * Count changes are dropped while the state is Loading, so the view model gets no edits while
     * a request is in progress. Because the adapter is lazy, it is first built when onViewCreated
     * assigns it.
     */
    private val giftsAdapter by lazy { GiftsAdapter(onCountListener = { productId, count ->
        if (viewModel.stateFlow.value !is PromoEventState.Loading) {
            viewModel.setGiftCount(productId, count)
        }
    }) }

    override val layoutResId get() = R.layout.dialog_promo_event

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit viewModelFactory is set before
        // anything can reach the viewModels factory. Reading it before injection would throw.
        requireComponent(AppScreensInjector::class.java).injectPromoEvent(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = giftsAdapter
        binding.recyclerView.addItemDecoration(EdgeSpacingDecoration(dpToPx(12)))

        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so the current state is
            // bound again each time the sheet comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    when (state) {
                        // None leaves the views as they are.
                        PromoEventState.None -> Unit
                        PromoEventState.Loading -> binding.secondButton.setLoading(true)
                        is PromoEventState.Data -> {
                            binding.secondButton.setLoading(false)
                            binding.secondButton.isEnabled = state.isChooseButtonEnabled
                            bindPromo(promo = state.promoModel)
                            bindReward(reward = state.promoModel.reward)
                            // If the reward has no products, the adapter keeps its previous reward
                            // and list instead of being cleared.
                            if (state.promoModel.reward.products.isNotEmpty()) {
                                giftsAdapter.reward = state.promoModel.reward
                                giftsAdapter.setProducts(state.promoModel.reward.products)
                            }
                        }
                        is PromoEventState.Failed -> {
                            binding.secondButton.setLoading(false)
                            handleError(error = state.error)
                        }
                    }
                }
            }
        }

        // Confirming sends an empty result bundle. A listener on REQUEST_KEY can tell this path
        // from the gift path because ARG_PROMO_ID is missing.
        binding.secondButton.setOnClickListener {
            viewModel.onConfirmPromo {
                setFragmentResult(REQUEST_KEY, bundleOf())
                dismiss()
            }
        }
        binding.button.setOnClickListener {
            // The promoId passed to the callback is returned under ARG_PROMO_ID, so the caller
            // knows which promo the gift choice belongs to.
            viewModel.onGiftCount { promoId ->
                setFragmentResult(REQUEST_KEY, bundleOf(ARG_PROMO_ID to promoId))
                dismiss()
            }
        }
    }

    private fun bindReward(reward: PromoReward) {
        // Only rewards that are neither GiftSingle nor GiftMultiply switch the second button to
        // the additional-verify text. For those two gift types, the button keeps the text it
        // already has.
        if (reward !is PromoReward.GiftSingle && reward !is PromoReward.GiftMultiply) {
            binding.secondButton.text = getString(R.string.delivery_promo_event_additional_verify_hint)
        }
    }

    private fun bindPromo(promo: PromoModel) {
        binding.secondTextView.text = promo.title
        // The description view is hidden when the description is null or blank. The text is still
        // assigned in both cases.
        binding.textView.isVisible = !promo.description.isNullOrBlank()
        binding.textView.text = promo.description
    }
}
