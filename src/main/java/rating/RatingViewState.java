/*
 * Moxy view state for the order rating screen: every RatingView method builds a command holding
 * its arguments, lets viewCommands.beforeApply queue it by that command's strategy, forwards the
 * call to each attached view, and then calls afterApply. A view that attaches later is replayed
 * what the queue still holds. Through AddToEndSingleStrategy that is the latest order, shimmer,
 * loading flag and dish list. Pending one-shot events, such as navigation or a successful score,
 * stay queued until first delivered. Errors use SkipStrategy and are never kept.
 */
package rating;

import app.model.Order;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.obterel.android.model.rating_score.RatingOrderScoreModel;

public class RatingViewState extends MvpViewState<RatingView> implements RatingView {

    public RatingViewState() {
        super();
    }

    @Override
    public void showComponentRating(String componentName, ArrayList<RatingOrderScoreModel> models) {
        final ShowComponentRatingCommand showComponentRatingCommand = new ShowComponentRatingCommand(componentName, models);
        // Queue first, deliver second: beforeApply must see the command even when no view exists,
        // otherwise a later attach would have nothing to replay.
        viewCommands.beforeApply(showComponentRatingCommand);

        // Returning here skips afterApply, which is what leaves a one-shot command queued for the
        // next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.showComponentRating(componentName, models);

        }

