/*
 * Moxy view state for OrderDetailsView. Each view method builds a command holding its arguments,
 * passes it to viewCommands.beforeApply, forwards the call to every attached view, then calls
 * afterApply. The commands let the state replay calls to views that attach later, as their
 * strategies decide: AddToEndSingleStrategy keeps the latest command per tag,
 * OneExecutionStateStrategy delivers once, and SkipStrategy stores nothing. The three methods at
 * the top route other interface names onto these commands.
 */
package order.view;

import java.util.List;

import app.checkout3.DeliveryMode;
import app.model.Order;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.model.OrderProductModel;

public class FinishedOrderViewState extends MvpViewState<OrderDetailsView> implements OrderDetailsView {
  // The presenter's names for the commands below
  @Override
  public void showLoading() {
    // The no-argument showLoading sends an ExitCommand. Attached views get exit(), and if none is
    // attached, one exit waits for the next view.
    exit();
  }

  @Override
  public void setLoading(boolean value) {
    // Goes through showLoading(boolean), so the flag is stored as a ShowLoadingCommand rather than
    // only forwarded.
    showLoading(value);
  }

  @Override
  public void handleError(Throwable e) {
    // Goes through showThrowError, so the throwable reaches only views attached right now, because
    // SkipStrategy keeps no copy.
    showThrowError(e);
  }


