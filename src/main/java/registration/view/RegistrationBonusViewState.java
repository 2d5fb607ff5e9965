/*
 * Records calls made on RegistrationView as Moxy command objects, so they reach the attached views
 * and can be replayed later. Each override builds a command and passes it to
 * viewCommands.beforeApply. If views are attached, it then calls the same method on each of them
 * and ends with afterApply; with no view attached it stops after beforeApply. The strategy named
 * in each command's constructor decides what is kept for replay. Each command's apply calls the
 * view method of the override that created it, even where its tag string differs from that
 * method's name.
 */
package registration.view;

import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.feature.bonus.registration.RegistrationField;
import ru.obterel.android.model.UserModel;

public class RegistrationBonusViewState extends MvpViewState<RegistrationView> implements RegistrationView {

    /**
     * Tagged "updateBirthdayPromo" but replays setButtonEnabled. Under AddToEndSingleStrategy a
     * new command replaces the stored one, so a view attached later gets only the latest value.
     */
    public class UpdateBirthdayPromoCommand extends ViewCommand<RegistrationView> {
        public final boolean birthdayPromo;

        public UpdateBirthdayPromoCommand(boolean birthdayPromo) {
            super("updateBirthdayPromo", AddToEndSingleStrategy.class);
            this.birthdayPromo = birthdayPromo;
        }

        @Override
        public void apply(RegistrationView view) {
            view.setButtonEnabled(this.birthdayPromo);
        }
    }

    public class ShowDateTimePickerCommand extends ViewCommand<RegistrationView> {
        public final Date date;

        public ShowDateTimePickerCommand(Date date) {
            // OneExecutionStateStrategy keeps the command only until it has been applied once, so
            // a view that attaches afterwards does not get the picker call again.
            super("showDateTimePicker", OneExecutionStateStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showBirthday(this.date);
        }
    }

    public class SetDateCommand extends ViewCommand<RegistrationView> {
        public final Date date;

        public SetDateCommand(Date date) {
            super("setDate", OneExecutionStateStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showTime(this.date);
        }
    }

    /**
     * Recorded under the tag "successfulCreation" while apply calls hideLoading.
     */
    public class SuccessfulCreationCommand extends ViewCommand<RegistrationView> {
        
        public SuccessfulCreationCommand() {
            super("successfulCreation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView view) {
            view.hideLoading();
        }
    }

    public class ShowInputFieldErrorCommand extends ViewCommand<RegistrationView> {
        public final List<? extends RegistrationField> fields;

        public ShowInputFieldErrorCommand(List<? extends RegistrationField> fields) {
            super("showInputFieldError", OneExecutionStateStrategy.class);
            this.fields = fields;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showErrors(this.fields);
        }
    }

    public class ShowEmailErrorCommand extends ViewCommand<RegistrationView> {

        public ShowEmailErrorCommand() {
            super("showEmailError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView view) {
            view.showEmailError();
        }
    }

    /**
     * The newest setLoading value replaces any stored one, so a view attached later is restored to
     * the last loading state.
     */
    public class ShowLoadingCommand extends ViewCommand<RegistrationView> {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(RegistrationView view) {
            view.setLoading(this.loading);
        }
    }

    /**
     * SkipStrategy keeps nothing, so the message reaches only the views attached at call time.
     * This command shares the tag "showError" with ShowErrorCodeCommand.
     */
    public class ShowErrorMessageCommand extends ViewCommand<RegistrationView> {
        public final String message;

        public ShowErrorMessageCommand(String message) {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showErrorText(this.message);
        }
    }

    public class ShowErrorCodeCommand extends ViewCommand<RegistrationView> {
        public final int errorCode;

        public ShowErrorCodeCommand(int errorCode) {
            super("showError", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showMessage(this.errorCode);
        }
    }

    /**
     * Also under SkipStrategy: the Throwable is delivered only to views attached now and is not
     * stored for replay.
     */
    public class ShowThrowErrorCommand extends ViewCommand<RegistrationView> {
        public final Throwable error;

        public ShowThrowErrorCommand(Throwable error) {
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RegistrationView view) {
            view.handleError(this.error);
        }
    }

    /**
     * Stored under AddToEndSingleStrategy with the tag "setAgreementLink", though apply calls
     * showTitle.
     */
    public class SetAgreementLinkCommand extends ViewCommand<RegistrationView> {
        public final String agreementLink;

        public SetAgreementLinkCommand(String agreementLink) {
            super("setAgreementLink", AddToEndSingleStrategy.class);
            this.agreementLink = agreementLink;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showTitle(this.agreementLink);
        }
    }

    /**
     * One-shot: the user is delivered once, either to the views attached now or to the first view
     * that attaches.
     */
    public class SetUserCommand extends ViewCommand<RegistrationView> {
        public final UserModel user;

        public SetUserCommand(UserModel user) {
            super("setUser", OneExecutionStateStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(RegistrationView view) {
            view.showUser(this.user);
        }
    }

    /**
     * beforeApply runs first, so the command is queued according to its strategy even when no view
     * is attached. afterApply runs only after every attached view has had the call, which lets
     * one-shot strategies drop the command.
     */
    @Override
    public void showErrors(List<? extends RegistrationField> fields) {
        ShowInputFieldErrorCommand command = new ShowInputFieldErrorCommand(fields);
        this.viewCommands.beforeApply(command);

        // With no view attached, the queued command waits for the next attach, except for
        // SkipStrategy commands, which beforeApply does not keep.
        if (this.hasNotView()) {
            return;
        }

        // views holds the attached views; each one gets the arguments directly rather than through
        // command.apply.
        for (RegistrationView view : views) {
            view.showErrors(fields);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTitle(String title) {
        SetAgreementLinkCommand command = new SetAgreementLinkCommand(title);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showTitle(title);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBirthday(Date date) {
        ShowDateTimePickerCommand command = new ShowDateTimePickerCommand(date);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showBirthday(date);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showEmailError() {
        ShowEmailErrorCommand command = new ShowEmailErrorCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showEmailError();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(int errorCode) {
        // The command built here carries the "showError" tag, the same one used by showErrorText.
        ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(errorCode);
        this.viewCommands.beforeApply(showErrorCodeCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showMessage(errorCode);
        }

        this.viewCommands.afterApply(showErrorCodeCommand);
    }

    @Override
    public void setButtonEnabled(boolean birthdayPromo) {
        // birthdayPromo is passed unchanged, and the stored command replays the same boolean to
        // views attached later.
        UpdateBirthdayPromoCommand command = new UpdateBirthdayPromoCommand(birthdayPromo);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.setButtonEnabled(birthdayPromo);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.setLoading(loading);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTime(Date birthday) {
        // showTime records a SetDateCommand with the tag "setDate", which is not the method's
        // name.
        SetDateCommand command = new SetDateCommand(birthday);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showTime(birthday);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showUser(UserModel user) {
        SetUserCommand command = new SetUserCommand(user);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showUser(user);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorText(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showErrorText(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void handleError(Throwable error) {
        // With SkipStrategy, the error is lost when no view is attached at the time of this call.
        ShowThrowErrorCommand command = new ShowThrowErrorCommand(error);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.handleError(error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // hideLoading is recorded as "successfulCreation" and runs once, either on the views
        // attached now or on the first view to attach.
        SuccessfulCreationCommand command = new SuccessfulCreationCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }
}
