/*
 * Sits between the presenter and any attached SelectSelnoRixView instances. Each method wraps its
 * call in a command, records it in the queue by that command's strategy, forwards it at once to
 * every attached view, then lets the strategy update the queue. The latest progress state and any
 * navigation not yet delivered replay to a view that attaches later; the error methods keep
 * nothing.
 */
package selnorix;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SelectSelnoRixViewState extends MvpViewState<SelectSelnoRixView> implements SelectSelnoRixView {

    @Override
    public void showGenericError() {
        ShowDefaultErrorCommand cmd = new ShowDefaultErrorCommand();
        // beforeApply must come before the view check, since it lets a command issued while no
        // view is attached wait in the queue.
        viewCommands.beforeApply(cmd);

        // With no views, afterApply is skipped, so whatever beforeApply queued stays for replay.
        if (hasNotView()) {
            return;
        }

        for (SelectSelnoRixView v : views) {
            v.showGenericError();
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowDefaultErrorCommand extends ViewCommand<SelectSelnoRixView> {
        public ShowDefaultErrorCommand() {
            // SkipStrategy leaves the queue untouched, so an error raised with no view attached is
            // lost and never replayed.
            super("showDefaultError", SkipStrategy.class);
        }

        @Override
        public void apply(SelectSelnoRixView v) {
            v.showGenericError();
        }
    }

    @Override
    public void showProgress(boolean isLoading) {
        ShowLoadingCommand cmd = new ShowLoadingCommand(isLoading);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) {
            return;
        }

        for (SelectSelnoRixView v : views) {
            v.showProgress(isLoading);
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowLoadingCommand extends ViewCommand<SelectSelnoRixView> {
        public final boolean isLoading;

        public ShowLoadingCommand(boolean isLoading) {
            // AddToEndSingleStrategy drops any earlier command of this kind before appending, so
            // showProgress(true) then showProgress(false) while detached leaves only false for the
            // next view.
            super("showLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(SelectSelnoRixView v) {
            v.showProgress(isLoading);
        }
    }

    @Override
    public void showErrorText(String error) {
        ShowErrorCommand cmd = new ShowErrorCommand(error);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) {
            return;
        }

        for (SelectSelnoRixView v : views) {
            v.showErrorText(error);
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowErrorCommand extends ViewCommand<SelectSelnoRixView> {
        public final String error;

        public ShowErrorCommand(String error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SelectSelnoRixView v) {
            v.showErrorText(error);
        }
    }

    @Override
    public void openAddressForm() {
        ShowSelectDeliveryCommand cmd = new ShowSelectDeliveryCommand();
        viewCommands.beforeApply(cmd);

        if (hasNotView()) {
            return;
        }

        for (SelectSelnoRixView v : views) {
            v.openAddressForm();
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowSelectDeliveryCommand extends ViewCommand<SelectSelnoRixView> {
        public ShowSelectDeliveryCommand() {
            // OneExecutionStateStrategy queues the command in beforeApply and removes it in
            // afterApply, so it runs once: now if a view is attached, otherwise on the next
            // attach.
            super("showSelectDelivery", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectSelnoRixView v) {
            v.openAddressForm();
        }
    }

    @Override
    public void openAddressList() {
        ShowSelectCityCommand cmd = new ShowSelectCityCommand();
        viewCommands.beforeApply(cmd);

        if (hasNotView()) {
            return;
        }

        for (SelectSelnoRixView v : views) {
            v.openAddressList();
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowSelectCityCommand extends ViewCommand<SelectSelnoRixView> {
        public ShowSelectCityCommand() {
            // Same one-time delivery: a list opened while detached is shown to the next view, then
            // forgotten.
            super("showSelectCity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectSelnoRixView v) {
            v.openAddressList();
        }
    }
}
