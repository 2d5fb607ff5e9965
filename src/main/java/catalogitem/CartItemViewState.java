/*
 * Moxy view state for the cart item screen. Each view method wraps its arguments in a ViewCommand
 * and lets viewCommands record it according to the command's strategy. It then forwards the call
 * to every attached view and runs the post-apply step. Recorded commands are replayed to views
 * that attach later, so each constructor's strategy decides what survives: AddToEndSingleStrategy
 * keeps the latest of its kind, SkipStrategy keeps nothing, and OneExecutionStateStrategy keeps a
 * command only until it is delivered.
 */
package catalogitem;

import java.util.List;

import app.model.Cart;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.feature.catalog.screens.item.CartItemView;
import ru.obterel.android.model.CatalogItemModel;
import ru.obterel.android.model.KitchenCommentModel;

/**
 * MvpViewState supplies views, viewCommands and hasNotView, which every method below relies on.
 */
public class CartItemViewState extends MvpViewState<CartItemView> implements CartItemView {

    // The presenter's names for the commands below
    @Override
    public void showProduct(CatalogItemModel catalogItemModel) {
        // Product and modifier both go through renderItem, but through different overloads and so
        // different command types.
        renderItem(catalogItemModel);
    }

    @Override
    public void showModifier(CatalogItemModel.Modifier modifier) {
        renderItem(modifier);
    }

    @Override
    public void showItem(CatalogItemModel itemModel) {
        // Routes to updateCartCount, so replay shows the latest cart count.
        updateCartCount(itemModel);
    }

    @Override
    public void showModifiers(CatalogItemModel model) {
        renderModifiers(model);
    }

    @Override
    public void showSetProduct(CatalogItemModel.SetProduct model) {
        showSetProductDialog(model);
    }

    @Override
    public void showCart(Cart cart) {
        // Cart updates go through doOnCartUpdate, which keeps the latest cart for replay.
        doOnCartUpdate(cart);
    }

    @Override
    public void showKitchenComments(List<KitchenCommentModel> comments) {
        renderExcludedIngredients(comments);
    }

    @Override
    public void setLoading(boolean value) {
        // setLoading and showLoading end in the same command.
        showLoading(value);
    }

    @Override
    public void showContent() {
        // Maps to the one-time scroll command, not to any content rendering.
        scrollToReplacementModifierGroup();
    }

    @Override
    public void handleError(Throwable e) {
        // Throwable errors go through showThrowError and are never kept for replay.
        showThrowError(e);
    }


