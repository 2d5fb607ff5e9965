/*
 * A Moxy view state for CompensationsView. Each view method wraps its arguments in a command,
 * records it through viewCommands.beforeApply, forwards the call to every attached view and then
 * calls afterApply. The strategy given to each command decides whether it is kept and replayed to
 * views that attach later.
 */
package app.view;

import app.model.Compensation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CompensationViewState extends MvpViewState<CompensationsView> implements CompensationsView {
  @Override
  public void showCompensations(List<Compensation> compensations, List<Integer> compensationIds) {
    ShowCompensationsCommand command = new ShowCompensationsCommand(compensations, compensationIds);
    viewCommands.beforeApply(command);
    // With no view attached, the method returns after beforeApply and afterApply is skipped; only
    // a command that its strategy kept can still reach views that attach later.
    if (hasNotView()) return;
    for (CompensationsView view : views) {
      view.showCompensations(compensations, compensationIds);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideCompensations() {
    ExitCommand command = new ExitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (CompensationsView view : views) {
      view.hideCompensations();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showThrowError(Throwable throwable) {
    ShowThrowErrorCommand command = new ShowThrowErrorCommand(throwable);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (CompensationsView view : views) {
      view.showThrowError(throwable);
    }
    viewCommands.afterApply(command);
  }

  public class ShowCompensationsCommand extends ViewCommand<CompensationsView> {
    public final List<Compensation> compensations;
    public final List<Integer> compensationIds;

    public ShowCompensationsCommand(List<Compensation> compensations, List<Integer> compensationIds) {
      // AddToEndSingleStrategy keeps only the newest such command, so a view that attaches later
      // receives just the latest two lists.
      super("showCompensations", AddToEndSingleStrategy.class);
      this.compensations = compensations;
      this.compensationIds = compensationIds;
    }

    @Override
    public void apply(CompensationsView mvpView) {
      mvpView.showCompensations(compensations, compensationIds);
    }
  }

  public class ExitCommand extends ViewCommand<CompensationsView> {
    public ExitCommand() {
      // OneExecutionStateStrategy drops this command once it has been applied, so a view that
      // attaches again does not repeat hideCompensations.
      super("exit", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CompensationsView mvpView) {
      mvpView.hideCompensations();
    }
  }

  public class ShowThrowErrorCommand extends ViewCommand<CompensationsView> {
    public final Throwable throwable;

    public ShowThrowErrorCommand(Throwable throwable) {
      // SkipStrategy records nothing, so an error raised while no view is attached is never shown.
      super("showThrowError", SkipStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(CompensationsView mvpView) {
      mvpView.showThrowError(throwable);
    }
  }
}
