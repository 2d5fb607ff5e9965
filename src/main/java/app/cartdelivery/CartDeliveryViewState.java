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

    @Override public void renderItems(List<?> items, Integer total) {
        RenderItemsCommand cmd = new RenderItemsCommand(items, total);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.renderItems(items, total);
        }
        viewCommands.afterApply(cmd);
    }

    public class RenderItemsCommand extends ViewCommand<CatalogCartView> {

        public final List<?> items;
        public final Integer count;

        public RenderItemsCommand(List<?> i, Integer n) {
            super("renderItems", AddToEndSingleStrategy.class);
            items = i;
            count = n;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.renderItems(items, count);
        }
    }

    public class ShowEmptyCartMessageCommand extends ViewCommand<CatalogCartView> {
        public final boolean visible;

        public ShowEmptyCartMessageCommand(boolean v) {
            super("showEmptyCartMessage", AddToEndSingleStrategy.class);
            visible = v;
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showEmptyCartMessage(visible);
        }
    }

    @Override public void showEmptyCartMessage(boolean visible) {
        ShowEmptyCartMessageCommand showEmptyCartMessage = new ShowEmptyCartMessageCommand(
                visible);
        viewCommands.beforeApply(showEmptyCartMessage);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showEmptyCartMessage(visible);
        }
        viewCommands.afterApply(showEmptyCartMessage);
    }

    public class ShowClearCartConfirmationDialogCommand extends ViewCommand<CatalogCartView> {
        public ShowClearCartConfirmationDialogCommand() {
            super("showClearCartConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showClearCartConfirmationDialog();
        }
    }

    @Override public void showClearCartConfirmationDialog() {
        ShowClearCartConfirmationDialogCommand showClearCartConfirmationDialog =
                new ShowClearCartConfirmationDialogCommand();
        viewCommands.beforeApply(showClearCartConfirmationDialog);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showClearCartConfirmationDialog();
        }
        viewCommands.afterApply(showClearCartConfirmationDialog);
    }

    public class UpdateDeliveryInfoPanelCommand extends ViewCommand<CatalogCartView> {

        public final Cart info;

        public UpdateDeliveryInfoPanelCommand(Cart i) {
            super("updateDeliveryInfoPanel", AddToEndSingleStrategy.class);
            info = i;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.updateDeliveryInfoPanel(info);
        }
    }

    @Override public void updateAdditionalItems(List<AdditionalProducts> items) {
        UpdateAdditionalItemsCommand updateAdditionalItems = new UpdateAdditionalItemsCommand(
                items);
        viewCommands.beforeApply(updateAdditionalItems);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.updateAdditionalItems(items);
        }
        viewCommands.afterApply(updateAdditionalItems);
    }

    public class ShowDeliveryTermsDialogCommand extends ViewCommand<CatalogCartView> {

        public final Cart info;

        public ShowDeliveryTermsDialogCommand(Cart i) {
            super("showDeliveryTermsDialog", OneExecutionStateStrategy.class);
            info = i;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.showDeliveryTermsDialog(info); }
    }

    @Override public void updateDeliveryInfoPanel(Cart cart) {
        UpdateDeliveryInfoPanelCommand updateDeliveryInfoPanel = new UpdateDeliveryInfoPanelCommand(
                cart);
        viewCommands.beforeApply(updateDeliveryInfoPanel);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.updateDeliveryInfoPanel(cart);
        }
        viewCommands.afterApply(updateDeliveryInfoPanel);
    }

    public class ShowErrorWithArgsCommand extends ViewCommand<CatalogCartView> {

        public final int code;
        public final Object[] args;

        public ShowErrorWithArgsCommand(int c, Object[] a) {
            super("showError", SkipStrategy.class);
            code = c;
            args = a;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showError(code, args);
        }
    }

    @Override public void showError(int code, Object... args) {
        ShowErrorWithArgsCommand showError = new ShowErrorWithArgsCommand(code, args);
        viewCommands.beforeApply(showError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showError(code, args);
        }
        viewCommands.afterApply(showError);
    }

    @Override public void showDeliveryTermsDialog(Cart cart) {
        ShowDeliveryTermsDialogCommand showDeliveryTermsDialog = new ShowDeliveryTermsDialogCommand(
                cart);
        viewCommands.beforeApply(showDeliveryTermsDialog);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showDeliveryTermsDialog(cart);
        }
        viewCommands.afterApply(showDeliveryTermsDialog);
    }

    public class ShowCartConfirmationDialogCommand extends ViewCommand<CatalogCartView> {
        public ShowCartConfirmationDialogCommand() {
            super("showCartConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showCartConfirmationDialog();
        }
    }

    @Override public void showCartConfirmationDialog() {
        ShowCartConfirmationDialogCommand showCartConfirmationDialog =
                new ShowCartConfirmationDialogCommand();
        viewCommands.beforeApply(showCartConfirmationDialog);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showCartConfirmationDialog();
        }
        viewCommands.afterApply(showCartConfirmationDialog);
    }

    public class ShowLoadingCommand extends ViewCommand<CatalogCartView> {

        public final boolean visible;

        public ShowLoadingCommand(boolean v) {
            super("showLoading", AddToEndSingleStrategy.class);
            visible = v;
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showLoading(visible);
        }
    }

    @Override public void showLoading(boolean visible) {
        ShowLoadingCommand showLoading = new ShowLoadingCommand(visible);
        viewCommands.beforeApply(showLoading);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showLoading(visible);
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
            mvpView.showError(code);
        }
    }

    @Override public void showError(int error) {
        ShowErrorCommand showError = new ShowErrorCommand(error);
        viewCommands.beforeApply(showError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showError(error);
        }
        viewCommands.afterApply(showError);
    }

    public class UpdateAdditionalItemsCommand extends ViewCommand<CatalogCartView> {

        public final List<AdditionalProducts> items;

        public UpdateAdditionalItemsCommand(List<AdditionalProducts> i) {
            super("updateAdditionalItems", AddToEndSingleStrategy.class);
            items = i;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.updateAdditionalItems(items); }
    }

    public class ShowDefaultErrorCommand extends ViewCommand<CatalogCartView> {
        public ShowDefaultErrorCommand() {
            super("showDefaultError", SkipStrategy.class);
        }

        @Override public void apply(CatalogCartView catalogCartView) {
            catalogCartView.showDefaultError();
        }
    }


    @Override public void showDefaultError() {
        ShowDefaultErrorCommand showDefaultError = new ShowDefaultErrorCommand();
        viewCommands.beforeApply(showDefaultError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showDefaultError();
        }
        viewCommands.afterApply(showDefaultError);
    }

    public class NavigateToConfirmationCommand extends ViewCommand<CatalogCartView> {
        public NavigateToConfirmationCommand() {
            super("navigateToConfirmation", OneExecutionStateStrategy.class);
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.navigateToConfirmation(); }
    }

    @Override public void navigateToConfirmation() {
        NavigateToConfirmationCommand navigateToConfirmation = new NavigateToConfirmationCommand();
        viewCommands.beforeApply(navigateToConfirmation);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.navigateToConfirmation();
        }
        viewCommands.afterApply(navigateToConfirmation);
    }

    public class ShowThrowErrorCommand extends ViewCommand<CatalogCartView> {

        public final Throwable error;

        public ShowThrowErrorCommand(Throwable t) {
            super("showThrowError", SkipStrategy.class);
            error = t;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.showThrowError(error);
        }
    }

    @Override public void showThrowError(Throwable t) {
        ShowThrowErrorCommand showThrowError = new ShowThrowErrorCommand(t);
        viewCommands.beforeApply(showThrowError);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.showThrowError(t);
        }
        viewCommands.afterApply(showThrowError);
    }

    public class UpdateRecommendedProductCommand extends ViewCommand<CatalogCartView> {

        public final int index;

        public UpdateRecommendedProductCommand(int i) {
            super("updateRecommendedProduct", AddToEndSingleStrategy.class);
            index = i;
        }

        @Override public void apply(CatalogCartView mvpView) { mvpView.updateRecommendedProduct(index); }
    }

    @Override public void updateRecommendedProduct(int i) {
        UpdateRecommendedProductCommand updateRecommendedProduct = new UpdateRecommendedProductCommand(
                i);
        viewCommands.beforeApply(updateRecommendedProduct);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.updateRecommendedProduct(i);
        }
        viewCommands.afterApply(updateRecommendedProduct);
    }

    public class RenderRecommendedProductsCommand extends ViewCommand<CatalogCartView> {

        public final List<CatalogItemModel> products;

        public RenderRecommendedProductsCommand(List<CatalogItemModel> p) {
            super("renderRecommendedProducts", AddToEndSingleStrategy.class);
            products = p;
        }

        @Override public void apply(CatalogCartView mvpView) {
            mvpView.renderRecommendedProducts(products);
        }
    }

    @Override public void renderRecommendedProducts(List<CatalogItemModel> items) {
        RenderRecommendedProductsCommand renderRecommendedProducts = new RenderRecommendedProductsCommand(
                items);
        viewCommands.beforeApply(renderRecommendedProducts);
        if (hasNotView()) return;

        for (CatalogCartView view : views) {
            view.renderRecommendedProducts(items);
        }
        viewCommands.afterApply(renderRecommendedProducts);
    }
}
