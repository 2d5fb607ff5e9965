/*
 * Forwards map-screen calls from a Moxy presenter to every attached BrireNixView. Each call is
 * recorded as a command whose strategy decides whether a view attaching later receives it. Every
 * public method builds its command, passes it to beforeApply, returns early if no view is
 * attached, calls the method on each view, then passes the command to afterApply. Department
 * markers, camera target, map state, the highlighted ids, filter visibility and the loading flag
 * are replayed. The department-info call, the location marker, errors and hideDepartmentInfo are
 * not, and the filter tag list and user-location update are delivered once.
 */
package ru.obterel.android.feature.burger.departments.map;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import location.UserLocation;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.feature.burger.departments.map.modals.FilterDepartmentsDialog;
import ru.obterel.android.model.DepartmentInfoModel;

public class BrireNixViewState extends MvpViewState<BrireNixView> implements BrireNixView {

    @Override
    public void showFilterTagList(List<FilterDepartmentsDialog.FilterDepartmentTagModel> tagList) {
        ShowFilterDepartmentsDialogCommand command = new ShowFilterDepartmentsDialogCommand(tagList);
        // The command is queued before the view check, and the early return skips afterApply, so
        // with no view attached the tag list waits and is shown once when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.showFilterTagList(tagList);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        ChangeVisibilityForFilterButtonCommand command = new ChangeVisibilityForFilterButtonCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.setFilterVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateUserLocation(UserLocation userLocation) {
        // A one-execution command: the location update reaches views once, either now or on the
        // next attach if none is attached.
        OnGettingUserLocationCommand command = new OnGettingUserLocationCommand(userLocation);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.updateUserLocation(userLocation);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.setLoading(loading);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void highlightDepartments(List<Integer> departmentIds) {
        // The tagged command replaces any earlier filterDepartments command, so a reattached view
        // gets only the latest id list; an empty list is stored and replayed like any other.
        FilterDepartmentsCommand command = new FilterDepartmentsCommand(departmentIds);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.highlightDepartments(departmentIds);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMapState(BrireNixView.BrireNixState mapState) {
        RestoreStateCommand command = new RestoreStateCommand(mapState);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.showMapState(mapState);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDepartments(List<DepartmentInfoModel> departments) {
        InitDepartmentMarkersCommand command = new InitDepartmentMarkersCommand(departments);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.showDepartments(departments);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDepartmentInfo(DepartmentInfoModel department, @Nullable UserLocation userLocation) {
        // userLocation may be null and is passed through unchanged; the skip strategy means this
        // call reaches only views attached right now.
        ShowDepartmentInfoDialogCommand command = new ShowDepartmentInfoDialogCommand(department, userLocation);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.showDepartmentInfo(department, userLocation);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void handleError(Throwable error) {
        ShowThrowErrorCommand command = new ShowThrowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.handleError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void moveCameraToLocation(UserLocation userLocation) {
        InitUserLocationCommand command = new InitUserLocationCommand(userLocation);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.moveCameraToLocation(userLocation);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideDepartmentInfo() {
        // Not recorded; since showDepartmentInfo is not recorded either, a reattached view
        // receives neither call.
        ShowAllDepartmentsCommand command = new ShowAllDepartmentsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.hideDepartmentInfo();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLocationMarker(UserLocation userLocation) {
        ShowUserLocationCommand command = new ShowUserLocationCommand(userLocation);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (BrireNixView v : views) {
            v.showLocationMarker(userLocation);
        }
        viewCommands.afterApply(command);
    }

    public class ChangeVisibilityForFilterButtonCommand extends ViewCommand<BrireNixView> {
        public final boolean visible;

        public ChangeVisibilityForFilterButtonCommand(boolean visible) {
            // Only the latest visibility flag is kept for replay, because the single-per-class
            // strategy removes older ones.
            super("changeVisibilityForFilterButton", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.setFilterVisible(visible);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<BrireNixView> {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.setLoading(loading);
        }
    }

    public class FilterDepartmentsCommand extends ViewCommand<BrireNixView> {
        public final List<Integer> departmentIds;

        public FilterDepartmentsCommand(List<Integer> departmentIds) {
            // Unlike the other replayed commands this one is matched by its tag,
            // filterDepartments, rather than by class.
            super("filterDepartments", AddToEndSingleTagStrategy.class);
            this.departmentIds = departmentIds;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.highlightDepartments(departmentIds);
        }
    }

    public class RestoreStateCommand extends ViewCommand<BrireNixView> {
        public final BrireNixState state;

        public RestoreStateCommand(BrireNixState state) {
            // Only the last state is kept, so a reattached view restores the most recent
            // BrireNixState passed to showMapState.
            super("restoreState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.showMapState(state);
        }
    }

    public class ShowAllDepartmentsCommand extends ViewCommand<BrireNixView> {

        public ShowAllDepartmentsCommand() {
            // Carries no data; SkipStrategy means it is sent to attached views and then forgotten.
            super("showAllDepartments", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.hideDepartmentInfo();
        }
    }

    public class InitUserLocationCommand extends ViewCommand<BrireNixView> {
        public final UserLocation userLocation;

        public InitUserLocationCommand(UserLocation userLocation) {
            // Drives moveCameraToLocation; only the latest location is kept, so a reattached view
            // moves the camera to it again.
            super("initUserLocation", AddToEndSingleStrategy.class);
            this.userLocation = userLocation;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.moveCameraToLocation(userLocation);
        }
    }

    public class InitDepartmentMarkersCommand extends ViewCommand<BrireNixView> {
        public final List<DepartmentInfoModel> departments;

        public InitDepartmentMarkersCommand(List<DepartmentInfoModel> departments) {
            // The latest department list is kept and replayed to any view that attaches, stored as
            // the reference the caller passed.
            super("initDepartmentMarkers", AddToEndSingleStrategy.class);
            this.departments = departments;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.showDepartments(departments);
        }
    }

    public class ShowDepartmentInfoDialogCommand extends ViewCommand<BrireNixView> {
        public final DepartmentInfoModel department;
        public final UserLocation userLocation;

        public ShowDepartmentInfoDialogCommand(DepartmentInfoModel department, @Nullable UserLocation userLocation) {
            // Never queued, so a view that is not attached at the time of the call never receives
            // this department info.
            super("showDepartmentInfoDialog", SkipStrategy.class);
            this.department = department;
            this.userLocation = userLocation;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.showDepartmentInfo(department, userLocation);
        }
    }

    public class OnGettingUserLocationCommand extends ViewCommand<BrireNixView> {
        public final UserLocation userLocation;

        public OnGettingUserLocationCommand(UserLocation userLocation) {
            // Removed after its first delivery, so the same location is not applied again when a
            // view reattaches.
            super("onGettingUserLocation", OneExecutionStateStrategy.class);
            this.userLocation = userLocation;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.updateUserLocation(userLocation);
        }
    }

    public class ShowUserLocationCommand extends ViewCommand<BrireNixView> {
        public final UserLocation userLocation;

        public ShowUserLocationCommand(UserLocation userLocation) {
            // Not recorded, so a reattached view gets no marker from this command; only the
            // separately recorded moveCameraToLocation target is replayed.
            super("showUserLocation", SkipStrategy.class);
            this.userLocation = userLocation;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.showLocationMarker(userLocation);
        }
    }

    public class ShowFilterDepartmentsDialogCommand extends ViewCommand<BrireNixView> {
        public final List<FilterDepartmentsDialog.FilterDepartmentTagModel> filterTags;

        public ShowFilterDepartmentsDialogCommand(List<FilterDepartmentsDialog.FilterDepartmentTagModel> filterTags) {
            // Delivered once: if no view is attached the list waits in the queue, and after
            // delivery it is dropped so the dialog does not reopen on reattach.
            super("showFilterDepartmentsDialog", OneExecutionStateStrategy.class);
            this.filterTags = filterTags;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.showFilterTagList(filterTags);
        }
    }

    public class ShowThrowErrorCommand extends ViewCommand<BrireNixView> {
        public final Throwable error;

        public ShowThrowErrorCommand(Throwable error) {
            // The Throwable goes to attached views only; nothing keeps it, so errors raised while
            // detached are dropped.
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(@NonNull BrireNixView view) {
            view.handleError(error);
        }
    }
}
