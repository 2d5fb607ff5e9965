/*
 * Sits between the profile presenter and its views. Each ProfileView call becomes a command that
 * Moxy's queue keeps or drops by its strategy, and the call is also forwarded at once to every
 * attached view. State-like calls (fields, loading, shimmer, date, user data, connection error)
 * keep only their latest command, so a view that attaches later is rebuilt from them. One-off
 * actions such as navigation, the date picker, promo visibility and logout reach a view once. The
 * default and thrown errors are never queued.
 */
package ru.obterel.android.feature.profile;

import app.model.User;

import java.util.Date;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.model.UserModel;

public class ProfileViewState extends MvpViewState<ProfileView> implements ProfileView {
    
    /**
     * This is a one-time command: after it is applied to the attached views it leaves the queue,
     * so a view attaching later does not go back again. If no view is attached, it stays queued
     * until one attaches.
     */
    public class GoBackCommand extends ViewCommand<ProfileView> {

        public GoBackCommand() {
            super("goBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.goBack();
        }
    }

    /**
     * A new command of this class removes any earlier one, so only the latest fields survive in
     * the queue. For example, after updateFields(a) and then updateFields(b), a newly attached
     * view receives only b.
     */
    public class UpdateFieldsCommand extends ViewCommand<ProfileView> {

        /**
         * The User reference is stored as given, not copied, so a replay shows the object's state
         * at replay time.
         */
        public final User fields;

        public UpdateFieldsCommand(final User fields) {
            super("updateFields", AddToEndSingleStrategy.class);
            this.fields = fields;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.updateFields(fields);
        }
    }

    /**
     * The skip strategy keeps this command out of the queue. The error reaches only views attached
     * at the moment of the call and is lost if none is attached.
     */
    public class ShowDefaultErrorCommand extends ViewCommand<ProfileView> {

        public ShowDefaultErrorCommand() {
            super("showDefaultError", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showDefaultError();
        }
    }

    /**
     * Only the last shimmer visibility is remembered. For example, showShimmer(true) followed by
     * showShimmer(false) replays just false to a late view.
     */
    public class ShowShimmerCommand extends ViewCommand<ProfileView> {

        public final boolean visible;

        public ShowShimmerCommand(final boolean visible) {
            super("showShimmer", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showShimmer(visible);
        }
    }

    /**
     * This is a one-time command, so a view attaching after it was applied is not sent to login
     * again.
     */
    public class GoOnLoginCommand extends ViewCommand<ProfileView> {

        public GoOnLoginCommand() {
            super("goOnLogin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.goOnLogin();
        }
    }

    public class ShowErrorsCommand extends ViewCommand<ProfileView> {

        /**
         * The set is stored by reference. Changes made to it before a waiting command is applied
         * are what the view receives, and an empty or null set is passed through unchecked.
         */
        public final Set<? extends ProfileError> errors;

        public ShowErrorsCommand(final Set<? extends ProfileError> errors) {
            super("showErrors", OneExecutionStateStrategy.class);
            this.errors = errors;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showErrors(errors);
        }
    }

    /**
     * The replacement works per command class, so loading and shimmer states are remembered
     * independently of each other.
     */
    public class ShowLoadingCommand extends ViewCommand<ProfileView> {

        public final boolean loading;

        public ShowLoadingCommand(final boolean loading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showLoading(loading);
        }
    }

    /**
     * This is a one-time command, so the picker does not reopen when a view reattaches after it
     * was shown.
     */
    public class ShowDateTimePickerCommand extends ViewCommand<ProfileView> {

        public ShowDateTimePickerCommand() {
            super("showDateTimePicker", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showDateTimePicker();
        }
    }

    public class SetDateCommand extends ViewCommand<ProfileView> {

        public final Date date;

        /**
         * A null date is stored and forwarded as is. Each new date replaces the previous queued
         * one.
         */
        public SetDateCommand(final Date date) {
            super("setDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.setDate(date);
        }
    }

    public class ShowUserDataCommand extends ViewCommand<ProfileView> {

        public final UserModel user;

        /**
         * Only the latest user data stays queued, so it rebuilds the screen for a view that
         * attaches later.
         */
        public ShowUserDataCommand(final UserModel user) {
            super("showUserData", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showUserData(user);
        }
    }

    /**
     * Unlike showThrowError, this command is kept in the queue, so the last connection error is
     * shown again to a view that attaches later.
     */
    public class ShowConnectionErrorCommand extends ViewCommand<ProfileView> {

        public final Throwable error;

        public ShowConnectionErrorCommand(final Throwable error) {
            super("showConnectionError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showConnectionError(error);
        }
    }

    public class ShowThrowErrorCommand extends ViewCommand<ProfileView> {

        public final Throwable error;

        public ShowThrowErrorCommand(final Throwable error) {
            // The skip strategy means this error is shown only to views attached at the time of
            // the call and is never replayed.
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.showThrowError(error);
        }
    }

    public class SetVisibilityPromoCommand extends ViewCommand<ProfileView> {

