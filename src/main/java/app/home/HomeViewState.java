/*
 * Records and forwards every CatalogScreenView call, so a presenter can talk to a view that may be
 * detached or recreated. Each method wraps its arguments in a command and lets
 * viewCommands.beforeApply file it in the replay queue according to the command's strategy. It
 * returns early when no view is attached; otherwise it calls the same method on every attached
 * view and then runs viewCommands.afterApply. Each command's apply repeats the original call,
 * which is how queued commands reach a view that attaches later; commands keep the caller's
 * argument references as given.
 */
package app.home;

import app.catalog.model.MainCatalogAdapterModel;
import app.model.Cart;
import app.model.DeliveryType.Type;
import app.model.Order;
import app.model.OrderInfo;
import app.model.PromoPage;

import app.delivery.DeliveryInfoHelper;

import app.data.BonusesInfo;
import ru.obterel.android.model.catalog.CatalogItems.Category;

import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class HomeViewState extends MvpViewState<CatalogScreenView> implements CatalogScreenView {
  /**
   * Goes through ShowChangeDeliveryDialogCommand, whose OneExecutionStateStrategy keeps it queued
   * only until a view has received it.
   */
  @Override
  public void selectDeliveryType(Type deliveryType) {
    HomeViewState.ShowChangeDeliveryDialogCommand command = new HomeViewState.ShowChangeDeliveryDialogCommand(deliveryType);
    // Must run before the view check, because this is what puts the command in the queue when
    // nothing is attached, so the call is not lost.
    this.viewCommands.beforeApply(command);
    // Returning here also skips afterApply, so a once-only command stays queued and is applied
    // when a view attaches, then dropped.
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    // views holds every view currently attached to this state; each one gets the live call.
    for (CatalogScreenView view : views) {
      view.selectDeliveryType(deliveryType);
    }
    // Lets the strategy clean up after delivery; for this once-only command it removes the entry,
    // so a view attaching later does not get the dialog again.
    this.viewCommands.afterApply(command);
  }

  /**
   * SubmitCatalogCommand uses AddToEndSingleStrategy, so only the newest catalog list is kept for
   * replay; two calls with no view leave just the second list, and a view attaching later receives
   * that one.
   */
  @Override
  public void showCatalog(List<MainCatalogAdapterModel> items) {
    HomeViewState.SubmitCatalogCommand command = new HomeViewState.SubmitCatalogCommand(items);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showCatalog(items);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The stories list and the isLoading flag are replayed together through SubmitStoriesCommand; a
   * newer call replaces the stored pair.
   */
  @Override
  public void showStories(List<PromoPage> items, boolean isLoading) {
    HomeViewState.SubmitStoriesCommand command = new HomeViewState.SubmitStoriesCommand(items, isLoading);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showStories(items, isLoading);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Travels as UpdateBonusesViewCommand; the latest BonusesInfo passed is the one a reattached
   * view receives.
   */
  @Override
  public void showCatalogModel(BonusesInfo bonuses) {
    HomeViewState.UpdateBonusesViewCommand command = new HomeViewState.UpdateBonusesViewCommand(bonuses);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showCatalogModel(bonuses);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Sent as ShowMapCommand with a once-only strategy, so a view attaching later gets it only if no
   * view had received it yet.
   */
  @Override
  public void showPreselectedType(Type deliveryType) {
    HomeViewState.ShowMapCommand command = new HomeViewState.ShowMapCommand(deliveryType);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showPreselectedType(deliveryType);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The two strings go into SubmitDeliveryAddressCommand as addressLine and apartment in the same
   * order, and only the latest pair is kept for replay.
   */
  @Override
  public void showAddress(String address, String addressType) {
    HomeViewState.SubmitDeliveryAddressCommand command = new HomeViewState.SubmitDeliveryAddressCommand(address, addressType);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showAddress(address, addressType);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The latest category list is kept by SubmitCategoriesCommand; the list reference itself is
   * stored, so changes made to it after this call show up in a later replay.
   */
  @Override
  public void showCategories(List<Category> categories) {
    HomeViewState.SubmitCategoriesCommand command = new HomeViewState.SubmitCategoriesCommand(categories);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showCategories(categories);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Example: showProgress(true) then showProgress(false) while detached leaves only the false
   * command queued, so the attaching view is told to hide progress.
   */
  @Override
  public void showProgress(boolean value) {
    HomeViewState.ShowShimmerCommand command = new HomeViewState.ShowShimmerCommand(value);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showProgress(value);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Both Integer indexes pass through unchanged, null included, and ShowInitialScrollCommand is
   * kept only until its first delivery.
   */
  @Override
  public void openProduct(Integer groupIndex, Integer childIndex) {
    HomeViewState.ShowInitialScrollCommand command = new HomeViewState.ShowInitialScrollCommand(groupIndex, childIndex);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.openProduct(groupIndex, childIndex);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Only the newest Cart passed here is retained for replay, through UpdateCartInfoCommand.
   */
  @Override
  public void showCart(Cart cartInfo) {
    HomeViewState.UpdateCartInfoCommand command = new HomeViewState.UpdateCartInfoCommand(cartInfo);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showCart(cartInfo);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The city and the newLocation flag become address and needsConfirmation on
   * ShowAddressCheckDialogCommand, delivered once.
   */
  @Override
  public void showCity(String deliveryCity, boolean newLocation) {
    HomeViewState.ShowAddressCheckDialogCommand command = new HomeViewState.ShowAddressCheckDialogCommand(deliveryCity, newLocation);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showCity(deliveryCity, newLocation);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Carries no arguments; the queued ShowUpdateAppDialogCommand only remembers that showEmptyState
   * is still owed to the next view.
   */
  @Override
  public void showEmptyState() {
    HomeViewState.ShowUpdateAppDialogCommand command = new HomeViewState.ShowUpdateAppDialogCommand();
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showEmptyState();
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * SubmitCurrentOrdersCommand keeps the latest order list for any view that attaches later.
   */
  @Override
  public void showOrders(List<Order> orders) {
    HomeViewState.SubmitCurrentOrdersCommand command = new HomeViewState.SubmitCurrentOrdersCommand(orders);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showOrders(orders);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Unlike showProgress, this flag uses a once-only command, so a view attaching after delivery is
   * not told the blocking state.
   */
  @Override
  public void showBlockingProgress(boolean visible) {
    HomeViewState.ShowLocationBubbleCommand command = new HomeViewState.ShowLocationBubbleCommand(visible);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showBlockingProgress(visible);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Uses AddToEndSingleStrategy, so the last throwable stays queued and is replayed to each view
   * that attaches, unlike handleError.
   */
  @Override
  public void showThrowable(Throwable e) {
    HomeViewState.ShowConnectionErrorCommand command = new HomeViewState.ShowConnectionErrorCommand(e);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showThrowable(e);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The latest visibility flag is kept in UpdateTopDishesVisibilityCommand and reapplied to views
   * that attach later.
   */
  @Override
  public void setBottomBarVisible(boolean isVisible) {
    HomeViewState.UpdateTopDishesVisibilityCommand command = new HomeViewState.UpdateTopDishesVisibilityCommand(isVisible);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.setBottomBarVisible(isVisible);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * InitDeliveryInfoCommand keeps the newest DeliveryInfoHelper reference for replay.
   */
  @Override
  public void showDeliveryInfo(DeliveryInfoHelper deliveryState) {
    HomeViewState.InitDeliveryInfoCommand command = new HomeViewState.InitDeliveryInfoCommand(deliveryState);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showDeliveryInfo(deliveryState);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The items array is stored by reference in ShowStorieFragmentCommand, so writes to it while
   * delivery is still pending change what the view receives.
   */
  @Override
  public void openPage(int pageIndex, int[] items) {
    HomeViewState.ShowStorieFragmentCommand command = new HomeViewState.ShowStorieFragmentCommand(pageIndex, items);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.openPage(pageIndex, items);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * ShowThrowErrorCommand uses SkipStrategy and is never queued: with no view attached the error
   * is dropped, and no later view sees it.
   */
  @Override
  public void handleError(Throwable throwable) {
    HomeViewState.ShowThrowErrorCommand command = new HomeViewState.ShowThrowErrorCommand(throwable);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.handleError(throwable);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Also SkipStrategy: all six arguments reach only the views attached right now and are not kept
   * for replay.
   */
  @Override
  public void showDeliveryTime(Type deliveryType, List<? extends Type> allDeliveryTypes, Date dateFrom, Date dateTo, Integer deliveryPrice, String selected) {
    HomeViewState.ShowDeliveryInfoDialogCommand command = new HomeViewState.ShowDeliveryInfoDialogCommand(deliveryType, allDeliveryTypes, dateFrom, dateTo, deliveryPrice, selected);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showDeliveryTime(deliveryType, allDeliveryTypes, dateFrom, dateTo, deliveryPrice, selected);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * The OrderInfo is held in ShowRateLastOrderDialogCommand until a view has been given it.
   */
  @Override
  public void showScore(OrderInfo order) {
    HomeViewState.ShowRateLastOrderDialogCommand command = new HomeViewState.ShowRateLastOrderDialogCommand(order);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showScore(order);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Goes through ShowUpdateBannerCommand, whose newest flag is replayed to views that attach
   * later.
   */
  @Override
  public void setCartButtonVisible(boolean needed) {
    HomeViewState.ShowUpdateBannerCommand command = new HomeViewState.ShowUpdateBannerCommand(needed);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.setCartButtonVisible(needed);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * bonusId and points map to giftId and bonusPoints and are delivered once, through
   * ShowGiftForRegistrationDialogCommand.
   */
  @Override
  public void showBonuses(int bonusId, int points) {
    HomeViewState.ShowGiftForRegistrationDialogCommand command = new HomeViewState.ShowGiftForRegistrationDialogCommand(bonusId, points);
    this.viewCommands.beforeApply(command);
    if (HomeViewState.this.hasNotView()) {
      return ;
    }
    for (CatalogScreenView view : views) {
      view.showBonuses(bonusId, points);
    }
    this.viewCommands.afterApply(command);
  }

  /**
   * Replays showDeliveryTime; fields map deliveryType to deliveryAddress, allDeliveryTypes to
   * deliveryItems, deliveryPrice to count and selected to title, and apply passes them back in the
   * original argument order.
   */
  public class ShowDeliveryInfoDialogCommand extends ViewCommand<CatalogScreenView> {
    public final Type deliveryAddress;

    public final List<? extends Type> deliveryItems;

    public final Date fromDate;

    public final Date toDate;

    public final Integer count;

    public final String title;

    public ShowDeliveryInfoDialogCommand(
        Type deliveryType,
        List<? extends Type> allDeliveryTypes,
        Date dateFrom, Date dateTo,
        Integer deliveryPrice, String selected) {
      super("showDeliveryInfoDialog", SkipStrategy.class);
      this.deliveryAddress = deliveryType;
      this.deliveryItems = allDeliveryTypes;
      this.fromDate = dateFrom;
      this.toDate = dateTo;
      this.count = deliveryPrice;
      this.title = selected;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showDeliveryTime(deliveryAddress, deliveryItems, fromDate, toDate, count, title);
    }
  }

  /**
   * Replays showCity with the stored city and flag.
   */
  public class ShowAddressCheckDialogCommand extends ViewCommand<CatalogScreenView> {
    public final String address;

    public final boolean needsConfirmation;

    public ShowAddressCheckDialogCommand(String deliveryCity,
        boolean newLocation) {
      super("showAddressCheckDialog", OneExecutionStateStrategy.class);
      this.address = deliveryCity;
      this.needsConfirmation = newLocation;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showCity(address, needsConfirmation);
    }
  }

  /**
   * Holds no state; apply just calls showEmptyState.
   */
  public class ShowUpdateAppDialogCommand extends ViewCommand<CatalogScreenView> {
    public ShowUpdateAppDialogCommand() {
      super("showUpdateAppDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showEmptyState();
    }
  }

  /**
   * Replays showScore with the stored OrderInfo.
   */
  public class ShowRateLastOrderDialogCommand extends ViewCommand<CatalogScreenView> {
    public final OrderInfo lastOrder;

    public ShowRateLastOrderDialogCommand(OrderInfo order) {
      super("showRateLastOrderDialog", OneExecutionStateStrategy.class);
      this.lastOrder = order;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showScore(lastOrder);
    }
  }

  /**
   * Replays openPage; storyIndex holds the page index and storyIds the same array the caller
   * passed.
   */
  public class ShowStorieFragmentCommand extends ViewCommand<CatalogScreenView> {
    public final int storyIndex;

    public final int[] storyIds;

    public ShowStorieFragmentCommand(int pageIndex, int[] items) {
      super("showStorieFragment", OneExecutionStateStrategy.class);
      this.storyIndex = pageIndex;
      this.storyIds = items;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.openPage(storyIndex, storyIds);
    }
  }

  /**
   * Replays showBonuses with the stored id and point count.
   */
  public class ShowGiftForRegistrationDialogCommand extends ViewCommand<CatalogScreenView> {
    public final int giftId;

    public final int bonusPoints;

    public ShowGiftForRegistrationDialogCommand(int bonusId, int points) {
      super("showGiftForRegistrationDialog", OneExecutionStateStrategy.class);
      this.giftId = bonusId;
      this.bonusPoints = points;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showBonuses(giftId, bonusPoints);
    }
  }

  /**
   * Replays showCatalogModel with the stored bonuses.
   */
  public class UpdateBonusesViewCommand extends ViewCommand<CatalogScreenView> {
    public final BonusesInfo bonuses;

    public UpdateBonusesViewCommand(BonusesInfo bonuses) {
      super("updateBonusesView", AddToEndSingleStrategy.class);
      this.bonuses = bonuses;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showCatalogModel(bonuses);
    }
  }

  /**
   * Replays openProduct; fromPosition holds groupIndex and toPosition holds childIndex.
   */
  public class ShowInitialScrollCommand extends ViewCommand<CatalogScreenView> {
    public final Integer fromPosition;

    public final Integer toPosition;

    public ShowInitialScrollCommand(Integer groupIndex, Integer childIndex) {
      super("showInitialScroll", OneExecutionStateStrategy.class);
      this.fromPosition = groupIndex;
      this.toPosition = childIndex;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.openProduct(fromPosition, toPosition);
    }
  }

  /**
   * Replays showCatalog with the stored list.
   */
  public class SubmitCatalogCommand extends ViewCommand<CatalogScreenView> {
    public final List<MainCatalogAdapterModel> items;

    public SubmitCatalogCommand(List<MainCatalogAdapterModel> items) {
      super("submitCatalog", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showCatalog(items);
    }
  }

  /**
   * Replays showCategories with the stored list.
   */
  public class SubmitCategoriesCommand extends ViewCommand<CatalogScreenView> {
    public final List<Category> categories;

    public SubmitCategoriesCommand(List<Category> categories) {
      super("submitCategories", AddToEndSingleStrategy.class);
      this.categories = categories;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showCategories(categories);
    }
  }

  /**
   * Replays showStories; hasMore holds the isLoading argument.
   */
  public class SubmitStoriesCommand extends ViewCommand<CatalogScreenView> {
    public final List<PromoPage> stories;

    public final boolean hasMore;

    public SubmitStoriesCommand(List<PromoPage> items, boolean isLoading) {
      super("submitStories", AddToEndSingleStrategy.class);
      this.stories = items;
      this.hasMore = isLoading;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showStories(stories, hasMore);
    }
  }

  /**
   * Replays showOrders with the stored list.
   */
  public class SubmitCurrentOrdersCommand extends ViewCommand<CatalogScreenView> {
    public final List<Order> orders;

    public SubmitCurrentOrdersCommand(List<Order> orders) {
      super("submitCurrentOrders", AddToEndSingleStrategy.class);
      this.orders = orders;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showOrders(orders);
    }
  }

  /**
   * Replays showCart with the stored Cart.
   */
  public class UpdateCartInfoCommand extends ViewCommand<CatalogScreenView> {
    public final Cart cartInfo;

    public UpdateCartInfoCommand(Cart cartInfo) {
      super("updateCartInfo", AddToEndSingleStrategy.class);
      this.cartInfo = cartInfo;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showCart(cartInfo);
    }
  }

  /**
   * Replays showDeliveryInfo with the stored helper.
   */
  public class InitDeliveryInfoCommand extends ViewCommand<CatalogScreenView> {
    public final DeliveryInfoHelper deliveryState;

    public InitDeliveryInfoCommand(DeliveryInfoHelper deliveryState) {
      super("initDeliveryInfo", AddToEndSingleStrategy.class);
      this.deliveryState = deliveryState;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showDeliveryInfo(deliveryState);
    }
  }

  /**
   * Replays showAddress; apartment holds the addressType argument.
   */
  public class SubmitDeliveryAddressCommand extends ViewCommand<CatalogScreenView> {
    public final String addressLine;

    public final String apartment;

    public SubmitDeliveryAddressCommand(String address, String addressType) {
      super("submitDeliveryAddress", AddToEndSingleStrategy.class);
      this.addressLine = address;
      this.apartment = addressType;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showAddress(addressLine, apartment);
    }
  }

  /**
   * Replays showBlockingProgress with the stored flag.
   */
  public class ShowLocationBubbleCommand extends ViewCommand<CatalogScreenView> {
    public final boolean visible;

    public ShowLocationBubbleCommand(boolean visible) {
      super("showLocationBubble", OneExecutionStateStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showBlockingProgress(visible);
    }
  }

  /**
   * Replays showProgress; shown is the progress flag.
   */
  public class ShowShimmerCommand extends ViewCommand<CatalogScreenView> {
    public final boolean shown;

    public ShowShimmerCommand(boolean isShown) {
      super("showShimmer", AddToEndSingleStrategy.class);
      this.shown = isShown;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showProgress(shown);
    }
  }

  /**
   * Replays selectDeliveryType; deliveryAddress holds the delivery Type.
   */
  public class ShowChangeDeliveryDialogCommand extends ViewCommand<CatalogScreenView> {
    public final Type deliveryAddress;

    public ShowChangeDeliveryDialogCommand(Type deliveryType) {
      super("showChangeDeliveryDialog", OneExecutionStateStrategy.class);
      this.deliveryAddress = deliveryType;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.selectDeliveryType(deliveryAddress);
    }
  }

  /**
   * Replays showPreselectedType; deliveryAddress holds the delivery Type.
   */
  public class ShowMapCommand extends ViewCommand<CatalogScreenView> {
    public final Type deliveryAddress;

    public ShowMapCommand(Type deliveryType) {
      super("showMap", OneExecutionStateStrategy.class);
      this.deliveryAddress = deliveryType;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showPreselectedType(deliveryAddress);
    }
  }

  /**
   * Replays setBottomBarVisible with the stored flag.
   */
  public class UpdateTopDishesVisibilityCommand extends ViewCommand<CatalogScreenView> {
    public final boolean visible;

    public UpdateTopDishesVisibilityCommand(boolean isVisible) {
      super("updateTopDishesVisibility", AddToEndSingleStrategy.class);
      this.visible = isVisible;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.setBottomBarVisible(visible);
    }
  }

  /**
   * Replays setCartButtonVisible; required holds the needed flag.
   */
  public class ShowUpdateBannerCommand extends ViewCommand<CatalogScreenView> {
    public final boolean required;

    public ShowUpdateBannerCommand(boolean needed) {
      super("showUpdateBanner", AddToEndSingleStrategy.class);
      this.required = needed;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.setCartButtonVisible(required);
    }
  }

  /**
   * Replays handleError with the stored throwable.
   */
  public class ShowThrowErrorCommand extends ViewCommand<CatalogScreenView> {
    public final Throwable error;

    public ShowThrowErrorCommand(Throwable throwable) {
      super("showThrowError", SkipStrategy.class);
      this.error = throwable;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.handleError(error);
    }
  }

  /**
   * Replays showThrowable; since it is queued, its throwable reference is held until a newer one
   * replaces it.
   */
  public class ShowConnectionErrorCommand extends ViewCommand<CatalogScreenView> {
    public final Throwable error;

    public ShowConnectionErrorCommand(Throwable e) {
      super("showConnectionError", AddToEndSingleStrategy.class);
      this.error = e;
    }

    @Override
    public void apply(CatalogScreenView view) {
      view.showThrowable(error);
    }
  }
}
