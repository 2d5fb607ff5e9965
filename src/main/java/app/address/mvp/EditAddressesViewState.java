/*
 * Records each command the presenter sends to an edit-addresses view and forwards it to every
 * attached view, so a view that attaches later can be replayed the commands still kept. Each
 * command method wraps its arguments in a command and lets viewCommands apply that command's
 * strategy. It then forwards the call to all views and finally calls afterApply. The
 * presenter-facing methods at the top only rename into these command methods.
 */
package app.address.mvp;

import app.model.Address;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.feature.burger.address.dialog.edit.AddressError;

import mvp.EditAddressesView;

public class EditAddressesViewState extends MvpViewState<EditAddressesView> implements EditAddressesView {
    // The presenter's names for the commands below
    @Override
    public void closeWithResult(boolean isAddressChanged) {
        // The result travels as a one-shot command, so a dialog that is detached at that moment
        // still receives it once when it reattaches.
        successChangeAddress(isAddressChanged);
    }

    @Override
    public void showAddress(Address address) {
        setAddressInfo(address);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Loading goes through the tagged command, so only the latest loading value is kept for a
        // view that attaches later.
        updateApplyBtnLoading(isLoading);
    }

    @Override
    public void showError(AddressError error) {
        showInputError(error);
    }

    @Override
    public void handleError(Throwable e) {
        // Throwables go through a skipped command: a failure raised while no view is attached is
        // never shown later.
        showThrowError(e);
    }

    @Override
    public void successChangeAddress(boolean success) {
        SuccessChangeAddressCommand command = new SuccessChangeAddressCommand(success);
        // beforeApply must run before the hasNotView check, because it is what stores the command
        // under its strategy. Even with no view attached, the command is kept, or dropped for
        // SkipStrategy, for later replay.
        this.viewCommands.beforeApply(command);
        // With no view there is nobody to call, and returning before afterApply leaves a one-shot
        // command pending in the queue.
        if (hasNotView()) {
            return;
        }
        for (EditAddressesView view : this.views) {
            view.successChangeAddress(success);
        }
        // afterApply lets the strategy remove the command once delivered, so one-shot commands are
        // not replayed on the next attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInputError(AddressError addressError) {
        ShowInputErrorCommand command = new ShowInputErrorCommand(addressError);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditAddressesView view : this.views) {
            view.showInputError(addressError);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setAddressInfo(Address address) {
        SetAddressInfoCommand command = new SetAddressInfoCommand(address);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditAddressesView view : this.views) {
            view.setAddressInfo(address);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showThrowError(Throwable throwable) {
        ShowThrowErrorCommand command = new ShowThrowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditAddressesView view : this.views) {
            view.showThrowError(throwable);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateApplyBtnLoading(boolean loading) {
        UpdateApplyBtnLoadingCommand command = new UpdateApplyBtnLoadingCommand(loading);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (EditAddressesView view : this.views) {
            view.updateApplyBtnLoading(loading);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowInputErrorCommand extends ViewCommand<EditAddressesView> {
        public final AddressError addressError;

        public ShowInputErrorCommand(AddressError addressError) {
            // A one-shot command stays queued until some view receives it and is then removed, so
            // an input error is shown once rather than on every reattach.
            super("showInputError", OneExecutionStateStrategy.class);
            this.addressError = addressError;
        }

        @Override
        public void apply(EditAddressesView view) {
            view.showInputError(addressError);
        }
    }

    public class SuccessChangeAddressCommand extends ViewCommand<EditAddressesView> {
        public final boolean success;

        public SuccessChangeAddressCommand(boolean success) {
            super("successChangeAddress", OneExecutionStateStrategy.class);
            this.success = success;
        }

        @Override
        public void apply(EditAddressesView view) {
            view.successChangeAddress(success);
        }
    }

    public class UpdateApplyBtnLoadingCommand extends ViewCommand<EditAddressesView> {
        public final boolean loading;

        public UpdateApplyBtnLoadingCommand(boolean loading) {
            // A newer command with the same tag replaces the older one. For example,
            // showLoading(true) then showLoading(false) while detached leaves only false, so the
            // reattached view sees a single call with false.
            super("updateApplyBtnLoading", AddToEndSingleTagStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(EditAddressesView view) {
            view.updateApplyBtnLoading(loading);
        }
    }

    public class SetAddressInfoCommand extends ViewCommand<EditAddressesView> {
        public final Address address;

        public SetAddressInfoCommand(Address address) {
            super("setAddressInfo", OneExecutionStateStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(EditAddressesView view) {
            view.setAddressInfo(address);
        }
    }

    public class ShowThrowErrorCommand extends ViewCommand<EditAddressesView> {
        public final Throwable throwable;

        public ShowThrowErrorCommand(Throwable throwable) {
            // SkipStrategy keeps nothing in the queue, so only views attached at the moment of the
            // call receive the throwable.
            super("showThrowError", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(EditAddressesView view) {
            view.showThrowError(throwable);
        }
    }
}
