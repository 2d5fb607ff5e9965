/*
 * Moxy view state that sits between the orders-history presenter and any attached StorageAdapter
 * views. The presenter-named setters forward to command methods. Each command method wraps its
 * arguments in a ViewCommand, lets the command queue record it according to its strategy, and then
 * applies it directly to every attached view. Moxy replays queued commands when a view attaches
 * later, so each command's strategy decides what a newly attached screen receives: the latest
 * state, a one-time action, or nothing.
 */
package app.order.history;

import app.model.Order;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class OrdersHistoryViewState extends MvpViewState<StorageAdapter> implements StorageAdapter {

    // The presenter's names for the commands below
    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        // Load-more toggling is state, so it goes through the AddToEndSingle command, and the last
        // value survives reattachment.
        addScrollListener(isEnabled);
    }

    @Override
    public void navigateToCart() {
        // navigateToCart is delivered as the exit command, which runs once instead of being
        // replayed on every reattach.
        exit();
    }

    @Override
    public void setEmptyStateVisible(boolean isVisible) {
        renderEmpty(isVisible);
    }

    @Override
    public void setCompletedOrders(List<Order> orders) {
        showCompletedOrders(orders);
    }

    @Override
    public void setActiveOrders(List<Order> orders) {
        showCurrentOrders(orders);
    }

    @Override
    public void showErrorMessage(String message) {
        // String errors use the skip strategy, so if no view is attached at that moment, the
        // message is dropped and never shown later.
        showError(message);
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        showLoading(isVisible);
    }

    @Override
    public void setNextPageProgressVisible(boolean isVisible) {
        showPaginationProgress(isVisible);
    }

    @Override
    public void showError(Throwable error) {
        // Throwable errors also use the skip strategy, but they reach the view through
        // showThrowError.
        showThrowError(error);
    }


    /**
     * As an AddToEndSingle command, a new instance replaces any queued earlier command of this
     * kind. For example, false followed by true while no view is attached leaves only true to
     * replay.
     */
    public class AddScrollListenerCommand extends ViewCommand<StorageAdapter> {

        public final boolean enabled;

        public AddScrollListenerCommand(boolean z) {
            super("addScrollListener", AddToEndSingleStrategy.class);
            this.enabled = z;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.addScrollListener(this.enabled);
        }
    }

    /**
     * Carries no data; its one-execution strategy keeps it queued until a view receives it once,
     * then removes it.
     */
    public class ExitCommand extends ViewCommand<StorageAdapter> {
        public ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.exit();
        }
    }

    public class RenderEmptyCommand extends ViewCommand<StorageAdapter> {

        public final boolean empty;

        public RenderEmptyCommand(boolean z) {
            super("renderEmpty", AddToEndSingleStrategy.class);
            this.empty = z;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.renderEmpty(this.empty);
        }
    }

    public class ShowCompletedOrdersCommand extends ViewCommand<StorageAdapter> {

        public final List<Order> orders;

        public ShowCompletedOrdersCommand(List<Order> list) {
            super("showCompletedOrders", AddToEndSingleStrategy.class);
            this.orders = list;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.showCompletedOrders(this.orders);
        }
    }

    public class ShowCurrentOrdersCommand extends ViewCommand<StorageAdapter> {

        public final List<Order> orders;

        public ShowCurrentOrdersCommand(List<Order> list) {
            super("showCurrentOrders", AddToEndSingleStrategy.class);
            this.orders = list;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.showCurrentOrders(this.orders);
        }
    }

    /**
     * With SkipStrategy this command is never stored in the queue, so it reaches only the views
     * attached when it is issued.
     */
    public class ShowErrorCommand extends ViewCommand<StorageAdapter> {

        public final String message;

        public ShowErrorCommand(String str) {
            super("showError", SkipStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.showError(this.message);
        }
    }

    /**
     * Example: showLoading(true) then showLoading(false) with no view attached leaves only the
     * false command queued, so a reattached screen does not show a stale spinner.
     */
    public class ShowLoadingCommand extends ViewCommand<StorageAdapter> {

        public final boolean loading;

        public ShowLoadingCommand(boolean z) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.showLoading(this.loading);
        }
    }

    public class ShowPaginationProgressCommand extends ViewCommand<StorageAdapter> {

        public final boolean visible;

        public ShowPaginationProgressCommand(boolean z) {
            super("showPaginationProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.showPaginationProgress(this.visible);
        }
    }

    /**
     * Holds the throwable itself instead of a message, so the view decides how to render it.
     */
    public class ShowThrowErrorCommand extends ViewCommand<StorageAdapter> {

        public final Throwable error;

        public ShowThrowErrorCommand(Throwable th) {
            super("showThrowError", SkipStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(StorageAdapter storageAdapter) {
            storageAdapter.showThrowError(this.error);
        }
    }

    @Override
    public void addScrollListener(boolean z) {
        AddScrollListenerCommand addScrollListenerCommand = new AddScrollListenerCommand(z);
        // beforeApply runs before the view check so the command is recorded even when no view is
        // attached; that queued copy is what a later attachment replays.
        this.viewCommands.beforeApply(addScrollListenerCommand);
        // hasNotView is true when no views are attached; then the loop and afterApply are both
        // skipped, and the command waits in the queue.
        if (!hasNotView()) {
            for (StorageAdapter addScrollListener : this.views) {
                addScrollListener.addScrollListener(z);
            }
            // afterApply lets the strategy finish its step; for AddToEndSingle the command stays
            // queued for future views.
            this.viewCommands.afterApply(addScrollListenerCommand);
        }
    }

    @Override
    public void exit() {
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);
        if (!hasNotView()) {
            for (StorageAdapter exit : this.views) {
                exit.exit();
            }
            // For the one-execution exit command, afterApply removes it after delivery, so a view
            // attaching later will not exit again. When no view was attached, this step is skipped
            // and the command waits for one.
            this.viewCommands.afterApply(exitCommand);
        }
    }

    @Override
    public void renderEmpty(boolean z) {
        RenderEmptyCommand renderEmptyCommand = new RenderEmptyCommand(z);
        this.viewCommands.beforeApply(renderEmptyCommand);
        if (!hasNotView()) {
            for (StorageAdapter renderEmpty : this.views) {
                renderEmpty.renderEmpty(z);
            }
            this.viewCommands.afterApply(renderEmptyCommand);
        }
    }

    @Override
    public void showCompletedOrders(List<Order> list) {
        ShowCompletedOrdersCommand showCompletedOrdersCommand = new ShowCompletedOrdersCommand(list);
        this.viewCommands.beforeApply(showCompletedOrdersCommand);
        if (!hasNotView()) {
            for (StorageAdapter showCompletedOrders : this.views) {
                // The same list reference goes to every attached view and stays in the queued
                // command, so later changes to that list appear in any replay.
                showCompletedOrders.showCompletedOrders(list);
            }
            this.viewCommands.afterApply(showCompletedOrdersCommand);
        }
    }

    @Override
    public void showCurrentOrders(List<Order> list) {
        ShowCurrentOrdersCommand showCurrentOrdersCommand = new ShowCurrentOrdersCommand(list);
        this.viewCommands.beforeApply(showCurrentOrdersCommand);
        if (!hasNotView()) {
            for (StorageAdapter showCurrentOrders : this.views) {
                showCurrentOrders.showCurrentOrders(list);
            }
            this.viewCommands.afterApply(showCurrentOrdersCommand);
        }
    }

    @Override
    public void showError(String str) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(str);
        this.viewCommands.beforeApply(showErrorCommand);
        if (!hasNotView()) {
            for (StorageAdapter showError : this.views) {
                showError.showError(str);
            }
            // Under SkipStrategy the command was never queued, so both beforeApply and afterApply
            // leave the queue as it was.
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    @Override
    public void showLoading(boolean z) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(z);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            for (StorageAdapter showLoading : this.views) {
                showLoading.showLoading(z);
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void showPaginationProgress(boolean z) {
        ShowPaginationProgressCommand showPaginationProgressCommand = new ShowPaginationProgressCommand(z);
        this.viewCommands.beforeApply(showPaginationProgressCommand);
        if (!hasNotView()) {
            for (StorageAdapter showPaginationProgress : this.views) {
                showPaginationProgress.showPaginationProgress(z);
            }
            this.viewCommands.afterApply(showPaginationProgressCommand);
        }
    }

    @Override
    public void showThrowError(Throwable th) {
        ShowThrowErrorCommand showThrowErrorCommand = new ShowThrowErrorCommand(th);
        this.viewCommands.beforeApply(showThrowErrorCommand);
        if (!hasNotView()) {
            for (StorageAdapter showThrowError : this.views) {
                showThrowError.showThrowError(th);
            }
            this.viewCommands.afterApply(showThrowErrorCommand);
        }
    }
}
