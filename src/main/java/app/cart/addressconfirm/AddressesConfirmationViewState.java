/*
 * Sits between the address-confirmation presenter and its views through Moxy's view-state
 * mechanism. Each view call is wrapped in a command, handed to the command queue, sent to each
 * attached view, and then passed back to the queue. The strategy class each command names decides
 * what a view attaching later is replayed. Locale and address updates keep only their newest call,
 * clearing, input errors and the success signal are delivered once, and thrown errors reach only
 * the views attached at call time.
 */
package app.cart.addressconfirm;

import app.model.Address;

import locale.LocaleSource;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.feature.burger.address.dialog.edit.AddressError;

public class AddressesConfirmationViewState extends MvpViewState<AddressesConfirmationView> implements AddressesConfirmationView {

  @Override
  public void initLocaleApp(LocaleSource locale) {
    InitLocaleCommand command = new InitLocaleCommand(locale);
    // beforeApply runs before the view check so the strategy can record the command even with no
    // view attached; for this AddToEndSingleStrategy command it first drops any older locale
    // command, so only the newest locale is replayed.
    viewCommands.beforeApply(command);

    // With no view attached the method returns before afterApply, and the queued command is
    // delivered when a view attaches.
    if (hasNotView()) return;


    for (AddressesConfirmationView view : views) {
      view.initLocaleApp(locale);
    }
    // afterApply lets the command's strategy finish after delivery; once-only commands are removed
    // from the queue at this step.
    viewCommands.afterApply(command);
  }

  @Override
  public void clearState() {
    ClearStateCommand command = new ClearStateCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (AddressesConfirmationView view : views) {
      view.clearState();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void updateAddressesInfo(Address addresses) {
    UpdateAddressesInfoCommand command = new UpdateAddressesInfoCommand(addresses);
    // Example: calls with address A and then B while no view is attached leave only B's command
    // queued, so the attaching view renders B once and never A.
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (AddressesConfirmationView view : views) {
      view.updateAddressesInfo(addresses);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showInputError(AddressError error) {
    ShowInputErrorCommand command = new ShowInputErrorCommand(error);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (AddressesConfirmationView view : views) {
      view.showInputError(error);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showThrowError(Throwable error) {
    ShowThrowErrorCommand command = new ShowThrowErrorCommand(error);
    // SkipStrategy never stores the command, so an error raised while no view is attached is
    // dropped instead of shown on the next attach.
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (AddressesConfirmationView view : views) {
      view.showThrowError(error);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void successUpdateDeliveryInfo() {
    SuccessUpdateDeliveryInfoCommand command = new SuccessUpdateDeliveryInfoCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;


    for (AddressesConfirmationView view : views) {
      view.successUpdateDeliveryInfo();
    }
    viewCommands.afterApply(command);
  }

  public class InitLocaleCommand extends ViewCommand<AddressesConfirmationView> {
    public final LocaleSource locale;

    public InitLocaleCommand(LocaleSource locale) {
      super("initLocaleApp", AddToEndSingleStrategy.class);
      this.locale = locale;
    }

    @Override
    public void apply(AddressesConfirmationView view) {
      view.initLocaleApp(locale);
    }
  }

  public class ClearStateCommand extends ViewCommand<AddressesConfirmationView> {
    public ClearStateCommand() {
      // Clearing runs once: it waits in the queue while detached, reaches the first view that
      // attaches, and is then removed so later attaches do not clear again.
      super("clearState", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AddressesConfirmationView view) {
      view.clearState();
    }
  }

  public class UpdateAddressesInfoCommand extends ViewCommand<AddressesConfirmationView> {
    public final Address addresses;

    public UpdateAddressesInfoCommand(Address addresses) {
      super("updateAddressesInfo", AddToEndSingleStrategy.class);
      this.addresses = addresses;
    }

    @Override
    public void apply(AddressesConfirmationView view) {
      view.updateAddressesInfo(addresses);
    }
  }

  public class ShowInputErrorCommand extends ViewCommand<AddressesConfirmationView> {
    public final AddressError error;

    public ShowInputErrorCommand(AddressError error) {
      super("showInputError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AddressesConfirmationView view) {
      view.showInputError(error);
    }
  }

  public class ShowThrowErrorCommand extends ViewCommand<AddressesConfirmationView> {
    public final Throwable error;

    public ShowThrowErrorCommand(Throwable error) {
      super("showThrowError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(AddressesConfirmationView view) {
      view.showThrowError(error);
    }
  }

  public class SuccessUpdateDeliveryInfoCommand extends ViewCommand<AddressesConfirmationView> {
    public SuccessUpdateDeliveryInfoCommand() {
      super("successUpdateDeliveryInfo", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AddressesConfirmationView view) {
      view.successUpdateDeliveryInfo();
    }
  }
}