  /**
   * Holds the loading flag. A newer call with the same tag replaces it, so after true then false,
   * a view attaching later sees only false.
   */
  public class ShowLoadingCommand extends ViewCommand<OrderDetailsView> {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showLoading(this.loading);
    }
  }

  /**
   * Tagged showCanceledOrderInfo but applied as showOrderUpdated. Since a newer command with the
   * same tag replaces the old one, the queue keeps at most one and replays it on attach.
   */
  public class ShowCanceledOrderInfoCommand extends ViewCommand<OrderDetailsView> {
    public ShowCanceledOrderInfoCommand() {
      super("showCanceledOrderInfo", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showOrderUpdated();
    }
  }

  /**
   * Applied as showRating. The order id and rating are delivered once and then removed, so a view
   * attaching afterwards does not receive the rating call again.
   */
  public class ShowRatingOrderFragmentCommand extends ViewCommand<OrderDetailsView> {
    public final int mOrderId;
    public final float rating;

    public ShowRatingOrderFragmentCommand(int orderId, float rating) {
      super("showRatingOrderFragment", OneExecutionStateStrategy.class);
      this.mOrderId = orderId;
      this.rating = rating;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showRating(this.mOrderId, this.rating);
    }
  }

  /**
   * Never queued, so a view that attaches after the error gets nothing. The tag and the applied
   * method are both showThrowError.
   */
  public class ShowThrowErrorCommand extends ViewCommand<OrderDetailsView> {
    public final Throwable throwable;

    public ShowThrowErrorCommand(Throwable throwable) {
      super("showThrowError", SkipStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showThrowError(this.throwable);
    }
  }

  /**
   * Carries the four arguments of showOrderCanceled. The one-execution strategy removes it once
   * applied, so views attaching later do not see it again.
   */
  public class ShowCancelDialogFinishMessageCommand extends ViewCommand<OrderDetailsView> {
    public final int cancelReason;
    public final float minOrderSum;
    public final String orderMessage;
    public final boolean success;

    public ShowCancelDialogFinishMessageCommand(int cancelReason, float minOrderSum, String orderMessage, boolean success) {
      super("showCancelDialogFinishMessage", OneExecutionStateStrategy.class);
      this.cancelReason = cancelReason;
      this.minOrderSum = minOrderSum;
      this.orderMessage = orderMessage;
      this.success = success;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showOrderCanceled(this.cancelReason, this.minOrderSum, this.orderMessage, this.success);
    }
  }

  /**
   * Stores the order with its products. A later showOrderData replaces this pair, so replay
   * restores only the latest order.
   */
  public class RenderOrderCommand extends ViewCommand<OrderDetailsView> {
    public final Order order;
    public final List<OrderProductModel> products;

    public RenderOrderCommand(Order order, List<OrderProductModel> products) {
      super("renderOrder", AddToEndSingleStrategy.class);
      this.order = order;
      this.products = products;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showOrderData(this.order, this.products);
    }
  }

  /**
   * Tagged renderGiftProducts and applied as showProducts. Its tag differs from renderOrder, so
   * both product lists stay side by side in the queue.
   */
  public class RenderGiftProductsCommand extends ViewCommand<OrderDetailsView> {
    public final List<OrderProductModel> products;

    public RenderGiftProductsCommand(List<OrderProductModel> products) {
      super("renderGiftProducts", AddToEndSingleStrategy.class);
      this.products = products;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showProducts(this.products);
    }
  }

  /**
   * Applied as showAdditionals; only the latest list of DeliveryMode entries is replayed.
   */
  public class SubmitAdditionalsCommand extends ViewCommand<OrderDetailsView> {
    public final List<DeliveryMode> additionals;

    public SubmitAdditionalsCommand(List<DeliveryMode> additionals) {
      super("submitAdditionals", AddToEndSingleStrategy.class);
      this.additionals = additionals;
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.showAdditionals(this.additionals);
    }
  }

  public class ExitCommand extends ViewCommand<OrderDetailsView> {
    public ExitCommand() {
      super("exit", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(OrderDetailsView view) {
      view.exit();
    }
  }

  @Override
  public void exit() {
    ExitCommand exitCommand = new ExitCommand();
    viewCommands.beforeApply(exitCommand);
    // beforeApply already queued the command, so returning here still leaves it for the next view;
    // afterApply is skipped because nothing was shown.
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.exit();
    }

    // Lets the strategy remove the delivered one-time command, so views attaching later do not
    // exit again.
    viewCommands.afterApply(exitCommand);
  }

  @Override
  public void showOrderCanceled(int cancelReason, float minOrderSum, String orderMessage, boolean success) {
    ShowCancelDialogFinishMessageCommand com = new ShowCancelDialogFinishMessageCommand(cancelReason, minOrderSum, orderMessage, success);
    viewCommands.beforeApply(com);
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : this.views) {
      view.showOrderCanceled(cancelReason, minOrderSum, orderMessage, success);
    }

    this.viewCommands.afterApply(com);
  }

  @Override
  public void showOrderData(Order order, List<OrderProductModel> products) {
    RenderOrderCommand command = new RenderOrderCommand(order, products);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showOrderData(order, products);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading(boolean loading) {
    ShowLoadingCommand sl = new ShowLoadingCommand(loading);
    viewCommands.beforeApply(sl);
    // With no view the flag is still stored, so showLoading(true) called before any view attaches
    // is applied as true when one does.
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showLoading(loading);
    }

    viewCommands.afterApply(sl);
  }

  @Override
  public void showRating(int orderId, float rating) {
    ShowRatingOrderFragmentCommand command = new ShowRatingOrderFragmentCommand(orderId, rating);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showRating(orderId, rating);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void showThrowError(Throwable throwable) {
    ShowThrowErrorCommand command = new ShowThrowErrorCommand(throwable);
    viewCommands.beforeApply(command);

    // With no view the error is dropped, because SkipStrategy stored nothing in beforeApply.
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showThrowError(throwable);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showOrderUpdated() {
    ShowCanceledOrderInfoCommand command = new ShowCanceledOrderInfoCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showOrderUpdated();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProducts(List<OrderProductModel> products) {
    RenderGiftProductsCommand command = new RenderGiftProductsCommand(products);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showProducts(products);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showAdditionals(List<DeliveryMode> additionals) {
    SubmitAdditionalsCommand command = new SubmitAdditionalsCommand(additionals);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OrderDetailsView view : views) {
      view.showAdditionals(additionals);
    }

    viewCommands.afterApply(command);
  }
}
