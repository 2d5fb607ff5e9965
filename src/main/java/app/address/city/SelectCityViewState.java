/*
 * Records and relays every SelectCityView call the presenter makes, so that a view attaching later
 * can be brought to the current state. The presenter-facing methods at the top only forward to the
 * view-interface methods at the bottom. Each of those wraps its arguments in a ViewCommand and
 * lets Moxy's command queue store or drop it by its strategy in beforeApply. It then calls every
 * attached view directly and finishes with afterApply. The inner command classes replay the same
 * calls on a view whenever the queue re-applies them.
 */
package app.address.city;

import app.checkout3.CityModel;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import selectcity.SelectCityView;

public class SelectCityViewState extends MvpViewState<SelectCityView> implements SelectCityView {

    // The presenter's names for the commands below
    @Override
    public void onRetryClick() {
        // Retry goes through checkIfLocationEnabled, so it is queued with
        // OneExecutionStateStrategy and reaches a view at most once.
        checkIfLocationEnabled();
    }

    @Override
    public void setProgressVisible(boolean value) {
        // setProgressVisible and showLoading share the tag "showLoading" under
        // AddToEndSingleStrategy, so the queue keeps only the newest loading flag.
        showLoading(value);
    }

    @Override
    public void showCities(List<CityModel> cities) {
        submitCities(cities);
    }

    @Override
    public void onCitySelected(int cityId, String cityName) {
        // The selected id and name are kept as the single latest setCurrentCityId command, so a
        // view that attaches later still sees the last choice.
        setCurrentCityId(cityId, cityName);
    }

    @Override
    public void setHeaderVisible(boolean isVisible) {
        setVisibilitySearchField(isVisible);
    }

    @Override
    public void returnCityResult(int cityId) {
        // The city id travels through sendResultToSelectDelivery into
        // ReturnKitchenIdCommand.kitchenId. It is delivered once and then dropped from the queue.
        sendResultToSelectDelivery(cityId);
    }

    @Override
    public void navigateBack(boolean canBack) {
        // canBack becomes NavigateToSelectDeliveryCommand.isClearStack: navigateBack(true) reaches
        // the view as navigateToSelectDelivery(true).
        navigateToSelectDelivery(canBack);
    }

    @Override
    public void showErrorText(String error) {
        showError(error);
    }

    @Override
    public void handleError(Throwable e) {
        showThrowError(e);
    }


    public class HandleErrorCommand extends ViewCommand<SelectCityView> {
        public final Throwable e;

        public HandleErrorCommand(Throwable e) {
            // SkipStrategy keeps no copy in the queue, so an error raised while no view is
            // attached is never shown to a view that attaches later.
            super("showThrowError", SkipStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.showThrowError(this.e);
        }
    }

    public class CheckIfLocationEnabledCommand extends ViewCommand<SelectCityView> {
        public CheckIfLocationEnabledCommand() {
            // OneExecutionStateStrategy keeps the command queued until it has been applied once,
            // then removes it, so a re-attaching view does not repeat the location check.
            super("checkIfLocationEnabled", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.checkIfLocationEnabled();
        }
    }

    public class NavigateToSelectDeliveryCommand extends ViewCommand<SelectCityView> {
        public final boolean isClearStack;

        public NavigateToSelectDeliveryCommand(boolean isClearStack) {
            super("navigateToSelectDelivery", OneExecutionStateStrategy.class);
            this.isClearStack = isClearStack;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.navigateToSelectDelivery(this.isClearStack);
        }
    }

    public class ReturnKitchenIdCommand extends ViewCommand<SelectCityView> {
        public final int kitchenId;

        public ReturnKitchenIdCommand(int kitchenId) {
            // The tag names the view method this command replays; strategies match commands by
            // this string, not by class.
            super("sendResultToSelectDelivery", OneExecutionStateStrategy.class);
            this.kitchenId = kitchenId;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.sendResultToSelectDelivery(this.kitchenId);
        }
    }

    public class ShowSearchVisibilityCommand extends ViewCommand<SelectCityView> {
        public final boolean isVisible;

        public ShowSearchVisibilityCommand(boolean isVisible) {
            // AddToEndSingleStrategy removes any queued command with the same tag and appends this
            // one. Renaming a tag therefore changes which commands replace each other.
            super("setVisibilitySearchField", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.setVisibilitySearchField(this.isVisible);
        }
    }

    public class SetCurrentCityIdCommand extends ViewCommand<SelectCityView> {
        public final String cityName;
        public final int cityId;

        public SetCurrentCityIdCommand(int cityId, String cityName) {
            super("setCurrentCityId", AddToEndSingleStrategy.class);
            this.cityId = cityId;
            this.cityName = cityName;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.setCurrentCityId(this.cityId, this.cityName);
        }
    }

    public class ShowCityCountCommand extends ViewCommand<SelectCityView> {
        public final List<CityModel> cityModels;

