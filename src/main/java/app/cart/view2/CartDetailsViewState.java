/*
 * Records each CartDetailsView call as a Moxy ViewCommand and forwards it to every attached view,
 * so a call made while no view is attached can be replayed later. Every interface method follows
 * the same steps. It builds a command that holds its arguments and passes it to
 * viewCommands.beforeApply, so the command's strategy updates the replay queue. It stops there if
 * no view is attached; otherwise it calls the same method on each view and then afterApply.
 * AddToEndSingleStrategy commands keep only the latest value, OneExecutionStateStrategy commands
 * run once, and SkipStrategy commands are never queued. Which view method a command replays is set
 * by its apply, not by its class name.
 */
package app.cart.view2;

import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.checkout3.PaymentMethodItem;
import app.model.Cart;
import app.model.Compensation;
import app.model.DeliveryType;
import ru.obterel.android.feature.cart.details.view_components.CartDetailsAddress;
import ru.obterel.android.model.PaymentTypeModel;

public class CartDetailsViewState extends MvpViewState<CartDetailsView> implements
    CartDetailsView {
  /**
   * Uses a one-shot command. When a view is attached it runs now and afterApply removes it from
   * the queue. When none is attached, it stays queued and runs once on the next attach.
   */
  @Override
  public void showCheckoutDone() {

    ShowConfirmIngredientChangeDialogCommand showConfirmIngredientChangeDialog1Command = new ShowConfirmIngredientChangeDialogCommand();
    viewCommands.beforeApply(showConfirmIngredientChangeDialog1Command);

    // Returning before afterApply is what keeps a one-shot command queued for the next attach. A
    // SkipStrategy command was never queued, so on this path it is simply lost.
    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showCheckoutDone();
    }

    viewCommands.afterApply(showConfirmIngredientChangeDialog1Command);
  }

  @Override
  public void showDeliveryTime(Date from, Date to, boolean available, String selectedTime) {

    // The command stores the four arguments as fields, and apply passes them back in the same
    // order. Replay therefore calls showDeliveryTime(from, to, available, selectedTime) with the
    // original values.
    ShowSelectTimeDialogCommand showSelectTimeDialogCommand = new ShowSelectTimeDialogCommand(
            from, to, available, selectedTime);
    viewCommands.beforeApply(showSelectTimeDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showDeliveryTime(from, to, available, selectedTime);
    }

    viewCommands.afterApply(showSelectTimeDialogCommand);
  }

  /**
   * Latest-value state: beforeApply removes any earlier ChangeEnablingSubmitBtnCommand before
   * adding this one. Example: setCheckoutEnabled(false) then setCheckoutEnabled(true) while
   * detached leaves one command with enabled = true, so the next view sees only true.
   */
  @Override
  public void setCheckoutEnabled(boolean available) {

    ChangeEnablingSubmitBtnCommand changeEnablingSubmitBtnCommand = new ChangeEnablingSubmitBtnCommand(
            available);
    viewCommands.beforeApply(changeEnablingSubmitBtnCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.setCheckoutEnabled(available);
    }

    viewCommands.afterApply(changeEnablingSubmitBtnCommand);
  }

  /**
   * One-shot: ShowInvalidAddressInfoErrorCommand replays showPaymentError once, then it is dropped
   * from the queue.
   */
  @Override
  public void showPaymentError() {

    ShowInvalidAddressInfoErrorCommand showInvalidAddressInfoErrorCommand = new ShowInvalidAddressInfoErrorCommand();
    viewCommands.beforeApply(showInvalidAddressInfoErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentError();
    }

    viewCommands.afterApply(showInvalidAddressInfoErrorCommand);
  }

  /**
   * One-shot through ShowEmptyAddressErrorCommand, so a view that attaches after the call still
   * gets showCartEmpty, but only once.
   */
  @Override
  public void showCartEmpty() {

    ShowEmptyAddressErrorCommand showEmptyAddressErrorCommand = new ShowEmptyAddressErrorCommand();
    viewCommands.beforeApply(showEmptyAddressErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showCartEmpty();
    }

    viewCommands.afterApply(showEmptyAddressErrorCommand);
  }

  /**
   * This call is one-shot through ShowSelfFasterThanDeliveryCommand, unlike setLoading, which
   * keeps its flag as state. A view gets it once, and a later reattach does not repeat it.
   */
  @Override
  public void showLoading() {

    ShowSelfFasterThanDeliveryCommand showSelfFasterThanDeliveryCommand = new ShowSelfFasterThanDeliveryCommand();
    viewCommands.beforeApply(showSelfFasterThanDeliveryCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showLoading();
    }

    viewCommands.afterApply(showSelfFasterThanDeliveryCommand);
  }

  @Override
  public void showCompensations(
          List<Compensation> compensations, Compensation selection) {
    // The list and the selection are stored as given, not copied here. A new call replaces the
    // stored pair, so a reattached view is rebuilt from the last list and selection.
    UpdateCompensationsCommand updateCompensationsCommand = new UpdateCompensationsCommand(
            compensations, selection);
    viewCommands.beforeApply(updateCompensationsCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showCompensations(compensations, selection);
    }

    viewCommands.afterApply(updateCompensationsCommand);
  }

  @Override
  public void hideCompensations() {

    // One-shot through ShowPaymentErrorCommand, whose apply calls hideCompensations.
    ShowPaymentErrorCommand showPaymentErrorCommand = new ShowPaymentErrorCommand();
    viewCommands.beforeApply(showPaymentErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.hideCompensations();
    }

    viewCommands.afterApply(showPaymentErrorCommand);
  }

  @Override
  public void showBankInvoice(String bankId, String bankName, String orderId) {

    // NavigateToPaymentCommand fills its fields orderId, paymentUrl and paymentType from bankId,
    // bankName and orderId, in that order. apply passes them back in the same order, so replay
    // calls showBankInvoice(bankId, bankName, orderId) with the original values.
    NavigateToPaymentCommand navigateToPaymentCommand = new NavigateToPaymentCommand(
            bankId, bankName, orderId
    );
    viewCommands.beforeApply(navigateToPaymentCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showBankInvoice(bankId, bankName, orderId);
    }

    viewCommands.afterApply(navigateToPaymentCommand);
  }

  @Override
  public void showDeliveryType(DeliveryType.Type type) {

    // One-shot: the delivery type is delivered once through NavigateToMapCommand, so reattaching
    // does not call showDeliveryType again.
    NavigateToMapCommand navigateToMapCommand = new NavigateToMapCommand(type);
    viewCommands.beforeApply(navigateToMapCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showDeliveryType(type);
    }

    viewCommands.afterApply(navigateToMapCommand);
  }

  @Override
  public void showDeliveryTypeSelected(DeliveryType.Type type) {

    // One-shot, so the selected type reaches a view once and is not part of the state a reattached
    // view is rebuilt from.
    ShowChangeDeliveryTypeDialogCommand showChangeDeliveryTypeDialogCommand = new ShowChangeDeliveryTypeDialogCommand(
            type);
    viewCommands.beforeApply(showChangeDeliveryTypeDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showDeliveryTypeSelected(type);
    }

    viewCommands.afterApply(showChangeDeliveryTypeDialogCommand);
  }

  @Override
  public void showPaymentGateway(String paymentGatewayUrl, String orderId) {

    // One-shot: the gateway URL and order id are replayed at most once. A view that attaches after
    // handling them does not get showPaymentGateway a second time.
    NavigateToCloudPaymentCommand navigateToCloudPaymentCommand = new NavigateToCloudPaymentCommand(
            paymentGatewayUrl, orderId
    );
    viewCommands.beforeApply(navigateToCloudPaymentCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentGateway(paymentGatewayUrl, orderId);
    }

    viewCommands.afterApply(navigateToCloudPaymentCommand);
  }

  @Override
  public void showPaymentTypes(
          List<? extends PaymentMethodItem> paymentTypes) {
    // The wildcard list type is kept as is in the command field, so apply can pass the same list
    // back to showPaymentTypes. Only the latest list is kept for replay.
    UpdatePaymentTypesCommand updatePaymentTypesCommand = new UpdatePaymentTypesCommand(
            paymentTypes);
    viewCommands.beforeApply(updatePaymentTypesCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentTypes(paymentTypes);
    }

    viewCommands.afterApply(updatePaymentTypesCommand);
  }

  @Override
  public void showMessage(int stringID) {

    // SkipStrategy: beforeApply does not queue the command. With no view attached, the message id
    // is dropped and never replayed.
    ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(stringID);
    viewCommands.beforeApply(showErrorCodeCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showMessage(stringID);
    }

    viewCommands.afterApply(showErrorCodeCommand);
  }

  @Override
  public void showGenericError() {

    // Same skip behaviour as showMessage: only views attached at the moment of the call see the
    // generic error.
    ShowDefaultErrorCommand showDefaultErrorCommand = new ShowDefaultErrorCommand();
    viewCommands.beforeApply(showDefaultErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showGenericError();
    }

    viewCommands.afterApply(showDefaultErrorCommand);
  }

  @Override
  public void showBonusVisibility(boolean visible, int changeViewId) {

    // Stored in UpdateChangeLayoutCommand as isChanged and layoutId, in the same order. The latest
    // pair replaces any earlier one for replay.
    UpdateChangeLayoutCommand updateChangeLayoutCommand = new UpdateChangeLayoutCommand(visible,
            changeViewId);
    viewCommands.beforeApply(updateChangeLayoutCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showBonusVisibility(visible, changeViewId);
    }

    viewCommands.afterApply(updateChangeLayoutCommand);
  }

  @Override
  public void showDeliveryTypes(List<DeliveryType> deliveryTypes, DeliveryType.Type selection) {
    // The delivery types list is stored as given and replaces any earlier
    // UpdateDeliveryTypesCommand. Replay therefore shows the last list together with the selection
    // passed in the same call.
    UpdateDeliveryTypesCommand updateDeliveryTypesCommand = new UpdateDeliveryTypesCommand(deliveryTypes, selection);
    viewCommands.beforeApply(updateDeliveryTypesCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showDeliveryTypes(deliveryTypes, selection);
    }

    viewCommands.afterApply(updateDeliveryTypesCommand);
  }

  @Override
  public void showCartTotals(Double totalPrice, float totalWeight, Integer cartItems, Integer minCheck, Float compensation, int marketBonus) {
    // All six values travel in one UpdateCartInfoCommand, so each call replaces the whole set. The
    // boxed values stay boxed through replay, so a null passed here reaches showCartTotals as
    // null. compensation and marketBonus are stored in fields named bonus and quantity but keep
    // their positions.
    UpdateCartInfoCommand updateCartInfoCommand = new UpdateCartInfoCommand(totalPrice, totalWeight, cartItems, minCheck, compensation, marketBonus);
    viewCommands.beforeApply(updateCartInfoCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showCartTotals(totalPrice, totalWeight, cartItems, minCheck, compensation, marketBonus);
    }

    viewCommands.afterApply(updateCartInfoCommand);
  }

  @Override
  public void setLoading(boolean isLoading) {

    // Latest-value state, unlike the one-shot showLoading. Example: setLoading(true) then
    // setLoading(false) while detached leaves one ShowLoadingCommand with isLoading = false, so
    // the next view does not start in a loading state.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.setLoading(isLoading);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showPaymentType(PaymentTypeModel inputType) {

    // One-shot: the payment type reaches a view once through ShowSelectChangeDialogCommand.
    ShowSelectChangeDialogCommand showSelectChangeDialogCommand = new ShowSelectChangeDialogCommand(
            inputType);
    viewCommands.beforeApply(showSelectChangeDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentType(inputType);
    }

    viewCommands.afterApply(showSelectChangeDialogCommand);
  }

  @Override
  public void showRetry() {

    // One-shot through ShowEmptyDeliveryTypeCommand, whose apply calls showRetry.
    ShowEmptyDeliveryTypeCommand showEmptyDeliveryTypeCommand = new ShowEmptyDeliveryTypeCommand();
    viewCommands.beforeApply(showEmptyDeliveryTypeCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showRetry();
    }

    viewCommands.afterApply(showEmptyDeliveryTypeCommand);
  }

  @Override
  public void showPaymentUrl(String bankID, String bankName) {

    // One-shot: the bank id and name are stored in the same order and passed back to
    // showPaymentUrl once.
    OpenSavedSbpBankCommand openSavedSbpBankCommand = new OpenSavedSbpBankCommand(
            bankID, bankName);
    viewCommands.beforeApply(openSavedSbpBankCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentUrl(bankID, bankName);
    }

    viewCommands.afterApply(openSavedSbpBankCommand);
  }

  @Override
  public void showInvoiceUrl(String invoice, String url) {

    // NavigateToSberPayCommand stores invoice and url in fields named orderId and paymentUrl, in
    // that order. apply returns them in the same order to showInvoiceUrl.
    NavigateToSberPayCommand navigateToSberPayCommand = new NavigateToSberPayCommand(
            invoice, url);
    viewCommands.beforeApply(navigateToSberPayCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showInvoiceUrl(invoice, url);
    }

    viewCommands.afterApply(navigateToSberPayCommand);
  }

  @Override
  public void showCart(Cart model) {

    // One-shot: ShowDeliveryTermsDialogCommand holds the Cart by reference and passes it to
    // showCart once. A reattached view that already handled it is not given the cart again.
    ShowDeliveryTermsDialogCommand showDeliveryTermsDialogCommand = new ShowDeliveryTermsDialogCommand(
            model);
    viewCommands.beforeApply(showDeliveryTermsDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showCart(model);
    }

    viewCommands.afterApply(showDeliveryTermsDialogCommand);
  }

  @Override
  public void showEmailRequired(boolean required) {

    // One-shot, so the required flag is delivered once rather than kept as state. A view that
    // attaches after handling it does not get showEmailRequired again.
    ShowEmailErrorCommand showEmailErrorCommand = new ShowEmailErrorCommand(required);
    viewCommands.beforeApply(showEmailErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showEmailRequired(required);
    }

    viewCommands.afterApply(showEmailErrorCommand);
  }

  @Override
  public void showDeliveryDetails(DeliveryType.Type deliveryType, Date selectedStart, String stringStart, Date selectedEnd, String stringEnd, Date date) {

    // All six values travel in UpdateDeliveryTimeCommand in the order they arrive, and a newer
    // call replaces them all. The dates and their string forms replayed therefore always come from
    // the same call.
    UpdateDeliveryTimeCommand updateDeliveryTimeCommand = new UpdateDeliveryTimeCommand(deliveryType, selectedStart, stringStart, selectedEnd, stringEnd, date);
    viewCommands.beforeApply(updateDeliveryTimeCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showDeliveryDetails(deliveryType, selectedStart, stringStart, selectedEnd, stringEnd, date);
    }

    viewCommands.afterApply(updateDeliveryTimeCommand);
  }

  @Override
  public void showOrderNumber(Integer order) {

    // One-shot: the order number is passed to showOrderNumber once. Because it is boxed, a null
    // passed here is replayed as null.
    ShowCurrentOrderCommand showCurrentOrderCommand = new ShowCurrentOrderCommand(order);
    viewCommands.beforeApply(showCurrentOrderCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showOrderNumber(order);
    }

    viewCommands.afterApply(showCurrentOrderCommand);
  }

  @Override
  public void showDeliveryVisibility(boolean visible, boolean defaultType) {

    // Latest-value state through ShowShimmerCommand: visible and defaultType are stored as
    // showShimmer and showLoadingState and passed back in that order.
    ShowShimmerCommand showShimmerCommand = new ShowShimmerCommand(visible, defaultType);
    viewCommands.beforeApply(showShimmerCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showDeliveryVisibility(visible, defaultType);
    }

    viewCommands.afterApply(showShimmerCommand);
  }

  @Override
  public void showErrorText(String message) {

    // SkipStrategy: the text reaches only views attached now and is never queued.
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showErrorText(message);
    }

    viewCommands.afterApply(showErrorMessageCommand);
  }

  @Override
  public void showAddressState(CartDetailsAddress.CartDetailsAddressState state) {

    // Latest-value state: only the most recent address state is kept, so a reattached view is
    // rebuilt from it.
    UpdateAddressCommand updateAddressCommand = new UpdateAddressCommand(state);
    viewCommands.beforeApply(updateAddressCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showAddressState(state);
    }

    viewCommands.afterApply(updateAddressCommand);
  }

  @Override
  public void hideKeyboard() {

    // SkipStrategy through ShowCreationErrorCommand: with no view attached the call is dropped and
    // is not replayed later.
    ShowCreationErrorCommand showCreationErrorCommand = new ShowCreationErrorCommand();
    viewCommands.beforeApply(showCreationErrorCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.hideKeyboard();
    }

    viewCommands.afterApply(showCreationErrorCommand);
  }

  @Override
  public void showEmail(String email) {
    // Latest-value state: the last email passed in is the one a reattached view receives.
    UpdateEmailCommand updateEmailCommand = new UpdateEmailCommand(
            email);
    viewCommands.beforeApply(updateEmailCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showEmail(email);
    }

    viewCommands.afterApply(updateEmailCommand);
  }

  @Override
  public void dismissDialog() {

    // SkipStrategy through ShowWarningTimeChangeCommand: dismissDialog reaches only views attached
    // now and is never replayed.
    ShowWarningTimeChangeCommand showWarningTimeChangeCommand = new ShowWarningTimeChangeCommand();
    viewCommands.beforeApply(showWarningTimeChangeCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.dismissDialog();
    }

    viewCommands.afterApply(showWarningTimeChangeCommand);
  }

  @Override
  public void showPaymentChange(PaymentTypeModel selected, PaymentTypeModel actual) {

    // selected and actual go into fields named oldPaymentType and newPaymentType, in that order,
    // and apply passes them back in the same order. Only the latest pair is kept.
    UpdateViewByPaymentTypeCommand updateViewByPaymentTypeCommand = new UpdateViewByPaymentTypeCommand(
            selected, actual);
    viewCommands.beforeApply(updateViewByPaymentTypeCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentChange(selected, actual);
    }

    viewCommands.afterApply(updateViewByPaymentTypeCommand);
  }

  @Override
  public void showPaymentSuccess() {

    // One-shot through NavigateToCatalogCommand, whose apply calls showPaymentSuccess. A view that
    // attaches after the call gets it once.
    NavigateToCatalogCommand navigateToCatalogCommand = new NavigateToCatalogCommand();
    viewCommands.beforeApply(navigateToCatalogCommand);

    if (hasNotView()) {
      return;
    }

    for (CartDetailsView mViewInstance : views) {
      mViewInstance.showPaymentSuccess();
    }

    viewCommands.afterApply(navigateToCatalogCommand);
  }

  /**
   * Each command class is a non-static inner class, so every instance holds a reference to this
   * view state. This one keeps the last delivery-type list and selection for replay.
   */
  public class UpdateDeliveryTypesCommand extends ViewCommand<CartDetailsView> {

    public final List<DeliveryType> deliveryTypes;
    public final DeliveryType.Type selectedDeliveryType;

    public UpdateDeliveryTypesCommand(List<DeliveryType> deliveryTypes, DeliveryType.Type selectedDeliveryType) {
      // The first argument is the command tag. AddToEndSingleStrategy matches earlier commands by
      // class, so the tag does not decide which command is replaced.
      super("updateDeliveryTypes", AddToEndSingleStrategy.class);
      this.deliveryTypes = deliveryTypes;
      this.selectedDeliveryType = selectedDeliveryType;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showDeliveryTypes(deliveryTypes, selectedDeliveryType);
    }

  }

  public class UpdateAddressCommand extends ViewCommand<CartDetailsView> {

    public final CartDetailsAddress.CartDetailsAddressState address;

    public UpdateAddressCommand(CartDetailsAddress.CartDetailsAddressState address) {
      super("updateAddress", AddToEndSingleStrategy.class);
      this.address = address;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showAddressState(address);
    }

  }

  /**
   * Holds the six arguments of showDeliveryDetails under its own names. The Date fields are
   * assigned by reference, so replay passes the caller's Date objects.
   */
  public class UpdateDeliveryTimeCommand extends ViewCommand<CartDetailsView> {

    public final DeliveryType.Type deliveryType;
    public final Date startDate;
    public final String startDateString;
    public final Date endDate;
    public final String endDateString;
    public final Date selectedDate;

    public UpdateDeliveryTimeCommand(DeliveryType.Type deliveryType, Date startDate, String startDateString, Date endDate, String endDateString, Date selectedDate) {
      super("updateDeliveryTime", AddToEndSingleStrategy.class);
      this.deliveryType = deliveryType;
      this.startDate = startDate;
      this.startDateString = startDateString;
      this.endDate = endDate;
      this.endDateString = endDateString;
      this.selectedDate = selectedDate;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showDeliveryDetails(deliveryType, startDate, startDateString, endDate, endDateString, selectedDate);
    }

  }

  /**
   * Keeps the last payment-type list for replay through showPaymentTypes.
   */
  public class UpdatePaymentTypesCommand extends ViewCommand<CartDetailsView> {

    public final List<? extends PaymentMethodItem> paymentTypes;

    public UpdatePaymentTypesCommand(List<? extends PaymentMethodItem> paymentTypes) {
      super("updatePaymentTypes", AddToEndSingleStrategy.class);
      this.paymentTypes = paymentTypes;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentTypes(paymentTypes);
    }

  }

  /**
   * Keeps the last compensations list and selected item; selectedCompensation becomes the second
   * argument of showCompensations.
   */
  public class UpdateCompensationsCommand extends ViewCommand<CartDetailsView> {

    public final List<Compensation> compensations;
    public final Compensation selectedCompensation;

    public UpdateCompensationsCommand(List<Compensation> compensations, Compensation selectedCompensation) {
      super("updateCompensations", AddToEndSingleStrategy.class);
      this.compensations = compensations;
      this.selectedCompensation = selectedCompensation;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showCompensations(compensations, selectedCompensation);
    }

  }

  /**
   * OneExecutionStateStrategy: once this command has been applied to a view, afterApply removes it
   * from the queue, so it never replays on a later attach.
   */
  public class NavigateToCatalogCommand extends ViewCommand<CartDetailsView> {

    public NavigateToCatalogCommand() {
      super("navigateToCatalog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentSuccess();
    }

  }

  /**
   * One-shot command whose apply calls showDeliveryType with the stored type.
   */
  public class NavigateToMapCommand extends ViewCommand<CartDetailsView> {

    public final DeliveryType.Type deliveryType;

    public NavigateToMapCommand(DeliveryType.Type deliveryType) {
      super("navigateToMap", OneExecutionStateStrategy.class);
      this.deliveryType = deliveryType;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showDeliveryType(deliveryType);
    }

  }

  /**
   * One-shot; the field named terms holds the Cart that is passed to showCart.
   */
  public class ShowDeliveryTermsDialogCommand extends ViewCommand<CartDetailsView> {

    public final Cart terms;

    public ShowDeliveryTermsDialogCommand(Cart terms) {
      super("showDeliveryTermsDialog", OneExecutionStateStrategy.class);
      this.terms = terms;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showCart(terms);
    }

  }

  /**
   * Field names differ from the showCartTotals parameter names, but apply passes all six in their
   * original positions. totalWeight and quantity are primitives and cannot be null.
   */
  public class UpdateCartInfoCommand extends ViewCommand<CartDetailsView> {

    public final Double totalPrice;
    public final float totalWeight;
    public final Integer itemsCount;
    public final Integer minOrderCount;
    public final Float bonus;
    public final int quantity;

    public UpdateCartInfoCommand(Double totalPrice, float totalWeight, Integer itemsCount, Integer minOrderCount, Float bonus, int quantity) {
      super("updateCartInfo", AddToEndSingleStrategy.class);
      this.totalPrice = totalPrice;
      this.totalWeight = totalWeight;
      this.itemsCount = itemsCount;
      this.minOrderCount = minOrderCount;
      this.bonus = bonus;
      this.quantity = quantity;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showCartTotals(totalPrice, totalWeight, itemsCount, minOrderCount, bonus, quantity);
    }

  }

  /**
   * Latest-value command holding the checkout enabled flag for setCheckoutEnabled.
   */
  public class ChangeEnablingSubmitBtnCommand extends ViewCommand<CartDetailsView> {

    public final boolean enabled;

    public ChangeEnablingSubmitBtnCommand(boolean enabled) {
      super("changeEnablingSubmitBtn", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.setCheckoutEnabled(enabled);
    }

  }

  /**
   * One-shot; minDate and maxDate hold the from and to dates passed to showDeliveryTime.
   */
  public class ShowSelectTimeDialogCommand extends ViewCommand<CartDetailsView> {

    public final Date minDate;
    public final Date maxDate;
    public final boolean isTimeSelectable;
    public final String selectedTime;

    public ShowSelectTimeDialogCommand(Date minDate, Date maxDate, boolean isTimeSelectable, String selectedTime) {
      super("showSelectTimeDialog", OneExecutionStateStrategy.class);
      this.minDate = minDate;
      this.maxDate = maxDate;
      this.isTimeSelectable = isTimeSelectable;
      this.selectedTime = selectedTime;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showDeliveryTime(minDate, maxDate, isTimeSelectable, selectedTime);
    }

  }

  /**
   * SkipStrategy: beforeApply leaves the queue untouched, so this command is never replayed on a
   * later attach.
   */
  public class ShowWarningTimeChangeCommand extends ViewCommand<CartDetailsView> {

    public ShowWarningTimeChangeCommand() {
      super("showWarningTimeChange", SkipStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.dismissDialog();
    }

  }

  /**
   * One-shot; replays showPaymentType with the stored PaymentTypeModel.
   */
  public class ShowSelectChangeDialogCommand extends ViewCommand<CartDetailsView> {

    public final PaymentTypeModel paymentType;

    public ShowSelectChangeDialogCommand(PaymentTypeModel paymentType) {
      super("showSelectChangeDialog", OneExecutionStateStrategy.class);
      this.paymentType = paymentType;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentType(paymentType);
    }

  }

  public class ShowSelfFasterThanDeliveryCommand extends ViewCommand<CartDetailsView> {

    public ShowSelfFasterThanDeliveryCommand() {
      super("showSelfFasterThanDelivery", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showLoading();
    }

  }

  public class ShowChangeDeliveryTypeDialogCommand extends ViewCommand<CartDetailsView> {

    public final DeliveryType.Type deliveryType;

    public ShowChangeDeliveryTypeDialogCommand(DeliveryType.Type deliveryType) {
      super("showChangeDeliveryTypeDialog", OneExecutionStateStrategy.class);
      this.deliveryType = deliveryType;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showDeliveryTypeSelected(deliveryType);
    }

  }

  /**
   * Latest-value command; its two fields hold the selected and actual arguments of
   * showPaymentChange, in that order.
   */
  public class UpdateViewByPaymentTypeCommand extends ViewCommand<CartDetailsView> {

    public final PaymentTypeModel oldPaymentType;
    public final PaymentTypeModel newPaymentType;

    public UpdateViewByPaymentTypeCommand(PaymentTypeModel oldPaymentType, PaymentTypeModel newPaymentType) {
      super("updateViewByPaymentType", AddToEndSingleStrategy.class);
      this.oldPaymentType = oldPaymentType;
      this.newPaymentType = newPaymentType;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentChange(oldPaymentType, newPaymentType);
    }

  }

  /**
   * Latest-value command that replays showEmail with the stored string.
   */
  public class UpdateEmailCommand extends ViewCommand<CartDetailsView> {

    public final String email;

    public UpdateEmailCommand(String email) {
      super("updateEmail", AddToEndSingleStrategy.class);
      this.email = email;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showEmail(email);
    }

  }

  /**
   * Latest-value command that replays showDeliveryVisibility; showShimmer is the visible flag and
   * showLoadingState is the defaultType flag.
   */
  public class ShowShimmerCommand extends ViewCommand<CartDetailsView> {

    public final boolean showShimmer;
    public final boolean showLoadingState;

    public ShowShimmerCommand(boolean showShimmer, boolean showLoadingState) {
      super("showShimmer", AddToEndSingleStrategy.class);
      this.showShimmer = showShimmer;
      this.showLoadingState = showLoadingState;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showDeliveryVisibility(showShimmer, showLoadingState);
    }

  }

  /**
   * One-shot; url and orderId are the two showPaymentGateway arguments, in order.
   */
  public class NavigateToCloudPaymentCommand extends ViewCommand<CartDetailsView> {

    public final String url;
    public final String orderId;

    public NavigateToCloudPaymentCommand(String url, String orderId) {
      super("navigateToCloudPayment", OneExecutionStateStrategy.class);
      this.url = url;
      this.orderId = orderId;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentGateway(url, orderId);
    }

  }

  /**
   * One-shot; replays showOrderNumber with the stored number.
   */
  public class ShowCurrentOrderCommand extends ViewCommand<CartDetailsView> {

    public final Integer orderNumber;

    public ShowCurrentOrderCommand(Integer orderNumber) {
      super("showCurrentOrder", OneExecutionStateStrategy.class);
      this.orderNumber = orderNumber;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showOrderNumber(orderNumber);
    }

  }

  /**
   * SkipStrategy command whose apply calls hideKeyboard.
   */
  public class ShowCreationErrorCommand extends ViewCommand<CartDetailsView> {

    public ShowCreationErrorCommand() {
      super("showCreationError", SkipStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.hideKeyboard();
    }

  }

  /**
   * One-shot command whose apply calls showCheckoutDone.
   */
  public class ShowConfirmIngredientChangeDialogCommand extends ViewCommand<CartDetailsView> {

    public ShowConfirmIngredientChangeDialogCommand() {
      super("showConfirmIngredientChangeDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showCheckoutDone();
    }

  }

  /**
   * The three strings are held under names that differ from the showBankInvoice parameters they
   * came from. Their order, not their names, carries the meaning.
   */
  public class NavigateToPaymentCommand extends ViewCommand<CartDetailsView> {

    public final String orderId;
    public final String paymentUrl;
    public final String paymentType;

    public NavigateToPaymentCommand(String orderId, String paymentUrl, String paymentType) {
      super("navigateToPayment", OneExecutionStateStrategy.class);
      this.orderId = orderId;
      this.paymentUrl = paymentUrl;
      this.paymentType = paymentType;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showBankInvoice(orderId, paymentUrl, paymentType);
    }

  }

  /**
   * One-shot; replays showPaymentUrl with the bank id, then the bank name.
   */
  public class OpenSavedSbpBankCommand extends ViewCommand<CartDetailsView> {

    public final String bankId;
    public final String bankName;

    public OpenSavedSbpBankCommand(String bankId, String bankName) {
      super("openSavedSbpBank", OneExecutionStateStrategy.class);
      this.bankId = bankId;
      this.bankName = bankName;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentUrl(bankId, bankName);
    }

  }

  /**
   * One-shot; replays showInvoiceUrl once with both stored strings.
   */
  public class NavigateToSberPayCommand extends ViewCommand<CartDetailsView> {

    public final String orderId;
    public final String paymentUrl;

    public NavigateToSberPayCommand(String orderId, String paymentUrl) {
      super("navigateToSberPay", OneExecutionStateStrategy.class);
      this.orderId = orderId;
      this.paymentUrl = paymentUrl;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showInvoiceUrl(orderId, paymentUrl);
    }

  }

  /**
   * One-shot; isError carries the required flag that was given to showEmailRequired.
   */
  public class ShowEmailErrorCommand extends ViewCommand<CartDetailsView> {

    public final boolean isError;

    public ShowEmailErrorCommand(boolean isError) {
      super("showEmailError", OneExecutionStateStrategy.class);
      this.isError = isError;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showEmailRequired(isError);
    }

  }

  /**
   * One-shot command whose apply calls hideCompensations.
   */
  public class ShowPaymentErrorCommand extends ViewCommand<CartDetailsView> {

    public ShowPaymentErrorCommand() {
      super("showPaymentError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.hideCompensations();
    }

  }

  /**
   * One-shot command whose apply calls showCartEmpty.
   */
  public class ShowEmptyAddressErrorCommand extends ViewCommand<CartDetailsView> {

    public ShowEmptyAddressErrorCommand() {
      super("showEmptyAddressError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showCartEmpty();
    }

  }

  /**
   * One-shot command whose apply calls showPaymentError.
   */
  public class ShowInvalidAddressInfoErrorCommand extends ViewCommand<CartDetailsView> {

    public ShowInvalidAddressInfoErrorCommand() {
      super("showInvalidAddressInfoError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showPaymentError();
    }

  }

  /**
   * One-shot command whose apply calls showRetry.
   */
  public class ShowEmptyDeliveryTypeCommand extends ViewCommand<CartDetailsView> {

    public ShowEmptyDeliveryTypeCommand() {
      super("showEmptyDeliveryType", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showRetry();
    }

  }

  /**
   * Latest-value command; isChanged and layoutId hold the visible and changeViewId arguments of
   * showBonusVisibility.
   */
  public class UpdateChangeLayoutCommand extends ViewCommand<CartDetailsView> {

    public final boolean isChanged;
    public final int layoutId;

    public UpdateChangeLayoutCommand(boolean isChanged, int layoutId) {
      super("updateChangeLayout", AddToEndSingleStrategy.class);
      this.isChanged = isChanged;
      this.layoutId = layoutId;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showBonusVisibility(isChanged, layoutId);
    }

  }

  /**
   * SkipStrategy command whose apply calls showGenericError.
   */
  public class ShowDefaultErrorCommand extends ViewCommand<CartDetailsView> {

    public ShowDefaultErrorCommand() {
      super("showDefaultError", SkipStrategy.class);
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showGenericError();
    }

  }

  /**
   * Shares the tag showError with ShowErrorCodeCommand. SkipStrategy never queues either command,
   * so the shared tag has no effect on which one a view sees.
   */
  public class ShowErrorMessageCommand extends ViewCommand<CartDetailsView> {

    public final String message;

    public ShowErrorMessageCommand(String message) {
      super("showError", SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showErrorText(message);
    }

  }

  /**
   * SkipStrategy; code holds the stringID that was given to showMessage.
   */
  public class ShowErrorCodeCommand extends ViewCommand<CartDetailsView> {

    public final int code;

    public ShowErrorCodeCommand(int code) {
      super("showError", SkipStrategy.class);
      this.code = code;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.showMessage(code);
    }

  }

  /**
   * Latest-value command that keeps the last loading flag, so every later attach replays
   * setLoading with that value.
   */
  public class ShowLoadingCommand extends ViewCommand<CartDetailsView> {

    public final boolean isLoading;

    public ShowLoadingCommand(boolean isLoading) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.isLoading = isLoading;
    }

    @Override
    public void apply(CartDetailsView mViewCommand) {
      mViewCommand.setLoading(isLoading);
    }

  }

  /**
   * Takes no arguments; all state lives in the inherited views and viewCommands that every method
   * above uses.
   */
  public CartDetailsViewState() {
    super();
  }
}
