/*
 * Moxy view state for CatalogCartView that sits between the presenter and any attached views. Each
 * interface method wraps its arguments in a command and hands it to viewCommands.beforeApply, so
 * the queue can store it according to its strategy. It returns early when no view is attached;
 * otherwise it calls the same method on every attached view and then calls afterApply. Queued
 * commands are replayed through apply when a view attaches, so state-like calls survive view
 * recreation, while Skip commands sent with no view are lost. Command tags and strategy classes
 * decide what the queue keeps.
 */
package app.cartdelivery;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.model.AdditionalProducts;
import app.model.Cart;
import ru.obterel.android.model.CatalogItemModel;

public class CartDeliveryViewState
        extends MvpViewState<CatalogCartView>
        implements CatalogCartView {

    @Override public void showCartItems(List<?> items, Integer total) {
        RenderItemsCommand cmd = new RenderItemsCommand(items, total);
        // beforeApply must run before the hasNotView check, because it is what stores the command
        // for later replay. Moving it after the early return would drop calls made while no view
        // is attached.
        viewCommands.beforeApply(cmd);
        // With no view, afterApply is skipped, so a one-execution command stays queued until a
        // view attaches and receives it.
        if (hasNotView()) return;

        // Attached views get the call directly rather than through apply; here the command object
        // only serves the queue.
        for (CatalogCartView view : views) {
            view.showCartItems(items, total);
        }
        // afterApply lets the strategy clean up after delivery; for one-execution commands it
        // removes them so they are not replayed on the next attach.
        viewCommands.afterApply(cmd);
    }

    /**
     * Under AddToEndSingleStrategy, a new renderItems command replaces any queued command with the
     * same tag, so only the latest items and total are replayed.
     */
    public class RenderItemsCommand extends ViewCommand<CatalogCartView> {

        public final List<?> items;
        /**
         * count holds the total passed to showCartItems, not the size of items; apply hands it
         * back as that total.
         */
        public final Integer count;

        public RenderItemsCommand(List<?> i, Integer n) {
            super("renderItems", AddToEndSingleStrategy.class);
            items = i;
            count = n;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showCartItems(items, count);
        }
    }

    /**
     * Only the last visibility value is kept: a view attaching after showEmptyState(true) and then
     * showEmptyState(false) sees only false.
     */
    public class ShowEmptyCartMessageCommand extends ViewCommand<CatalogCartView> {
        public final boolean visible;

        public ShowEmptyCartMessageCommand(boolean v) {
            super("showEmptyCartMessage", AddToEndSingleStrategy.class);
            visible = v;
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showEmptyState(visible);
        }
    }

    @Override public void showEmptyState(boolean visible) {
        ShowEmptyCartMessageCommand showEmptyCartMessage = new ShowEmptyCartMessageCommand(
                visible);
        viewCommands.beforeApply(showEmptyCartMessage);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showEmptyState(visible);
        }
        viewCommands.afterApply(showEmptyCartMessage);
    }

    /**
     * One-execution: the dialog request waits if no view is attached, is shown once, and is not
     * replayed after it has run.
     */
    public class ShowClearCartConfirmationDialogCommand extends ViewCommand<CatalogCartView> {
        public ShowClearCartConfirmationDialogCommand() {
            super("showClearCartConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showClearCartDialog();
        }
    }

    @Override public void showClearCartDialog() {
        ShowClearCartConfirmationDialogCommand showClearCartConfirmationDialog =
                new ShowClearCartConfirmationDialogCommand();
        viewCommands.beforeApply(showClearCartConfirmationDialog);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showClearCartDialog();
        }
        viewCommands.afterApply(showClearCartConfirmationDialog);
    }

    /**
     * Queued under the tag updateDeliveryInfoPanel but replayed as showCart; AddToEndSingle
     * matches on the tag, not on the method name.
     */
    public class UpdateDeliveryInfoPanelCommand extends ViewCommand<CatalogCartView> {

        public final Cart info;

        public UpdateDeliveryInfoPanelCommand(Cart i) {
            super("updateDeliveryInfoPanel", AddToEndSingleStrategy.class);
            info = i;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showCart(info);
        }
    }

    @Override public void showAdditionalProducts(List<AdditionalProducts> items) {
        UpdateAdditionalItemsCommand updateAdditionalItems = new UpdateAdditionalItemsCommand(
                items);
        viewCommands.beforeApply(updateAdditionalItems);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showAdditionalProducts(items);
        }
        viewCommands.afterApply(updateAdditionalItems);
    }

    /**
     * The terms dialog is one-execution, while the panel update for a Cart is kept as state; both
     * can be queued at once because their tags differ.
     */
    public class ShowDeliveryTermsDialogCommand extends ViewCommand<CatalogCartView> {

        public final Cart info;

        public ShowDeliveryTermsDialogCommand(Cart i) {
            super("showDeliveryTermsDialog", OneExecutionStateStrategy.class);
            info = i;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.showDeliveryTerms(info); }
    }

    @Override public void showCart(Cart cart) {
        UpdateDeliveryInfoPanelCommand updateDeliveryInfoPanel = new UpdateDeliveryInfoPanelCommand(
                cart);
        viewCommands.beforeApply(updateDeliveryInfoPanel);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showCart(cart);
        }
        viewCommands.afterApply(updateDeliveryInfoPanel);
    }

    /**
     * SkipStrategy commands are never stored, so a formatted message sent while no view is
     * attached is dropped rather than shown later.
     */
    public class ShowErrorWithArgsCommand extends ViewCommand<CatalogCartView> {

        public final int code;
        /**
         * args is the varargs array from showFormattedMessage, stored as that array object and
         * passed back as the varargs in apply.
         */
        public final Object[] args;

        public ShowErrorWithArgsCommand(int c, Object[] a) {
            // Shares the tag showError with ShowErrorCommand; since Skip stores neither command,
            // the shared tag causes no replacement between them.
            super("showError", SkipStrategy.class);
            code = c;
            args = a;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showFormattedMessage(code, args);
        }
    }

    @Override public void showFormattedMessage(int code, Object... args) {
        ShowErrorWithArgsCommand showError = new ShowErrorWithArgsCommand(code, args);
        viewCommands.beforeApply(showError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showFormattedMessage(code, args);
        }
        viewCommands.afterApply(showError);
    }

    @Override public void showDeliveryTerms(Cart cart) {
        ShowDeliveryTermsDialogCommand showDeliveryTermsDialog = new ShowDeliveryTermsDialogCommand(
                cart);
        viewCommands.beforeApply(showDeliveryTermsDialog);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showDeliveryTerms(cart);
        }
        viewCommands.afterApply(showDeliveryTermsDialog);
    }

    /**
     * Tagged showCartConfirmationDialog but applied as showRequiredAdditional. It is
     * one-execution, so it runs once on the next attached view and is then dropped.
     */
    public class ShowCartConfirmationDialogCommand extends ViewCommand<CatalogCartView> {
        public ShowCartConfirmationDialogCommand() {
            super("showCartConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showRequiredAdditional();
        }
    }

    @Override public void showRequiredAdditional() {
        ShowCartConfirmationDialogCommand showCartConfirmationDialog =
                new ShowCartConfirmationDialogCommand();
        viewCommands.beforeApply(showCartConfirmationDialog);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showRequiredAdditional();
        }
        viewCommands.afterApply(showCartConfirmationDialog);
    }

    /**
     * Loading is kept as state: after setLoading(true) and then setLoading(false), a view
     * attaching later replays only false.
     */
    public class ShowLoadingCommand extends ViewCommand<CatalogCartView> {

        public final boolean visible;

        public ShowLoadingCommand(boolean v) {
            super("showLoading", AddToEndSingleStrategy.class);
            visible = v;
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.setLoading(visible);
        }
    }

    @Override public void setLoading(boolean visible) {
        ShowLoadingCommand showLoading = new ShowLoadingCommand(visible);
        viewCommands.beforeApply(showLoading);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.setLoading(visible);
        }
        viewCommands.afterApply(showLoading);
    }

    public class ShowErrorCommand extends ViewCommand<CatalogCartView> {

        public final int code;

        public ShowErrorCommand(int c) {
            super("showError", SkipStrategy.class);
            code = c;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showMessage(code);
        }
    }

    @Override public void showMessage(int error) {
        ShowErrorCommand showError = new ShowErrorCommand(error);
        viewCommands.beforeApply(showError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showMessage(error);
        }
        viewCommands.afterApply(showError);
    }

    /**
     * Replaces any queued additional-products list, so only the newest list is replayed.
     */
    public class UpdateAdditionalItemsCommand extends ViewCommand<CatalogCartView> {

        public final List<AdditionalProducts> items;

        public UpdateAdditionalItemsCommand(List<AdditionalProducts> i) {
            super("updateAdditionalItems", AddToEndSingleStrategy.class);
            items = i;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.showAdditionalProducts(items); }
    }

    public class ShowDefaultErrorCommand extends ViewCommand<CatalogCartView> {
        public ShowDefaultErrorCommand() {
            super("showDefaultError", SkipStrategy.class);
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showGenericError();
        }
    }


    @Override public void showGenericError() {
        ShowDefaultErrorCommand showDefaultError = new ShowDefaultErrorCommand();
        viewCommands.beforeApply(showDefaultError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showGenericError();
        }
        viewCommands.afterApply(showDefaultError);
    }

    /**
     * Tagged navigateToConfirmation but calls openPayment. It is one-execution, so navigation
     * happens once and is not repeated when a view reattaches.
     */
    public class NavigateToConfirmationCommand extends ViewCommand<CatalogCartView> {
        public NavigateToConfirmationCommand() {
            super("navigateToConfirmation", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.openPayment(); }
    }

    /**
     * Every attached view receives openPayment, so with two views attached the call runs twice.
     */
    @Override public void openPayment() {
        NavigateToConfirmationCommand navigateToConfirmation = new NavigateToConfirmationCommand();
        viewCommands.beforeApply(navigateToConfirmation);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.openPayment();
        }
        viewCommands.afterApply(navigateToConfirmation);
    }

    /**
     * Skip: a Throwable reported while no view is attached is discarded, not kept for later.
     */
    public class ShowThrowErrorCommand extends ViewCommand<CatalogCartView> {

        public final Throwable error;

        public ShowThrowErrorCommand(Throwable t) {
            super("showThrowError", SkipStrategy.class);
            error = t;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.handleError(error);
        }
    }

    @Override public void handleError(Throwable t) {
        ShowThrowErrorCommand showThrowError = new ShowThrowErrorCommand(t);
        viewCommands.beforeApply(showThrowError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.handleError(t);
        }
        viewCommands.afterApply(showThrowError);
    }

    /**
     * Uses its own tag, so an index update does not remove a queued renderRecommendedProducts
     * list; only the latest index is kept, and both replay in queue order.
     */
    public class UpdateRecommendedProductCommand extends ViewCommand<CatalogCartView> {

        public final int index;

        public UpdateRecommendedProductCommand(int i) {
            super("updateRecommendedProduct", AddToEndSingleStrategy.class);
            index = i;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.updateRecommended(index); }
    }

    @Override public void updateRecommended(int i) {
        UpdateRecommendedProductCommand updateRecommendedProduct = new UpdateRecommendedProductCommand(
                i);
        viewCommands.beforeApply(updateRecommendedProduct);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.updateRecommended(i);
        }
        viewCommands.afterApply(updateRecommendedProduct);
    }

    /**
     * Only the latest recommended product list stays queued for replay.
     */
    public class RenderRecommendedProductsCommand extends ViewCommand<CatalogCartView> {

        public final List<CatalogItemModel> products;

        public RenderRecommendedProductsCommand(List<CatalogItemModel> p) {
            super("renderRecommendedProducts", AddToEndSingleStrategy.class);
            products = p;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showRecommended(products);
        }
    }

    @Override public void showRecommended(List<CatalogItemModel> items) {
        RenderRecommendedProductsCommand renderRecommendedProducts = new RenderRecommendedProductsCommand(
                items);
        viewCommands.beforeApply(renderRecommendedProducts);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showRecommended(items);
        }
        viewCommands.afterApply(renderRecommendedProducts);
    }

    /**
     * Unlike the Skip error commands, this one is one-execution, so error text sent with no view
     * attached is shown once a view appears.
     */
    public class ShowErrorTextCommand extends ViewCommand<CatalogCartView> {
        public final String error;

        public ShowErrorTextCommand(String e) {
            super("showErrorText", OneExecutionStateStrategy.class);
            error = e;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.showErrorText(error); }
    }

    @Override public void showErrorText(String error) {
        ShowErrorTextCommand showErrorText = new ShowErrorTextCommand(error);
        viewCommands.beforeApply(showErrorText);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showErrorText(error);
        }
        viewCommands.afterApply(showErrorText);
    }
}
