/*
 * Moxy view state for DeliveryTimeView. Each view method builds a command, passes it to
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply. The
 * command strategies decide what views attaching later receive: showDeliveryTimes keeps only its
 * latest call with its date and three texts, while dismiss is delivered once and then dropped.
 */
package delivery.view;

import java.util.Date;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DeliveryTomorrowViewState extends MvpViewState<DeliveryTimeView> implements DeliveryTimeView {

  public class DismissCommand extends ViewCommand<DeliveryTimeView> {
    public DismissCommand() {
      // One-execution strategy: the command is removed after it has been applied, so a view
      // attaching afterwards is not dismissed again.
      super("dismiss", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(DeliveryTimeView view) {
      view.dismiss();
    }
  }

  public class ShowInfoCommand extends ViewCommand<DeliveryTimeView> {
    public final String firstText;
    public final Date date;
    public final String secondText;
    public final String thirdText;

    public ShowInfoCommand(Date date, String firstText, String secondText, String thirdText) {
      // The add-to-end-single strategy replaces an earlier showInfo command, so after two calls
      // only the second call's date and texts are replayed.
      super("showInfo", AddToEndSingleStrategy.class);
      this.date = date;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
    }

    @Override
    public void apply(DeliveryTimeView view) {
      view.showDeliveryTimes(this.date, this.firstText, this.secondText, this.thirdText);
    }
  }

  @Override
  public void dismiss() {
    DismissCommand dc = new DismissCommand();
    viewCommands.beforeApply(dc);
    // beforeApply has already queued the command, so returning here with no view leaves it pending
    // for the next view; afterApply is skipped because nothing was shown.
    if (hasNotView()) {
      return;
    }

    for (DeliveryTimeView view : views) {
      view.dismiss();
    }

    viewCommands.afterApply(dc);
  }

  @Override
  public void showDeliveryTimes(Date date, String firstText, String secondText, String thirdText) {
    ShowInfoCommand sic = new ShowInfoCommand(date, firstText, secondText, thirdText);
    viewCommands.beforeApply(sic);
    if (hasNotView()) {
      return;
    }

    for (DeliveryTimeView view : views) {
      view.showDeliveryTimes(date, firstText, secondText, thirdText);
    }

    viewCommands.afterApply(sic);
  }
}
