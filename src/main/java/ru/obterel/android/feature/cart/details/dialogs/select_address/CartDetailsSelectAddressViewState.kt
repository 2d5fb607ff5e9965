/*
 * Records and forwards every call of CartDetailsSelectAddressView for Moxy. Each method wraps its
 * call in a Command with a tag and a strategy class and hands it to apply, which lets the strategy
 * file it in viewCommands, runs it on every attached view and then lets the strategy drop it. The
 * recorded commands are what Moxy replays to a view that attaches later.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import address.AddressItem
import app.model.DeliveryType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Состояние диалога выбора адреса (CartDetailsSelectAddressPresenter) */
class CartDetailsSelectAddressViewState : MvpViewState<CartDetailsSelectAddressView>(),
    CartDetailsSelectAddressView {

    private fun apply(command: ViewCommand<CartDetailsSelectAddressView>) {
        // beforeApply runs even with no view attached, so the command is kept for a view that
        // attaches later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        // With OneExecutionStateStrategy this removes the command, so it reaches the views only
        // once.
        viewCommands.afterApply(command)
    }

    override fun showDeliveryTypes(deliveryTypes: List<DeliveryType>, selectedOrderType: DeliveryType.Type) =
        apply(Command("showDeliveryTypes", AddToEndSingleStrategy::class.java) {
            it.showDeliveryTypes(deliveryTypes, selectedOrderType)
        })

    override fun updateDeliveryTypeTexts(deliveryType: DeliveryType.Type) =
        apply(Command("updateDeliveryTypeTexts", AddToEndSingleStrategy::class.java) {
            it.updateDeliveryTypeTexts(deliveryType)
        })

    override fun showAddresses(list: List<AddressItem>) =
        apply(Command("showAddresses", AddToEndSingleStrategy::class.java) { it.showAddresses(list) })

    override fun showFullAddresses(list: List<AddressItem>) =
        apply(Command("showAddresses", AddToEndSingleStrategy::class.java) { it.showFullAddresses(list) })

    override fun enableConfirmButton() =
        apply(Command("enableConfirmButton", AddToEndSingleStrategy::class.java) { it.enableConfirmButton() })

    override fun setLoading(value: Boolean) =
        apply(Command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) })

    override fun sendLoadingRequest(isNeed: Boolean) =
        apply(Command("sendLoadingRequest", OneExecutionStateStrategy::class.java) { it.sendLoadingRequest(isNeed) })

    override fun sendDeliveryTypeResult(selectedOrderType: DeliveryType.Type) =
        apply(Command("sendDeliveryTypeResult", OneExecutionStateStrategy::class.java) {
            it.sendDeliveryTypeResult(selectedOrderType)
        })

    override fun closeDialog() =
        apply(Command("closeDialog", OneExecutionStateStrategy::class.java) { it.closeDialog() })

    override fun handleError(e: Throwable) =
        apply(Command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) })

    /**
     * Carries the call to the view as a lambda, so this one class serves every method above.
     */
    class Command(
        tag: String,
        strategy: Class<out moxy.viewstate.strategy.StateStrategy>,
        private val action: (CartDetailsSelectAddressView) -> Unit
    ) : ViewCommand<CartDetailsSelectAddressView>(tag, strategy) {
        override fun apply(mvpView: CartDetailsSelectAddressView) = action(mvpView)
    }
}
