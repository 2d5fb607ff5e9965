/*
 * Mirrors calls on the stop-list dialog view into queued commands so a view attached later
 * receives them. Each method passes its command to beforeApply, returns early when no view is
 * attached, otherwise calls every attached view and then afterApply. The dialog command runs once
 * and is then removed, while the error command is never queued.
 */
package app.views;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.feature.common.stoplist.StopListNewDialog;

public class StopListDialogViewState extends MvpViewState<StopListDialogView> implements StopListDialogView {

    @Override
    public void showThrowError(Throwable error) {
        ShowThrowErrorCommand showThrowErrorCommand = new ShowThrowErrorCommand(error);
        viewCommands.beforeApply(showThrowErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListDialogView v : this.views) {
            v.showThrowError(error);
        }

        viewCommands.afterApply(showThrowErrorCommand);
    }

    @Override
    public void showStopListDialog(List<StopListNewDialog.StopListItem> stopListItems, boolean checkout) {
        // OneExecutionStateStrategy keeps the command only until it has been applied. If no view
        // is attached, the dialog opens on the next attach with the same items and checkout flag,
        // and is not repeated after that.
        ShowStopListDialogCommand showStopListDialogCommand = new ShowStopListDialogCommand(stopListItems, checkout);
        viewCommands.beforeApply(showStopListDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (StopListDialogView v : this.views) {
            v.showStopListDialog(stopListItems, checkout);
        }

        viewCommands.afterApply(showStopListDialogCommand);
    }

    /**
     * SkipStrategy means an error raised while no view is attached is not shown later.
     */
    public class ShowThrowErrorCommand extends ViewCommand<StopListDialogView> {
        public final Throwable error;
        public ShowThrowErrorCommand(Throwable error) {
            super("showThrowError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(StopListDialogView viewR) {
            viewR.showThrowError(error);
        }
    }

    /**
     * Both the item list, held by reference, and the checkout flag are kept so replay repeats the
     * exact call.
     */
    public class ShowStopListDialogCommand extends ViewCommand<StopListDialogView> {
        public final List<StopListNewDialog.StopListItem> stopListItems;
        public final boolean checkout;
        public ShowStopListDialogCommand(List<StopListNewDialog.StopListItem> stopListItems, boolean checkout) {
            super("showStopListDialog", OneExecutionStateStrategy.class);
            this.stopListItems = stopListItems;
            this.checkout = checkout;
        }

        @Override
        public void apply(StopListDialogView viewR) {
            viewR.showStopListDialog(stopListItems, checkout);
        }
    }

}
