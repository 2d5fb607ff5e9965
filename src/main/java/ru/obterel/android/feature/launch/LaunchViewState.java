/*
 * Sits between the launch presenter and its views. Each LaunchView call is wrapped in a command,
 * offered to Moxy's command queue, forwarded to every attached view, and then reported back to the
 * queue. The strategy named in each command's constructor decides whether the queue keeps or drops
 * it. A view that attaches later gets the kept commands replayed through apply.
 */
package ru.obterel.android.feature.launch;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LaunchViewState extends MvpViewState<LaunchView> implements LaunchView {

    public class AnimateCommand extends ViewCommand<LaunchView> {

        public AnimateCommand() {
            // Under the tag strategy, a new animation command replaces any queued command with the
            // same tag. Calling playAnimation twice with no view attached therefore leaves one
            // command, and the animation replays once.
            super("LaunchView.ANIMATE_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LaunchView viewInstance) {
            viewInstance.playAnimation();
        }
    }

    public class NavigateCommand extends ViewCommand<LaunchView> {

        public final Navigation destination;

        public NavigateCommand(final Navigation destination) {
            // This command is kept only until it reaches a view, because afterApply removes it.
            // Navigation is therefore not repeated when a view reattaches, but with no view
            // attached it waits in the queue.
            super("navigate", OneExecutionStateStrategy.class);
            this.destination = destination;
        }

        @Override
        public void apply(LaunchView viewInstance) {
            viewInstance.showNavigation(destination);
        }
    }

    public class ShowConnectionErrorCommand extends ViewCommand<LaunchView> {

        public final Throwable error;

        public ShowConnectionErrorCommand(final Throwable error) {
            // The tag reads showConnectionError while apply calls showThrowable. Only the last
            // such command stays queued and is shown again to any view that attaches later.
            super("showConnectionError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LaunchView viewInstance) {
            viewInstance.showThrowable(error);
        }
    }
    @Override
    public void playAnimation() {
        AnimateCommand animateCommand = new AnimateCommand();
        viewCommands.beforeApply(animateCommand);

        // With no view attached, the method returns before afterApply. The command stays queued
        // and is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (LaunchView view : views) {
            view.playAnimation();
        }

        viewCommands.afterApply(animateCommand);
    }

    @Override
    public void showNavigation(Navigation destination) {
        NavigateCommand navigateCommand = new NavigateCommand(destination);
        viewCommands.beforeApply(navigateCommand);

        if (hasNotView()) {
            return;
        }

        for (LaunchView view : views) {
            view.showNavigation(destination);
        }

        viewCommands.afterApply(navigateCommand);
    }

    @Override
    public void showThrowable(Throwable error) {
        ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand(error);
        viewCommands.beforeApply(showConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (LaunchView view : views) {
            view.showThrowable(error);
        }

        viewCommands.afterApply(showConnectionErrorCommand);
    }
}