    @Override
    public void showError(String error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // Recording happens before the view check, so the strategy sees the command even when no
        // view is attached.
        viewCommands.beforeApply(command);

        // With no views the method returns before afterApply; since skip commands are never
        // recorded, this error is simply lost.
        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(int resId, Object... args) {
        // Shares the tag showError with the text overload; the same args array is stored and
        // forwarded.
        ShowFormattedErrorCommand command = new ShowFormattedErrorCommand(resId, args);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.showError(resId, args);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToReplacementModifierGroup() {
        ScrollToReplacementGroupCommand command = new ScrollToReplacementGroupCommand();
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so under OneExecutionStateStrategy the scroll stays
        // queued and runs once a view attaches.
        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.scrollToReplacementModifierGroup();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateGroup(int position, boolean loading) {
        // The loading flag is stored in the command's includedToCart field and replayed unchanged.
        UpdateGroupCommand command = new UpdateGroupCommand(position, loading);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.updateGroup(position, loading);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void renderExcludedIngredients(List<KitchenCommentModel> comments) {
        // Excluded ingredients travel as kitchen comments, and only the latest list is kept.
        RenderExcludedIngredientsCommand command = new RenderExcludedIngredientsCommand(comments);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.renderExcludedIngredients(comments);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean state) {
        // Only the latest loading state is replayed, so a view that attaches after true then false
        // sees only false.
        ShowLoadingCommand command = new ShowLoadingCommand(state);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.showLoading(state);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void renderModifiers(CatalogItemModel item) {
        // Modifiers are rendered from the whole item model.
        RenderModifiersCommand command = new RenderModifiersCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.renderModifiers(item);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void renderItem(CatalogItemModel item) {
        // Both renderItem overloads use the tag renderItem but build different command classes.
        RenderItemCommand command = new RenderItemCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.renderItem(item);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void renderItem(CatalogItemModel.Modifier itemState) {
        RenderItemStateCommand command = new RenderItemStateCommand(itemState);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.renderItem(itemState);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateCartCount(CatalogItemModel item) {
        UpdateCartCountCommand command = new UpdateCartCountCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.updateCartCount(item);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSetProductDialog(CatalogItemModel.SetProduct itemState) {
        // If no view is attached, the command waits and is shown once on the next attach.
        ShowSetProductDialogCommand command = new ShowSetProductDialogCommand(itemState);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.showSetProductDialog(itemState);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showThrowError(Throwable throwable) {
        // Throwables are delivered only to views attached at that moment, because
        // ShowThrowErrorCommand uses SkipStrategy.
        ShowThrowErrorCommand command = new ShowThrowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.showThrowError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void doOnCartUpdate(Cart item) {
        // The command holds the Cart it was given, and replay hands that same object to new views.
        DoOnCartUpdateCommand command = new DoOnCartUpdateCommand(item);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CartItemView controller : views) {
            controller.doOnCartUpdate(item);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Skip commands are not recorded, so an error reaches only the views attached when it is
     * raised.
     */
    public class ShowErrorCommand extends ViewCommand<CartItemView> {
        public final String error;

        public ShowErrorCommand(String error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.showError(error);
        }
    }

    /**
     * Kept apart from ShowErrorCommand because it carries an int and an argument array rather than
     * text.
     */
    public class ShowFormattedErrorCommand extends ViewCommand<CartItemView> {
        public final Object[] args;
        public final int resId;

        public ShowFormattedErrorCommand(int resId, Object[] args) {
            super("showError", SkipStrategy.class);
            this.resId = resId;
            this.args = args;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.showError(resId, args);
        }
    }

    /**
     * Uses a separate tag from showError, though the same skip rule applies.
     */
    public class ShowThrowErrorCommand extends ViewCommand<CartItemView> {
        public final Throwable error;

        public ShowThrowErrorCommand(Throwable error) {
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.showThrowError(error);
        }
    }

    /**
     * The boolean is the whole state, so replay restores the last loading indicator value.
     */
    public class ShowLoadingCommand extends ViewCommand<CartItemView> {
        public final boolean state;

        public ShowLoadingCommand(boolean state) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.showLoading(state);
        }
    }

    /**
     * Full-item render; replay gives a new view the latest item.
     */
    public class RenderItemCommand extends ViewCommand<CartItemView> {
        public final CatalogItemModel item;

        public RenderItemCommand(CatalogItemModel item) {
            super("renderItem", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.renderItem(item);
        }
    }

    /**
     * Modifier variant of renderItem, applied through the Modifier overload.
     */
    public class RenderItemStateCommand extends ViewCommand<CartItemView> {
        public final CatalogItemModel.Modifier itemState;

        public RenderItemStateCommand(CatalogItemModel.Modifier itemState) {
            super("renderItem", AddToEndSingleStrategy.class);
            this.itemState = itemState;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.renderItem(itemState);
        }
    }

    public class RenderModifiersCommand extends ViewCommand<CartItemView> {
        public final CatalogItemModel item;

        public RenderModifiersCommand(CatalogItemModel item) {
            super("renderModifiers", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.renderModifiers(item);
        }
    }

    /**
     * Carries no payload and runs once, either now or on the next attach.
     */
    public class ScrollToReplacementGroupCommand extends ViewCommand<CartItemView> {
        public ScrollToReplacementGroupCommand() {
            super("scrollToReplacementModifierGroup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.scrollToReplacementModifierGroup();
        }
    }

    /**
     * The position and flag are delivered to updateGroup once, then dropped.
     */
    public class UpdateGroupCommand extends ViewCommand<CartItemView> {
        public final int position;
        public final boolean includedToCart;

        public UpdateGroupCommand(int position, boolean includedToCart) {
            super("updateGroup", OneExecutionStateStrategy.class);
            this.position = position;
            this.includedToCart = includedToCart;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.updateGroup(position, includedToCart);
        }
    }

    /**
     * The ingredient list is replayed as given, and a newer list replaces earlier ones.
     */
    public class RenderExcludedIngredientsCommand extends ViewCommand<CartItemView> {
        public final List<KitchenCommentModel> ingredients;

        public RenderExcludedIngredientsCommand(List<KitchenCommentModel> ingredients) {
            super("renderExcludedIngredients", AddToEndSingleStrategy.class);
            this.ingredients = ingredients;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.renderExcludedIngredients(ingredients);
        }
    }

    /**
     * One-execution, so the dialog does not reopen when a view reattaches later.
     */
    public class ShowSetProductDialogCommand extends ViewCommand<CartItemView> {
        public final CatalogItemModel.SetProduct product;

        public ShowSetProductDialogCommand(CatalogItemModel.SetProduct product) {
            super("showSetProductDialog", OneExecutionStateStrategy.class);
            this.product = product;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.showSetProductDialog(product);
        }
    }

    /**
     * Tagged doOnCartUpdate; only the newest cart is kept.
     */
    public class DoOnCartUpdateCommand extends ViewCommand<CartItemView> {
        public final Cart cart;

        public DoOnCartUpdateCommand(Cart cart) {
            super("doOnCartUpdate", AddToEndSingleStrategy.class);
            this.cart = cart;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.doOnCartUpdate(cart);
        }
    }

    /**
     * Replays the item whose cart count was last shown.
     */
    public class UpdateCartCountCommand extends ViewCommand<CartItemView> {
        public final CatalogItemModel item;

        public UpdateCartCountCommand(CatalogItemModel item) {
            super("updateCartCount", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(CartItemView mvpController) {
            mvpController.updateCartCount(item);
        }
    }
}
