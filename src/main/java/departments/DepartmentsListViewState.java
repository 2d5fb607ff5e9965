/*
 * Moxy view state for DepartmentsListView. It records each call as a command, forwards it to every
 * attached view, and keeps commands for views that attach later according to each command's
 * strategy. The department list is kept for replay, while scroll requests reach only the views
 * present at the time of the call.
 */
package departments;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.model.DepartmentInfoModel;

public class DepartmentsListViewState extends MvpViewState<DepartmentsListView> implements DepartmentsListView {
  @Override public void renderDepartments(List<DepartmentInfoModel> departments) {
    RenderDepartmentsCommand command = new RenderDepartmentsCommand(departments);
    viewCommands.beforeApply(command);

    // Returning here skips afterApply, so the command stays in the queue as its strategy left it.
    if (hasNotView()) return;

    for (DepartmentsListView view : views) {
      view.renderDepartments(departments);
    }

    viewCommands.afterApply(command);
  }

  public class RenderDepartmentsCommand extends ViewCommand<DepartmentsListView> {
    public final List<DepartmentInfoModel> departments;

    public RenderDepartmentsCommand(List<DepartmentInfoModel> departments) {
      // Only the newest list under this tag is kept, so a reattached view is rebuilt from the last
      // renderDepartments call.
      super("renderDepartments", AddToEndSingleStrategy.class);
      this.departments = departments;
    }

    @Override public void apply(DepartmentsListView view) {
      view.renderDepartments(departments);
    }
  }

  @Override public void scrollToDepartment(int position) {
    ScrollToDepartmentCommand command = new ScrollToDepartmentCommand(position);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (DepartmentsListView view : views) {
      view.scrollToDepartment(position);
    }

    viewCommands.afterApply(command);
  }

  public class ScrollToDepartmentCommand extends ViewCommand<DepartmentsListView> {
    public final int position;

    public ScrollToDepartmentCommand(int position) {
      // With SkipStrategy, a scroll requested while no view is attached is dropped and is not
      // repeated when a view reattaches.
      super("scrollToDepartment", SkipStrategy.class);
      this.position = position;
    }

    @Override public void apply(DepartmentsListView view) {
      view.scrollToDepartment(position);
    }
  }
}
