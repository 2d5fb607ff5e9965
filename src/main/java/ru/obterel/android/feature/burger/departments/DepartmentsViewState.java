/*
 * Sits between a Moxy presenter and its DepartmentsInfoView screens. Each interface method wraps
 * its arguments in a command and lets the command queue record it according to that command's
 * strategy. It then forwards the call to every attached view. Recorded commands are what a view
 * receives when it attaches later, so each strategy decides which calls survive a detach and
 * reattach. Every public method keeps the same order: beforeApply, return if no view is attached,
 * deliver to the views, afterApply.
 */
package ru.obterel.android.feature.burger.departments;

import java.util.List;

import androidx.annotation.NonNull;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.model.DepartmentInfoModel;

public class DepartmentsViewState extends MvpViewState<DepartmentsInfoView> implements DepartmentsInfoView {

    @Override
    public void openDepartment(DepartmentsChildFragment.DepartmentKey departmentKey, int departmentId) {
        ShowDepartmentInChildFragmentCommand command = new ShowDepartmentInChildFragmentCommand(departmentKey, departmentId);
        // beforeApply runs before the view check, so the command is queued by its strategy even
        // with no view attached; the early return then skips afterApply, which leaves a
        // one-execution command waiting until a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DepartmentsInfoView v : views) {
            v.openDepartment(departmentKey, departmentId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDepartments(List<DepartmentInfoModel> departments) {
        InitViewCommand command = new InitViewCommand(departments);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DepartmentsInfoView v : views) {
            v.showDepartments(departments);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DepartmentsInfoView v : views) {
            v.setLoading(loading);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTypeSelected(DepartmentsChildFragment.DepartmentKey key) {
        ShowChildFragmentCommand command = new ShowChildFragmentCommand(key);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DepartmentsInfoView v : views) {
            v.showTypeSelected(key);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorText(String errorText) {
        ShowErrorCommand command = new ShowErrorCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (DepartmentsInfoView v : views) {
            v.showErrorText(errorText);
        }
        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy keeps the command only until a view has run it once, so opening a
     * department is not repeated on reattach; the id passed to openDepartment is stored in the
     * field named position.
     */
    public class ShowDepartmentInChildFragmentCommand extends ViewCommand<DepartmentsInfoView> {
        public final DepartmentsChildFragment.DepartmentKey departmentKey;
        public final int position;

        public ShowDepartmentInChildFragmentCommand(DepartmentsChildFragment.DepartmentKey departmentKey, int position) {
            super("showDepartmentInChildFragment", OneExecutionStateStrategy.class);
            this.departmentKey = departmentKey;
            this.position = position;
        }

        @Override
        public void apply(@NonNull DepartmentsInfoView view) {
            view.openDepartment(departmentKey, position);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DepartmentsInfoView> {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            // AddToEndSingleStrategy drops any earlier command of this class, so only the latest
            // flag is replayed; setLoading(true) followed by setLoading(false) leaves just false.
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(@NonNull DepartmentsInfoView view) {
            view.setLoading(loading);
        }
    }

    public class ShowChildFragmentCommand extends ViewCommand<DepartmentsInfoView> {
        public final DepartmentsChildFragment.DepartmentKey departmentKey;

        public ShowChildFragmentCommand(DepartmentsChildFragment.DepartmentKey departmentKey) {
            // AddToEndSingleTagStrategy removes earlier commands sharing the tag
            // showChildFragment, so a reattached view gets only the most recently selected key.
            super("showChildFragment", AddToEndSingleTagStrategy.class);
            this.departmentKey = departmentKey;
        }

        @Override
        public void apply(@NonNull DepartmentsInfoView view) {
            view.showTypeSelected(departmentKey);
        }
    }

    public class ShowErrorCommand extends ViewCommand<DepartmentsInfoView> {
        public final String errorText;

        public ShowErrorCommand(String errorText) {
            // SkipStrategy records nothing, so an error sent while no view is attached is lost and
            // never replayed.
            super("showError", SkipStrategy.class);
            this.errorText = errorText;
        }

        @Override
        public void apply(@NonNull DepartmentsInfoView view) {
            view.showErrorText(errorText);
        }
    }

    public class InitViewCommand extends ViewCommand<DepartmentsInfoView> {
        public final List<DepartmentInfoModel> departments;

        public InitViewCommand(List<DepartmentInfoModel> departments) {
            // Only the latest list is kept for replay, and it is stored as the reference passed
            // in, so later changes the caller makes to it show up on replay.
            super("initView", AddToEndSingleStrategy.class);
            this.departments = departments;
        }

        @Override
        public void apply(@NonNull DepartmentsInfoView view) {
            view.showDepartments(departments);
        }
    }
}