        public ShowCityCountCommand(List<CityModel> cityModels) {
            super("submitCities", AddToEndSingleStrategy.class);
            // The constructor stores the list reference as passed, and a newer submitCities
            // command replaces this one in the queue.
            this.cityModels = cityModels;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.submitCities(this.cityModels);
        }
    }

    public class ShowLoadingViewCommand extends ViewCommand<SelectCityView> {
        public final boolean isLoading;

        public ShowLoadingViewCommand(boolean isLoading) {
            // Example: showLoading(true) then showLoading(false) while no view is attached leaves
            // one command, so the next view receives only showLoading(false).
            super("showLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.showLoading(this.isLoading);
        }
    }

    public class ShowDefaultErrorCommand extends ViewCommand<SelectCityView> {
        public ShowDefaultErrorCommand() {
            super("showDefaultError", SkipStrategy.class);
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.showDefaultError();
        }
    }

    public class ShowMandatoryErrorCommand extends ViewCommand<SelectCityView> {
        public final String errorString;

        public ShowMandatoryErrorCommand(String errorString) {
            super("showError", SkipStrategy.class);
            this.errorString = errorString;
        }

        @Override
        public void apply(SelectCityView mvpView) {
            mvpView.showError(this.errorString);
        }
    }

    @Override
    public void checkIfLocationEnabled() {
        CheckIfLocationEnabledCommand command = new CheckIfLocationEnabledCommand();
        // beforeApply runs before the view check so the command is queued even with no view
        // attached. Returning early also skips afterApply, which leaves this one-shot command
        // waiting for the next view.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.checkIfLocationEnabled();
        }
        // afterApply lets OneExecutionStateStrategy remove the command now that the attached views
        // have run it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showThrowError(Throwable e) {
        HandleErrorCommand handleErrorCommand = new HandleErrorCommand(e);
        this.viewCommands.beforeApply(handleErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.showThrowError(e);
        }
        this.viewCommands.afterApply(handleErrorCommand);
    }

    @Override
    public void navigateToSelectDelivery(boolean z) {
        NavigateToSelectDeliveryCommand navigateToSelectDeliveryCommand = new NavigateToSelectDeliveryCommand(z);
        // With isClearStack stored in the command, a view attaching after an early return replays
        // the same navigation mode once.
        this.viewCommands.beforeApply(navigateToSelectDeliveryCommand);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.navigateToSelectDelivery(z);
        }
        this.viewCommands.afterApply(navigateToSelectDeliveryCommand);
    }

    @Override
    public void sendResultToSelectDelivery(int i) {
        ReturnKitchenIdCommand returnKitchenIdCommand = new ReturnKitchenIdCommand(i);
        this.viewCommands.beforeApply(returnKitchenIdCommand);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.sendResultToSelectDelivery(i);
        }
        this.viewCommands.afterApply(returnKitchenIdCommand);
    }

    @Override
    public void setVisibilitySearchField(boolean isVisible) {
        ShowSearchVisibilityCommand command = new ShowSearchVisibilityCommand(isVisible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.setVisibilitySearchField(isVisible);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setCurrentCityId(int id, String name) {
        SetCurrentCityIdCommand command = new SetCurrentCityIdCommand(id, name);
        // An id of any value, including zero or a negative number, is stored and relayed as given;
        // nothing here validates it.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.setCurrentCityId(id, name);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void submitCities(List<CityModel> cityModels) {
        ShowCityCountCommand command = new ShowCityCountCommand(cityModels);
        this.viewCommands.beforeApply(command);
        // An empty or null list is passed through unchanged and replaces the previously stored
        // list like any other value.
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.submitCities(cityModels);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingViewCommand showLoadingScreenCommand = new ShowLoadingViewCommand(show);
        this.viewCommands.beforeApply(showLoadingScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.showLoading(show);
        }
        this.viewCommands.afterApply(showLoadingScreenCommand);
    }

    @Override
    public void showError(String str) {
        ShowMandatoryErrorCommand showMandatoryErrorCommand = new ShowMandatoryErrorCommand(str);
        // The error text reaches only views attached right now, because SkipStrategy stored
        // nothing in beforeApply.
        this.viewCommands.beforeApply(showMandatoryErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.showError(str);
        }
        this.viewCommands.afterApply(showMandatoryErrorCommand);
    }

    @Override
    public void showDefaultError() {
        ShowDefaultErrorCommand showDefaultErrorCommand = new ShowDefaultErrorCommand();
        this.viewCommands.beforeApply(showDefaultErrorCommand);
        // SkipStrategy stored nothing, so returning here drops the default error entirely.
        if (hasNotView()) {
            return;
        }
        for (SelectCityView value : this.views) {
            value.showDefaultError();
        }
        this.viewCommands.afterApply(showDefaultErrorCommand);
    }
}