        public final boolean visible;

        public SetVisibilityPromoCommand(final boolean visible) {
            // This is a one-time command, so the promo visibility is not replayed to a view that
            // attaches after it was applied. It cannot be used to restore that state later.
            super("setVisibilityPromo", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.setVisibilityPromo(visible);
        }
    }

    /**
     * Logout is delivered once and then leaves the queue, so reattaching a view does not trigger
     * it again.
     */
    public class LogoutCommand extends ViewCommand<ProfileView> {

        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileView viewInstance) {
            viewInstance.logout();
        }
    }
    @Override
    public void goBack() {
        GoBackCommand goBackCommand = new GoBackCommand();
        // Every method below uses the same order. beforeApply queues the command before the view
        // check, so nothing is lost when no view is attached. afterApply runs only after the views
        // got the call, which is when one-time commands leave the queue.
        viewCommands.beforeApply(goBackCommand);

        if (hasNotView()) {
            return;
        }

        // Several views may be attached, and each gets the call directly rather than through the
        // command's apply.
        for (ProfileView view : views) {
            view.goBack();
        }

        viewCommands.afterApply(goBackCommand);
    }

    @Override
    public void updateFields(User fields) {
        UpdateFieldsCommand updateFieldsCommand = new UpdateFieldsCommand(fields);
        viewCommands.beforeApply(updateFieldsCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.updateFields(fields);
        }

        viewCommands.afterApply(updateFieldsCommand);
    }

    @Override
    public void showDefaultError() {
        ShowDefaultErrorCommand showDefaultErrorCommand = new ShowDefaultErrorCommand();
        // For this skipped command, beforeApply leaves the queue unchanged. The early return below
        // therefore drops the error entirely when no view is attached.
        viewCommands.beforeApply(showDefaultErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showDefaultError();
        }

        viewCommands.afterApply(showDefaultErrorCommand);
    }

    @Override
    public void showShimmer(boolean visible) {
        ShowShimmerCommand showShimmerCommand = new ShowShimmerCommand(visible);
        viewCommands.beforeApply(showShimmerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showShimmer(visible);
        }

        viewCommands.afterApply(showShimmerCommand);
    }

    @Override
    public void goOnLogin() {
        GoOnLoginCommand goOnLoginCommand = new GoOnLoginCommand();
        viewCommands.beforeApply(goOnLoginCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.goOnLogin();
        }

        viewCommands.afterApply(goOnLoginCommand);
    }

    @Override
    public void showErrors(Set<? extends ProfileError> errors) {
        ShowErrorsCommand showErrorsCommand = new ShowErrorsCommand(errors);
        viewCommands.beforeApply(showErrorsCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showErrors(errors);
        }

        viewCommands.afterApply(showErrorsCommand);
    }

    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(loading);
        // Calling this with the same value repeatedly still replaces the queued command each time.
        // The attached views are called every time.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showLoading(loading);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showDateTimePicker() {
        ShowDateTimePickerCommand showDateTimePickerCommand = new ShowDateTimePickerCommand();
        viewCommands.beforeApply(showDateTimePickerCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showDateTimePicker();
        }

        viewCommands.afterApply(showDateTimePickerCommand);
    }

    @Override
    public void setDate(Date date) {
        SetDateCommand setDateCommand = new SetDateCommand(date);
        viewCommands.beforeApply(setDateCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.setDate(date);
        }

        viewCommands.afterApply(setDateCommand);
    }

    @Override
    public void showUserData(UserModel user) {
        ShowUserDataCommand showUserDataCommand = new ShowUserDataCommand(user);
        viewCommands.beforeApply(showUserDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showUserData(user);
        }

        viewCommands.afterApply(showUserDataCommand);
    }

    @Override
    public void showConnectionError(Throwable error) {
        ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand(error);
        viewCommands.beforeApply(showConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showConnectionError(error);
        }

        viewCommands.afterApply(showConnectionErrorCommand);
    }

    @Override
    public void showThrowError(Throwable error) {
        ShowThrowErrorCommand showThrowErrorCommand = new ShowThrowErrorCommand(error);
        // Because this command is skipped, returning early here means no record of the error
        // remains anywhere.
        viewCommands.beforeApply(showThrowErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showThrowError(error);
        }

        viewCommands.afterApply(showThrowErrorCommand);
    }

    @Override
    public void setVisibilityPromo(boolean visible) {
        SetVisibilityPromoCommand setVisibilityPromoCommand = new SetVisibilityPromoCommand(visible);
        viewCommands.beforeApply(setVisibilityPromoCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.setVisibilityPromo(visible);
        }

        viewCommands.afterApply(setVisibilityPromoCommand);
    }

    @Override
    public void logout() {
        LogoutCommand logoutCommand = new LogoutCommand();
        // If no view is attached, the logout command waits in the queue and runs once on the next
        // attach. After that, afterApply removes it.
        viewCommands.beforeApply(logoutCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.logout();
        }

        viewCommands.afterApply(logoutCommand);
    }
}
