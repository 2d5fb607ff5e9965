/*
 * Buffers and forwards calls on the order screen's OrderView through Moxy's view-state mechanism:
 * each method wraps its arguments in a nested command, lets the command queue's strategy record
 * it, calls the same method on each attached view, and then lets the strategy finish. The strategy
 * class named in each command constructor decides what a view attaching later is replayed. Most
 * render and show calls keep only their newest command, exit, navigation to tips and several
 * dialogs are delivered once, and showError and showThrowError are never stored. Commands keep
 * argument references as passed and replay them without copying.
 */
package app.order.view;

import app.model.Order;
import app.model.Order.TipsInfo;
import app.model.OsmRoute;
import app.model.OsmRoute.Point2;
import app.model.RouteResponse.RouteType;

import app.checkout3.AppAction;
import app.checkout3.DeliveryMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.model.OrderProductModel;

import view.OrderView;

public class OrderViewState extends MvpViewState<OrderView> implements OrderView {

  @Override
  public void showCafeOnMap(RouteType route, Point2 duration) {
    ShowCafeOnMapCommand command = new ShowCafeOnMapCommand(route, duration);
    // beforeApply comes before the attached-view check so the command is queued even with no view;
    // AddToEndSingleStrategy first removes any older ShowCafeOnMapCommand, so only the newest
    // route and point pair is replayed.
    viewCommands.beforeApply(command);

    // With no view attached the method returns before afterApply; the queued command is delivered
    // when a view attaches.
    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showCafeOnMap(route, duration);
    }
    // afterApply runs only once every attached view has handled the call; for the once-only
    // commands in this class it is the step that removes the command from the queue.
    viewCommands.afterApply(command);
  }

  @Override
  public void showLostPopUp(boolean route) {
    ShowLostPopUpCommand command = new ShowLostPopUpCommand(route);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showLostPopUp(route);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading(boolean route) {
    ShowLoadingCommand command = new ShowLoadingCommand(route);
    // Example: showLoading(true) then showLoading(false) while no view is attached leave only the
    // false command queued, so the attaching view never sees loading switched on.
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showLoading(route);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void renderOrder(Order route, List<OrderProductModel> additionalFlag,
      boolean cartFlag) {
    // The Order and the product list are held by reference, so a replay after a later attach hands
    // the view the same objects with whatever contents they have at that time.
    RenderOrderCommand command = new RenderOrderCommand(route, additionalFlag, cartFlag);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.renderOrder(route, additionalFlag, cartFlag);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void renderGifts(List<OrderProductModel> gifts) {
    // Gift lists queue under their own command class, so a newer renderOrder does not displace the
    // last gift list; both are replayed, in the order of their latest calls.
    RenderGiftsCommand command = new RenderGiftsCommand(gifts);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.renderGifts(gifts);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showMap(boolean gifts) {
    ShowMapCommand command = new ShowMapCommand(gifts);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showMap(gifts);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void exit() {
    // Exit uses OneExecutionStateStrategy: while no view is attached it waits in the queue,
    // reaches the first view that attaches, and is then removed so a later attach does not exit
    // again.
    ExitCommand command = new ExitCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.exit();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void renderToolbarTitle(String gifts) {
    // Only the newest title stays queued for replay.
    RenderToolbarTitleCommand command = new RenderToolbarTitleCommand(gifts);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.renderToolbarTitle(gifts);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void renderStatuses(Order gifts) {
    RenderStatusesCommand command = new RenderStatusesCommand(gifts);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.renderStatuses(gifts);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showError(String gifts) {
    // SkipStrategy means the message reaches only views attached right now; called while detached
    // it is lost and never replayed.
    ShowErrorCommand command = new ShowErrorCommand(gifts);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showError(gifts);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showCancelDialogFinishMessage(int gifts, float errorMessage, String isError,
      boolean route) {
    // All four values travel in one command that runs once, so after the first delivery the finish
    // message is not shown again on a later attach.
    ShowCancelDialogFinishMessageCommand command = new ShowCancelDialogFinishMessageCommand(gifts, errorMessage, isError, route);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showCancelDialogFinishMessage(gifts, errorMessage, isError, route);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showUpdateAppDialog() {
    ShowUpdateAppDialogCommand command = new ShowUpdateAppDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showUpdateAppDialog();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showPushNotificationEnabled() {
    // Like the update-app dialog this runs once, and because OneExecutionStateStrategy appends
    // every call, two calls made while detached queue two commands and the attaching view receives
    // both.
    ShowPushNotificationEnabledCommand command = new ShowPushNotificationEnabledCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showPushNotificationEnabled();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showNotification(AppAction action) {
    // Unlike the dialogs above, the notification keeps only its latest action and stays queued
    // after delivery, so each view that attaches later is shown it again.
    ShowNotificationCommand command = new ShowNotificationCommand(action);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showNotification(action);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showThrowError(Throwable action) {
    // As with showError, the throwable reaches only the views attached at this moment and is not
    // kept.
    ShowThrowErrorCommand command = new ShowThrowErrorCommand(action);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showThrowError(action);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void updateAmountInfo(Float action, Float additionalFlag, Order cartFlag) {
    // The two amounts are boxed Float values, so null can pass through to the view unchanged; only
    // the latest amount command survives in the queue.
    UpdateAmountInfoCommand command = new UpdateAmountInfoCommand(action, additionalFlag, cartFlag);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.updateAmountInfo(action, additionalFlag, cartFlag);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void renderAdditionalProduct(List<DeliveryMode> action) {
    // This render runs once, so unlike renderOrder it is not replayed to a view that attaches
    // after the first delivery; such a view shows the list only if the call is made again.
    RenderAdditionalProductCommand command = new RenderAdditionalProductCommand(action);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.renderAdditionalProduct(action);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void navigateToTips(TipsInfo action, Double theme) {
    // Navigation runs once: queued while detached and removed after the first view handles it, so
    // a later attach does not navigate to tips again.
    NavigateToTipsCommand command = new NavigateToTipsCommand(action, theme);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.navigateToTips(action, theme);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showRoute(OsmRoute action, List<Point2> step,
      RouteType errorMessage) {
    // Route, points and route type are replayed together from one command; a newer showRoute
    // replaces the whole triple, never a single part of it.
    ShowRouteCommand command = new ShowRouteCommand(action, step, errorMessage);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showRoute(action, step, errorMessage);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showBrivoNoImage(boolean action) {
    // Only the latest flag value is kept for replay.
    ShowBrivoNoImageCommand command = new ShowBrivoNoImageCommand(action);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.showBrivoNoImage(action);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void cancelOrder() {
    // cancelOrder uses AddToEndSingleStrategy, so after delivery it stays queued and is applied
    // again to each view that attaches later, unlike exit.
    CancelOrderCommand command = new CancelOrderCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (OrderView view : views) {
      view.cancelOrder();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each nested command captures the arguments of one view call and replays them through apply;
   * the string passed to super is the command's tag and the class passed is its queue strategy.
   */
  public class ShowCafeOnMapCommand extends ViewCommand<OrderView> {
    public final RouteType route;
    public final Point2 duration;

    public ShowCafeOnMapCommand(RouteType route, Point2 duration) {
      super("showCafeOnMap", AddToEndSingleStrategy.class);
      this.route = route;
      this.duration = duration;
    }

    @Override
    public void apply(OrderView view) {
      view.showCafeOnMap(route, duration);
    }
  }

  public class ShowLostPopUpCommand extends ViewCommand<OrderView> {
    public final boolean route;

    public ShowLostPopUpCommand(boolean route) {
      super("showLostPopUp", AddToEndSingleStrategy.class);
      this.route = route;
    }

    @Override
    public void apply(OrderView view) {
      view.showLostPopUp(route);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<OrderView> {
    public final boolean route;

    public ShowLoadingCommand(boolean route) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.route = route;
    }

    @Override
    public void apply(OrderView view) {
      view.showLoading(route);
    }
  }

  public class RenderOrderCommand extends ViewCommand<OrderView> {
    public final Order route;
    public final List<OrderProductModel> additionalFlag;
    public final boolean cartFlag;

    public RenderOrderCommand(Order route, List<OrderProductModel> additionalFlag,
        boolean cartFlag) {
      super("renderOrder", AddToEndSingleStrategy.class);
      this.route = route;
      this.additionalFlag = additionalFlag;
      this.cartFlag = cartFlag;
    }

    @Override
    public void apply(OrderView view) {
      view.renderOrder(route, additionalFlag, cartFlag);
    }
  }

  public class RenderGiftsCommand extends ViewCommand<OrderView> {
    public final List<OrderProductModel> gifts;

    public RenderGiftsCommand(List<OrderProductModel> gifts) {
      super("renderGifts", AddToEndSingleStrategy.class);
      this.gifts = gifts;
    }

    @Override
    public void apply(OrderView view) {
      view.renderGifts(gifts);
    }
  }

  public class ShowMapCommand extends ViewCommand<OrderView> {
    public final boolean gifts;

    public ShowMapCommand(boolean gifts) {
      super("showMap", AddToEndSingleStrategy.class);
      this.gifts = gifts;
    }

    @Override
    public void apply(OrderView view) {
      view.showMap(gifts);
    }
  }

  public class ExitCommand extends ViewCommand<OrderView> {
    public ExitCommand() {
      super("exit", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OrderView view) {
      view.exit();
    }
  }

  public class RenderToolbarTitleCommand extends ViewCommand<OrderView> {
    public final String gifts;

    public RenderToolbarTitleCommand(String gifts) {
      super("renderToolbarTitle", AddToEndSingleStrategy.class);
      this.gifts = gifts;
    }

    @Override
    public void apply(OrderView view) {
      view.renderToolbarTitle(gifts);
    }
  }

  public class RenderStatusesCommand extends ViewCommand<OrderView> {
    public final Order gifts;

    public RenderStatusesCommand(Order gifts) {
      super("renderStatuses", AddToEndSingleStrategy.class);
      this.gifts = gifts;
    }

    @Override
    public void apply(OrderView view) {
      view.renderStatuses(gifts);
    }
  }

  /**
   * The fields here live only for the immediate delivery, since SkipStrategy never adds this
   * command to the queue.
   */
  public class ShowErrorCommand extends ViewCommand<OrderView> {
    public final String gifts;

    public ShowErrorCommand(String gifts) {
      super("showError", SkipStrategy.class);
      this.gifts = gifts;
    }

    @Override
    public void apply(OrderView view) {
      view.showError(gifts);
    }
  }

  /**
   * Values are stored exactly as passed, so the once-only replay shows the same number, amount,
   * text and flag as the original call.
   */
  public class ShowCancelDialogFinishMessageCommand extends ViewCommand<OrderView> {
    public final int gifts;
    public final float errorMessage;
    public final String isError;
    public final boolean route;

    public ShowCancelDialogFinishMessageCommand(int gifts, float errorMessage, String isError,
        boolean route) {
      super("showCancelDialogFinishMessage", OneExecutionStateStrategy.class);
      this.gifts = gifts;
      this.errorMessage = errorMessage;
      this.isError = isError;
      this.route = route;
    }

    @Override
    public void apply(OrderView view) {
      view.showCancelDialogFinishMessage(gifts, errorMessage, isError, route);
    }
  }

  public class ShowUpdateAppDialogCommand extends ViewCommand<OrderView> {
    public ShowUpdateAppDialogCommand() {
      super("showUpdateAppDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OrderView view) {
      view.showUpdateAppDialog();
    }
  }

  public class ShowPushNotificationEnabledCommand extends ViewCommand<OrderView> {
    public ShowPushNotificationEnabledCommand() {
      super("showPushNotificationEnabled", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OrderView view) {
      view.showPushNotificationEnabled();
    }
  }

  public class ShowNotificationCommand extends ViewCommand<OrderView> {
    public final AppAction action;

    public ShowNotificationCommand(AppAction action) {
      super("showNotification", AddToEndSingleStrategy.class);
      this.action = action;
    }

    @Override
    public void apply(OrderView view) {
      view.showNotification(action);
    }
  }

  public class ShowThrowErrorCommand extends ViewCommand<OrderView> {
    public final Throwable action;

    public ShowThrowErrorCommand(Throwable action) {
      super("showThrowError", SkipStrategy.class);
      this.action = action;
    }

    @Override
    public void apply(OrderView view) {
      view.showThrowError(action);
    }
  }

  public class UpdateAmountInfoCommand extends ViewCommand<OrderView> {
    public final Float action;
    public final Float additionalFlag;
    public final Order cartFlag;

    public UpdateAmountInfoCommand(Float action, Float additionalFlag, Order cartFlag) {
      super("updateAmountInfo", AddToEndSingleStrategy.class);
      this.action = action;
      this.additionalFlag = additionalFlag;
      this.cartFlag = cartFlag;
    }

    @Override
    public void apply(OrderView view) {
      view.updateAmountInfo(action, additionalFlag, cartFlag);
    }
  }

  public class RenderAdditionalProductCommand extends ViewCommand<OrderView> {
    public final List<DeliveryMode> action;

    public RenderAdditionalProductCommand(List<DeliveryMode> action) {
      super("renderAdditionalProduct", OneExecutionStateStrategy.class);
      this.action = action;
    }

    @Override
    public void apply(OrderView view) {
      view.renderAdditionalProduct(action);
    }
  }

  public class NavigateToTipsCommand extends ViewCommand<OrderView> {
    public final TipsInfo action;
    public final Double theme;

    public NavigateToTipsCommand(TipsInfo action, Double theme) {
      super("navigateToTips", OneExecutionStateStrategy.class);
      this.action = action;
      this.theme = theme;
    }

    @Override
    public void apply(OrderView view) {
      view.navigateToTips(action, theme);
    }
  }

  public class ShowRouteCommand extends ViewCommand<OrderView> {
    public final OsmRoute action;
    public final List<Point2> step;
    public final RouteType errorMessage;

    public ShowRouteCommand(OsmRoute action, List<Point2> step, RouteType errorMessage) {
      super("showRoute", AddToEndSingleStrategy.class);
      this.action = action;
      this.step = step;
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(OrderView view) {
      view.showRoute(action, step, errorMessage);
    }
  }

  public class ShowBrivoNoImageCommand extends ViewCommand<OrderView> {
    public final boolean action;

    public ShowBrivoNoImageCommand(boolean action) {
      super("showBrivoNoImage", AddToEndSingleStrategy.class);
      this.action = action;
    }

    @Override
    public void apply(OrderView view) {
      view.showBrivoNoImage(action);
    }
  }

  /**
   * Carries no arguments; its queue slot holds at most one cancel command because each new call
   * replaces the previous one.
   */
  public class CancelOrderCommand extends ViewCommand<OrderView> {
    public CancelOrderCommand() {
      super("cancelOrder", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(OrderView view) {
      view.cancelOrder();
    }
  }
}
