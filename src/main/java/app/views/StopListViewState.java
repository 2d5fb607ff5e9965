/*
 * Turns each call on the stop-list view into a queued command so views attached later are
 * restored. Each method runs beforeApply, returns early when no view is attached, and otherwise
 * calls every attached view and then afterApply. The three render commands and the loading command
 * each keep only their latest instance, but as different classes they coexist in the queue and
 * replay in the order they were added. The two error commands are never queued.
 */
package app.views;

import app.model.CartItem;
import app.model.IngredientChange;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class StopListViewState extends MvpViewState<StopListView> implements StopListView {

    @Override
    public void renderChangeIngredient(List<CartItem> items, IngredientChange ingredient) {
        // A newer call replaces the queued ingredient-change render, but it does not remove a
        // queued renderStopList or renderStopListByArgs, since matching is by class.
        RenderChangeIngredientCommand renderChangeIngredientCommand = new RenderChangeIngredientCommand(items, ingredient);
        viewCommands.beforeApply(renderChangeIngredientCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.renderChangeIngredient(items, ingredient);
        }

        viewCommands.afterApply(renderChangeIngredientCommand);
    }

    @Override
    public void renderStopListByArgs(List<CartItem> items, String currentItemId, String ingredientId, String variantId) {
        // All four arguments are stored so replay repeats the same selection. For example, a call
        // with ids a, b and c replays with a, b and c even if a plain renderStopList came after
        // it.
        RenderStopListByArgsCommand renderStopListByArgsCommand = new RenderStopListByArgsCommand(items, currentItemId, ingredientId, variantId);
        viewCommands.beforeApply(renderStopListByArgsCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.renderStopListByArgs(items, currentItemId, ingredientId, variantId);
        }

        viewCommands.afterApply(renderStopListByArgsCommand);
    }

    @Override
    public void showDefaultError() {
        // With no arguments and SkipStrategy, this call reaches only views attached at this
        // moment.
        ShowDefaultErrorCommand showDefaultErrorCommand = new ShowDefaultErrorCommand();
        viewCommands.beforeApply(showDefaultErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.showDefaultError();
        }

        viewCommands.afterApply(showDefaultErrorCommand);
    }

    @Override
    public void showLoading(boolean visible) {
        // showLoading(true) and then showLoading(false) while detached leave only the false
        // command, so a late view does not show the indicator.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(visible);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.showLoading(visible);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void renderStopList(List<CartItem> items) {
        // Only the last item list is kept for this command, stored without a copy.
        RenderStopListCommand renderStopListCommand = new RenderStopListCommand(items);
        viewCommands.beforeApply(renderStopListCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.renderStopList(items);
        }

        viewCommands.afterApply(renderStopListCommand);
    }

    @Override
    public void close(boolean withResult) {
        // CloseCommand uses AddToEndSingleStrategy, whose afterApply removes nothing. It therefore
        // stays queued after it is delivered and is replayed with the same withResult value on
        // every later attach.
        CloseCommand closeCommand = new CloseCommand(withResult);
        viewCommands.beforeApply(closeCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.close(withResult);
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void showThrowError(Throwable error) {
        // SkipStrategy makes this error visible only to views attached right now.
        ShowThrowErrorCommand showThrowErrorCommand = new ShowThrowErrorCommand(error);
        viewCommands.beforeApply(showThrowErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListView v : this.views) {
            v.showThrowError(error);
        }

        viewCommands.afterApply(showThrowErrorCommand);
    }

    /**
     * Carries the cart items and the ingredient change together, so replay passes both as given.
     */
    public class RenderChangeIngredientCommand extends ViewCommand<StopListView> {
        public final List<CartItem> items;
        public final IngredientChange ingredient;
        public RenderChangeIngredientCommand(List<CartItem> items, IngredientChange ingredient) {
            super("renderChangeIngredient", AddToEndSingleStrategy.class);
            this.items = items;
            this.ingredient = ingredient;
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.renderChangeIngredient(items, ingredient);
        }
    }

    /**
     * The three id strings are stored as received, and replay passes the same values.
     */
    public class RenderStopListByArgsCommand extends ViewCommand<StopListView> {
        public final List<CartItem> items;
        public final String currentItemId;
        public final String ingredientId;
        public final String variantId;
        public RenderStopListByArgsCommand(List<CartItem> items, String currentItemId, String ingredientId, String variantId) {
            super("renderStopListByArgs", AddToEndSingleStrategy.class);
            this.items = items;
            this.currentItemId = currentItemId;
            this.ingredientId = ingredientId;
            this.variantId = variantId;
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.renderStopListByArgs(items, currentItemId, ingredientId, variantId);
        }
    }

    /**
     * Holds the latest indicator state, which replaces any earlier one in the queue.
     */
    public class ShowLoadingCommand extends ViewCommand<StopListView> {
        public final boolean visible;
        public ShowLoadingCommand(boolean visible) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.showLoading(visible);
        }
    }

    /**
     * This command has no fields, so each instance is identical in effect.
     */
    public class ShowDefaultErrorCommand extends ViewCommand<StopListView> {
        public ShowDefaultErrorCommand() {
            super("showDefaultError", SkipStrategy.class);
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.showDefaultError();
        }
    }

    /**
     * Strategy matching by class keeps this entry separate from RenderStopListByArgsCommand.
     */
    public class RenderStopListCommand extends ViewCommand<StopListView> {
        public final List<CartItem> items;
        public RenderStopListCommand(List<CartItem> items) {
            super("renderStopList", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.renderStopList(items);
        }
    }

    /**
     * Only one close command can be queued, and a newer withResult value replaces the older one.
     */
    public class CloseCommand extends ViewCommand<StopListView> {
        public final boolean withResult;
        public CloseCommand(boolean withResult) {
            super("close", AddToEndSingleStrategy.class);
            this.withResult = withResult;
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.close(withResult);
        }
    }

    /**
     * This command exists only for the live call and is never added to the queue.
     */
    public class ShowThrowErrorCommand extends ViewCommand<StopListView> {
        public final Throwable error;
        public ShowThrowErrorCommand(Throwable error) {
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(StopListView viewR) {
            viewR.showThrowError(error);
        }
    }

}
