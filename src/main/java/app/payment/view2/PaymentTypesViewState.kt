/*
 * Keeps the commands of the payment type screen by using Moxy's MvpViewState directly rather than
 * a command helper. Each view method wraps its arguments in a ViewCommand subclass and passes it
 * to apply, which records it, runs it on every attached view and then lets its strategy keep or
 * drop it. The payment items and the loading flag use AddToEndSingleStrategy, so their latest
 * values are replayed to a view that attaches later. The payment type, messages and errors are
 * one-shot.
 */
package app.payment.view2

import app.checkout3.PaymentMethodItem
import app.model.DeliveryType.Type as DeliveryType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.obterel.android.model.PaymentTypeModel

/**
 * Состояние экрана выбора способа оплаты (CartPaymentPresenter)
 */
class PaymentTypesViewState : MvpViewState<PaymentTypesView>(), PaymentTypesView {

    /**
     * beforeApply records the command before any view runs it, so a command sent while no view is
     * attached stays queued and runs on attach. afterApply, which drops one-shot commands, is
     * reached only when views exist.
     */
    private fun apply(command: ViewCommand<PaymentTypesView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showPaymentType(type: PaymentTypeModel?, deliveryType: DeliveryType?) =
        apply(ShowPaymentTypeCommand(type, deliveryType))

    override fun showPaymentItems(paymentItems: List<PaymentMethodItem>, indexUpdate: List<Int>) =
        apply(ShowPaymentItemsCommand(paymentItems, indexUpdate))

    override fun setLoading(value: Boolean) = apply(SetLoadingCommand(value))

    override fun showMessage(message: Int) = apply(ShowMessageCommand(message))

    /**
     * The vararg array is stored as it is and spread back into the view call in
     * ShowFormattedMessageCommand.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) = apply(ShowFormattedMessageCommand(res, formatArgs))

    override fun showGenericError() = apply(ShowGenericErrorCommand())

    override fun showErrorText(error: String?) = apply(ShowErrorTextCommand(error))

    override fun handleError(e: Throwable) = apply(HandleErrorCommand(e))

    /**
     * One-shot: a recreated view is not told the payment type again by this command.
     */
    class ShowPaymentTypeCommand(val type: PaymentTypeModel?, val deliveryType: DeliveryType?) :
        ViewCommand<PaymentTypesView>("showPaymentType", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.showPaymentType(type, deliveryType)
    }

    /**
     * Kept for replay together with indexUpdate, so a recreated view gets the last list and the
     * same update indexes.
     */
    class ShowPaymentItemsCommand(val paymentItems: List<PaymentMethodItem>, val indexUpdate: List<Int>) :
        ViewCommand<PaymentTypesView>("showPaymentItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.showPaymentItems(paymentItems, indexUpdate)
    }

    /**
     * Only the latest loading flag is kept; for example, true followed by false replays just
     * false.
     */
    class SetLoadingCommand(val value: Boolean) :
        ViewCommand<PaymentTypesView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.setLoading(value)
    }

    class ShowMessageCommand(val message: Int) :
        ViewCommand<PaymentTypesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.showMessage(message)
    }

    class ShowFormattedMessageCommand(val res: Int, val formatArgs: Array<out Any>) :
        ViewCommand<PaymentTypesView>("showFormattedMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.showFormattedMessage(res, *formatArgs)
    }

    class ShowGenericErrorCommand : ViewCommand<PaymentTypesView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.showGenericError()
    }

    class ShowErrorTextCommand(val error: String?) :
        ViewCommand<PaymentTypesView>("showErrorText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.showErrorText(error)
    }

    class HandleErrorCommand(val e: Throwable) :
        ViewCommand<PaymentTypesView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentTypesView) = mvpView.handleError(e)
    }
}