        // For this OneExecutionStateStrategy command, afterApply removes it once the attached
        // views have run it, so it is not replayed again.
        viewCommands.afterApply(showComponentRatingCommand);
    }

    /**
     * Calling initOrder(a) then initOrder(b) leaves only b's command queued, because
     * AddToEndSingleStrategy removes the earlier InitOrderCommand before appending the new one.
     */
    @Override
    public void initOrder(Order order) {
        final InitOrderCommand initOrderCommand = new InitOrderCommand(order);
        viewCommands.beforeApply(initOrderCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.initOrder(order);

        }

        viewCommands.afterApply(initOrderCommand);
    }

    /**
     * An error code goes to attached views immediately and is not stored, so when no view is
     * attached the call has no lasting effect.
     */
    @Override
    public void showErrorCode(int code) {
        final ShowErrorCodeCommand showErrorCodeCommand = new ShowErrorCodeCommand(code);
        viewCommands.beforeApply(showErrorCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.showErrorCode(code);

        }

        viewCommands.afterApply(showErrorCodeCommand);
    }

    /**
     * The score detail list reaches a view at most once: it stays queued while no view is attached
     * and afterApply removes it after delivery.
     */
    @Override
    public void submitAdditionalScoreList(List<Order.OrderScoreDetail> scoreDetails) {
        final SubmitAdditionalScoreListCommand submitAdditionalScoreListCommand = new SubmitAdditionalScoreListCommand(scoreDetails);

        viewCommands.beforeApply(submitAdditionalScoreListCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.submitAdditionalScoreList(scoreDetails);

        }

        viewCommands.afterApply(submitAdditionalScoreListCommand);
    }

    /**
     * Only the newest shimmer flag survives in the queue; showShimmer(true) followed by
     * showShimmer(false) leaves just false to replay on reattach.
     */
    @Override
    public void showShimmer(boolean shouldShow) {
        final ShowShimmerCommand showShimmerCommand = new ShowShimmerCommand(shouldShow);
        viewCommands.beforeApply(showShimmerCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.showShimmer(shouldShow);

        }

        viewCommands.afterApply(showShimmerCommand);
    }

    /**
     * Same replay rule as showShimmer: a view attaching after showLoading(true), with no later
     * call, receives showLoading(true) on attach.
     */
    @Override
    public void showLoading(boolean isLoading) {
        final ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.showLoading(isLoading);

        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * showError and showErrorCode both build commands tagged "showError" with SkipStrategy, so
     * neither message survives when no view is attached.
     */
    @Override
    public void showError(String error) {
        final ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.showError(error);

        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * A success for orderId 42 issued while no view is attached waits in the queue, is delivered
     * once to the next view, and is then removed.
     */
    @Override
    public void successOrderScore(int orderId) {
        final SuccessOrderScoreCommand successOrderScoreCommand = new SuccessOrderScoreCommand(orderId);
        viewCommands.beforeApply(successOrderScoreCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.successOrderScore(orderId);

        }

        viewCommands.afterApply(successOrderScoreCommand);
    }

    /**
     * The command keeps the same list reference it was given, so changes made to that list
     * afterwards are what a later replay shows.
     */
    @Override
    public void setDishScoreList(List<RatingOrderScoreModel> list) {
        final SetDishScoreListCommand setDishScoreListCommand = new SetDishScoreListCommand(list);
        viewCommands.beforeApply(setDishScoreListCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.setDishScoreList(list);

        }

        viewCommands.afterApply(setDishScoreListCommand);
    }

    /**
     * score is a boxed Double and may be null; it is passed to the views and the command
     * unchanged. OneExecutionStateStrategy keeps a reattached view from repeating the navigation.
     */
    @Override
    public void navigateToVelroVio(Order.TipsInfo tipsInfo, Double score) {
        final NavigateToVelroVioCommand navigateToVelroVioCommand = new NavigateToVelroVioCommand(tipsInfo, score);
        viewCommands.beforeApply(navigateToVelroVioCommand);

        if (hasNotView()) {
            return;
        }

        for (RatingView view : views) {
            view.navigateToVelroVio(tipsInfo, score);

        }

        viewCommands.afterApply(navigateToVelroVioCommand);
    }

    /**
     * One-shot: held only until first applied, so reopening the view does not show the component
     * rating again.
     */
    public class ShowComponentRatingCommand extends ViewCommand<RatingView> {
        public final String componentName;
        public final ArrayList<RatingOrderScoreModel> componentScores;

        public ShowComponentRatingCommand(String componentName, ArrayList<RatingOrderScoreModel> componentScores) {
            super("showComponentRating", OneExecutionStateStrategy.class);
            this.componentName = componentName;
            this.componentScores = componentScores;
        }

        @Override
        public void apply(RatingView view) {
            view.showComponentRating(componentName, componentScores);
        }
    }

    /**
     * AddToEndSingleStrategy keeps just the latest order for replay.
     */
    public class InitOrderCommand extends ViewCommand<RatingView> {
        public final Order order;

        public InitOrderCommand(Order order) {
            super("initOrder", AddToEndSingleStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(RatingView view) {
            view.initOrder(order);
        }
    }

    /**
     * SkipStrategy stores nothing, so this command exists only for the duration of the
     * showErrorCode call.
     */
    public class ShowErrorCodeCommand extends ViewCommand<RatingView> {
        public final int code;

        public ShowErrorCodeCommand(int code) {
            super("showError", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(RatingView view) {
            view.showErrorCode(code);
        }
    }

    public class SubmitAdditionalScoreListCommand extends ViewCommand<RatingView> {
        public final List<Order.OrderScoreDetail> scoreDetails;

        public SubmitAdditionalScoreListCommand(List<Order.OrderScoreDetail> items) {
            super("submitAdditionalScoreList", OneExecutionStateStrategy.class);
            this.scoreDetails = items;
        }

        @Override
        public void apply(RatingView view) {
            view.submitAdditionalScoreList(scoreDetails);
        }
    }

    /**
     * Unlike the one-shot commands in this class, the last shimmer state is replayed to any view
     * that attaches later.
     */
    public class ShowShimmerCommand extends ViewCommand<RatingView> {
        public final boolean shouldShow;

        public ShowShimmerCommand(boolean shouldShow) {
            super("showShimmer", AddToEndSingleStrategy.class);
            this.shouldShow = shouldShow;
        }

        @Override
        public void apply(RatingView view) {
            view.showShimmer(shouldShow);
        }
    }

    /**
     * The last loading flag stays queued for replay, the same as the shimmer state.
     */
    public class ShowLoadingCommand extends ViewCommand<RatingView> {
        public final boolean isLoading;

        public ShowLoadingCommand(boolean isLoading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(RatingView view) {
            view.showLoading(isLoading);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<RatingView> {
        public final String error;

        public ShowErrorMessageCommand(String error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RatingView view) {
            view.showError(error);
        }
    }

    public class SuccessOrderScoreCommand extends ViewCommand<RatingView> {
        public final int orderId;

        public SuccessOrderScoreCommand(int orderId) {
            super("successOrderScore", OneExecutionStateStrategy.class);
            this.orderId = orderId;
        }

        @Override
        public void apply(RatingView view) {
            view.successOrderScore(orderId);
        }
    }

    /**
     * The latest dish list replaces any earlier one in the queue.
     */
    public class SetDishScoreListCommand extends ViewCommand<RatingView> {
        public final List<RatingOrderScoreModel> list;

        public SetDishScoreListCommand(List<RatingOrderScoreModel> list) {
            super("setDishScoreList", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(RatingView view) {
            view.setDishScoreList(list);
        }
    }

    /**
     * Held until delivered once, then removed.
     */
    public class NavigateToVelroVioCommand extends ViewCommand<RatingView> {
        public final Order.TipsInfo tipsInfo;
        public final Double score;

        public NavigateToVelroVioCommand(Order.TipsInfo tipsInfo, Double score) {
            super("navigateToVelroVio", OneExecutionStateStrategy.class);
            this.tipsInfo = tipsInfo;
            this.score = score;
        }

        @Override
        public void apply(RatingView view) {
            view.navigateToVelroVio(tipsInfo, score);
        }
    }
}
