/*
 * Records each call made on the main screen's view as a command object, so that a view attached
 * later can be brought up to the current state. Each interface method builds its command and
 * passes it to viewCommands.beforeApply, where the command's strategy adds it to the shared queue
 * or replaces an older entry. The method then forwards the call to every attached view and calls
 * afterApply. When no view is attached, the method returns right after beforeApply and the queued
 * command is replayed on the next attach. Four of the five commands keep only their latest
 * instance, and the error command is never queued.
 */
package app.views;

import app.settings.AppSettings;
import app.model.User;
import menu.NavigationItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class MainViewState extends MvpViewState<MainView> implements MainView {

    @Override
    public void setNotificationVisible(boolean visible) {
        // If setNotificationVisible(true) and then setNotificationVisible(false) are called while
        // no view is attached, the queue keeps only the false command, so a view attaching later
        // receives just that one call.
        ShowUnreadMessagesCommand showUnreadMessagesCommand = new ShowUnreadMessagesCommand(visible);
        viewCommands.beforeApply(showUnreadMessagesCommand);

        // Returning here skips afterApply. When the queued command is later replayed to an
        // attaching view, its strategy's afterApply runs then.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call before afterApply runs, so afterApply fires once per
        // call rather than once per view.
        for (MainView v : this.views) {
            v.setNotificationVisible(visible);
        }

        viewCommands.afterApply(showUnreadMessagesCommand);
    }

    @Override
    public void renderBonusCard(AppSettings appSettings, User userData) {
        ShowBranoNexCommand showBranoNexCommand = new ShowBranoNexCommand(appSettings, userData);
        // The command name passed to super is used as it stands, and AddToEndSingleStrategy
        // matches queued commands by class, not by that name.
        viewCommands.beforeApply(showBranoNexCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : this.views) {
            v.renderBonusCard(appSettings, userData);
        }

        viewCommands.afterApply(showBranoNexCommand);
    }

    @Override
    public void showMenuItems(List<NavigationItem> items) {
        ShowNavigationItemsCommand showNavigationItemsCommand = new ShowNavigationItemsCommand(items);
        viewCommands.beforeApply(showNavigationItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : this.views) {
            v.showMenuItems(items);
        }

        viewCommands.afterApply(showNavigationItemsCommand);
    }

    @Override
    public void handleError(Throwable error) {
        // Because this command uses SkipStrategy, an error raised while no view is attached is
        // dropped and is not shown when a view reattaches.
        ShowThrowErrorCommand showThrowErrorCommand = new ShowThrowErrorCommand(error);
        viewCommands.beforeApply(showThrowErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : this.views) {
            v.handleError(error);
        }

        viewCommands.afterApply(showThrowErrorCommand);
    }

    @Override
    public void onUserUpdated(User userData) {
        ShowUserDataCommand showUserDataCommand = new ShowUserDataCommand(userData);
        viewCommands.beforeApply(showUserDataCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : this.views) {
            v.onUserUpdated(userData);
        }

        viewCommands.afterApply(showUserDataCommand);
    }

    /**
     * AddToEndSingleStrategy removes any queued command of this same class and appends this one,
     * so only the latest visibility value is replayed.
     */
    public class ShowUnreadMessagesCommand extends ViewCommand<MainView> {
        public final boolean visible;
        public ShowUnreadMessagesCommand(boolean visible) {
            super("showUnreadMessages", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MainView viewR) {
            viewR.setNotificationVisible(visible);
        }
    }

    /**
     * Keeps both arguments so that replay passes the same AppSettings and User pair the live call
     * received. A newer call replaces the queued one.
     */
    public class ShowBranoNexCommand extends ViewCommand<MainView> {
        public final AppSettings appSettings;
        public final User userData;
        public ShowBranoNexCommand(AppSettings appSettings, User userData) {
            super("showBranoNex", AddToEndSingleStrategy.class);
            this.appSettings = appSettings;
            this.userData = userData;
        }

        @Override
        public void apply(MainView viewR) {
            viewR.renderBonusCard(appSettings, userData);
        }
    }

    /**
     * The list is stored as passed, without a copy, so replay hands the view the same list object.
     */
    public class ShowNavigationItemsCommand extends ViewCommand<MainView> {
        public final List<NavigationItem> items;
        public ShowNavigationItemsCommand(List<NavigationItem> items) {
            super("showNavigationItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MainView viewR) {
            viewR.showMenuItems(items);
        }
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so this command
     * exists only for the live call.
     */
    public class ShowThrowErrorCommand extends ViewCommand<MainView> {
        public final Throwable error;
        public ShowThrowErrorCommand(Throwable error) {
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MainView viewR) {
            viewR.handleError(error);
        }
    }

    /**
     * Only the most recent User survives in the queue. Two updates made while detached therefore
     * replay as a single onUserUpdated carrying the second value.
     */
    public class ShowUserDataCommand extends ViewCommand<MainView> {
        public final User userData;
        public ShowUserDataCommand(User userData) {
            super("showUserData", AddToEndSingleStrategy.class);
            this.userData = userData;
        }

        @Override
        public void apply(MainView viewR) {
            viewR.onUserUpdated(userData);
        }
    }

}
