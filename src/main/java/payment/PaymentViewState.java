/*
 * Moxy view state for the bank list screen: each BankListView call is wrapped in a ViewCommand,
 * offered to the command queue through beforeApply, forwarded to every attached view, and then
 * passed to afterApply. The queue is governed by each command's strategy and is what a view
 * attaching later gets replayed, so calls made while no view exists are not all lost.
 */
package payment;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import sbp.SbpMember;

public class PaymentViewState extends MvpViewState<BankListView> implements BankListView {
    public PaymentViewState() {
        super();
    }

    @Override
    public void showMembers(final List<SbpMember> items) {
        final SubmitListCommand submitListCommand = new SubmitListCommand(items);
        // beforeApply comes first so the strategy can queue or drop the command even when no view
        // is attached and the method returns early.
        viewCommands.beforeApply(submitListCommand);

        // With no view attached the method stops here and skips afterApply, so a queued one-shot
        // command stays queued until a view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (BankListView view : views) {
            view.showMembers(items);
        }

        // afterApply runs only after every attached view has received the call, which lets the
        // strategy remove commands meant to run once.
        viewCommands.afterApply(submitListCommand);
    }

    @Override
    public void showPaymentLinks(final String orderId, final String sum, final String returnUrl, final String paymentType) {
        final ShowPaymentActivityCommand showPaymentCommand = new ShowPaymentActivityCommand(orderId, sum, returnUrl, paymentType);
        viewCommands.beforeApply(showPaymentCommand);

        if (hasNotView()) {
            return;
        }

        for (BankListView view : views) {
            view.showPaymentLinks(orderId, sum, returnUrl, paymentType);
        }

        viewCommands.afterApply(showPaymentCommand);
    }

    @Override
    public void setLoading(final boolean b) {
        final ShowShimmerCommand setLoadingCommand = new ShowShimmerCommand(b);
        viewCommands.beforeApply(setLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BankListView view : views) {
            view.setLoading(b);
        }

        viewCommands.afterApply(setLoadingCommand);
    }

    @Override
    public void showErrorText(final String message) {
        final ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BankListView view : views) {
            view.showErrorText(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied once, so a view
     * that reattaches does not get the payment links a second time.
     */
    public class ShowPaymentActivityCommand extends ViewCommand<BankListView> {

        public final String orderId;
        public final String sum;
        public final String returnUrl;
        public final String paymentType;

        public ShowPaymentActivityCommand(final String orderId, final String sum, final String returnUrl, final String paymentType) {
            super("showPaymentActivity", OneExecutionStateStrategy.class);
            this.orderId = orderId;
            this.sum = sum;
            this.returnUrl = returnUrl;
            this.paymentType = paymentType;
        }

        @Override
        public void apply(BankListView view) {
            view.showPaymentLinks(orderId, sum, returnUrl, paymentType);
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier SubmitListCommand before adding this one, so a view
     * attaching after showMembers(a) then showMembers(b) is replayed only list b.
     */
    public class SubmitListCommand extends ViewCommand<BankListView> {

        public final List<SbpMember> items;

        public SubmitListCommand(final List<SbpMember> items) {
            super("submitList", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(BankListView view) {
            view.showMembers(items);
        }
    }

    /**
     * One-shot: once setLoading(true) has reached a view it is not replayed, so a recreated view
     * is not given the last flag again.
     */
    public class ShowShimmerCommand extends ViewCommand<BankListView> {

        public final boolean shouldShow;

        public ShowShimmerCommand(final boolean shouldShow) {
            super("showShimmer", OneExecutionStateStrategy.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void apply(BankListView view) {
            view.setLoading(shouldShow);
        }
    }

    /**
     * SkipStrategy never keeps this command, so an error reported while no view is attached is not
     * shown later.
     */
    public class ShowErrorCommand extends ViewCommand<BankListView> {

        public final String message;

        public ShowErrorCommand(final String message) {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BankListView view) {
            view.showErrorText(message);
        }
    }
}
