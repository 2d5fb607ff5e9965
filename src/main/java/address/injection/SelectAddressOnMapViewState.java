/*
 * Moxy view state for the address-on-map screen: it stands in for the real views, records each
 * call as a ViewCommand and forwards it to every attached view. Each command method runs the same
 * steps: it builds the command and hands it to viewCommands.beforeApply so the chosen strategy can
 * store it. It then stops if no view is attached, and otherwise calls the method on each view
 * before calling afterApply. The strategy named in each command's constructor decides what is
 * replayed when a view attaches later. The first block of overrides only maps the presenter's
 * method names onto these command methods.
 */
package address.injection;

import app.model.DeliveryType;
import app.model.PriceTime;

import location.UserLocation;

import app.address.model.Address;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import view.SelectAddressOnMapView;

public class SelectAddressOnMapViewState extends MvpViewState<SelectAddressOnMapView> implements SelectAddressOnMapView {

    // The presenter's names for the commands below
    @Override
    public void showCityName(String name) {
        // Routes to the AddToEndSingle city-name command, so only the latest name is replayed to a
        // view that attaches later.
        showCurrentCityName(name);
    }

    @Override
    public void moveToCity(UserLocation location) {
        // Reuses the address-location command, so the location is kept and replayed when a view
        // reattaches.
        showAddressLocation(location);
    }

    @Override
    public void showSelectedDeliveryType(DeliveryType.Type current) {
        // The delivery type is stored with AddToEndSingleStrategy, replacing any earlier
        // selection.
        changeDeliveryType(current);
    }

    @Override
    public void showProviderAddresses(DeliveryType.Type deliveryType, List<? extends Address> addresses) {
        // Parameter order is kept: the delivery type becomes the command's addressType.
        showAddresses(deliveryType, addresses);
    }

    @Override
    public void showOrderOptions(List<DeliveryType> deliveryTypes, DeliveryType.Type selectedDeliveryType) {
        updateDeliveryTypes(deliveryTypes, selectedDeliveryType);
    }

    @Override
    public void displayAddress(Address addressModel) {
        // The shown address is kept by AddToEndSingleStrategy, so a recreated view shows it again.
        showAddressInfo(addressModel);
    }

    @Override
    public void showPriceTime(PriceTime priceTime) {
        // Opens the terms dialog through a one-execution command, so it is not replayed after it
        // has run once.
        showDeliveryTermsDialog(priceTime);
    }

    @Override
    public void openOrderTypeSelector(int deliveryTypeOrdinal, int currentCityId, UserLocation currentLocation) {
        // The ordinal goes into the preRadius slot and the city id into endRadius; for example,
        // ordinal 1 and city 42 are stored as preRadius 1 and endRadius 42.
        showSearchDialog(deliveryTypeOrdinal, currentCityId, currentLocation);
    }

    @Override
    public void close() {
        // Goes through exit, a one-execution command, so a view that is not attached yet still
        // receives exit once when it attaches.
        exit();
    }

    @Override
    public void showLoadError(String error) {
        // Goes to showError, which uses SkipStrategy: if no view is attached, the message is
        // dropped rather than queued.
        showError(error);
    }

    @Override
    public void showAddressError(int message) {
        // The int overload of showAddressError goes to the numeric command, while showErrorMessage
        // below reaches the String overload; both commands share one tag.
        showAddressErrorCode(message);
    }

    @Override
    public void showErrorMessage(String message) {
        showAddressError(message);
    }

    @Override
    public void openCitySelector(Integer cityId) {
        // The city selector opens once via OneExecutionStateStrategy; a null cityId is passed
        // through unchanged.
        showSelectCityFragment(cityId);
    }

    @Override
    public void showGenericError() {
        // The default error uses SkipStrategy and is lost when no view is attached.
        showDefaultError();
    }

    @Override
    public void handleError(Throwable e) {
        // Throwable errors are skipped commands too, so nothing is kept for a later view.
        showThrowError(e);
    }

    @Override
    public void showAddresses(DeliveryType.Type addressType, List<? extends Address> addresses) {
        // Each call makes a new command holding the caller's list reference, not a copy.
        ShowAddressesCommand command = new ShowAddressesCommand(addressType, addresses);
        // beforeApply runs before the view check so the strategy can store the command even with
        // no view attached; under AddToEndSingleStrategy an earlier command with the same tag is
        // removed first.
        viewCommands.beforeApply(command);

        // With no view, the method returns without calling afterApply, and the stored command
        // waits for the next view that attaches.
        if (hasNotView()) return;

        // views may hold several attached views, and each one is called directly rather than
        // through the command.
        for (SelectAddressOnMapView v : views) {
            v.showAddresses(addressType, addresses);
        }

        // afterApply lets the strategy act after delivery; under AddToEndSingleStrategy the
        // command stays stored for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showDeliveryTermsDialog(PriceTime priceTime) {
        ShowDeliveryTermsDialogCommand command = new ShowDeliveryTermsDialogCommand(priceTime);
        viewCommands.beforeApply(command);

        // For this one-execution command, returning early leaves it queued; the afterApply call
        // below is what removes it once it has been shown.
        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showDeliveryTermsDialog(priceTime);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorCode(int code) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(code);
        // Under SkipStrategy, beforeApply keeps nothing, so with no view attached the code is
        // lost; the command's tag is showError, the same as ShowErrorCommand's.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showErrorCode(code);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDefaultError() {
        ShowDefaultErrorCommand command = new ShowDefaultErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showDefaultError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddressLocation(UserLocation location) {
        ShowAddressLocationCommand command = new ShowAddressLocationCommand(location);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showAddressLocation(location);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void exit() {
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);

        // With no view attached, the exit command stays queued and runs once on the next attach.
        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.exit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateDeliveryTypes(List<DeliveryType> types, DeliveryType.Type deliveryType) {
        UpdateDeliveryTypesCommand command = new UpdateDeliveryTypesCommand(types, deliveryType);
        // The stored list and selected type replace any earlier pair, so a reattached view sees
        // only the latest options.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.updateDeliveryTypes(types, deliveryType);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSearchDialog(int preRadius, int endRadius, UserLocation location) {
        ShowSearchDialogCommand command = new ShowSearchDialogCommand(preRadius, endRadius, location);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showSearchDialog(preRadius, endRadius, location);
        }

        viewCommands.afterApply(command);
    }


    @Override
    public void showLoading(boolean loading) {
        ShowLoadingCommand command = new ShowLoadingCommand(loading);
        // Only the last flag is kept; for example, after showLoading(true) and then
        // showLoading(false), a view attaching later receives only false.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showLoading(loading);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void changeDeliveryType(DeliveryType.Type deliveryType) {
        ChangeDeliveryTypeCommand command = new ChangeDeliveryTypeCommand(deliveryType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.changeDeliveryType(deliveryType);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCurrentCityName(String text) {
        ShowCurrentCityNameCommand command = new ShowCurrentCityNameCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showCurrentCityName(text);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSelectCityFragment(Integer id) {
        ShowSelectCityFragmentCommand command = new ShowSelectCityFragmentCommand(id);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showSelectCityFragment(id);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddressError(String message) {
        // This command shares the tag showAddressError with the code variant, so a text error and
        // a numeric one replace each other in the stored state; for example, showAddressError("x")
        // followed by showAddressErrorCode(5) leaves only the code command to replay.
        ShowAddressErrorCommand command = new ShowAddressErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showAddressError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showThrowError(Throwable throwable) {
        ShowThrowErrorCommand command = new ShowThrowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showThrowError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddressInfo(Address address) {
        ShowAddressInfoCommand command = new ShowAddressInfoCommand(address);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showAddressInfo(address);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAddressErrorCode(int code) {
        ShowAddressErrorCodeCommand command = new ShowAddressErrorCodeCommand(code);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelectAddressOnMapView v : views) {
            v.showAddressErrorCode(code);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command fields are public and final; apply replays the stored arguments onto one view.
     */
    public class ShowAddressesCommand extends ViewCommand<SelectAddressOnMapView> {
        public final DeliveryType.Type addressType;
        public final List<? extends Address> addresses;

        public ShowAddressesCommand(DeliveryType.Type addressType, List<? extends Address> addresses) {
            // The tag string identifies the command to its strategy; AddToEndSingleStrategy
            // removes earlier commands with the same tag before adding this one.
            super("showAddresses", AddToEndSingleStrategy.class);
            this.addressType = addressType;
            this.addresses = addresses;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showAddresses(addressType, addresses);
        }
    }

    public class ShowDeliveryTermsDialogCommand extends ViewCommand<SelectAddressOnMapView> {
        public final PriceTime priceTime;

        public ShowDeliveryTermsDialogCommand(PriceTime priceTime) {
            super("showDeliveryTermsDialog", OneExecutionStateStrategy.class);
            this.priceTime = priceTime;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showDeliveryTermsDialog(priceTime);
        }
    }

    public class ShowErrorCodeCommand extends ViewCommand<SelectAddressOnMapView> {
        public final int code;

        public ShowErrorCodeCommand(int code) {
            super("showError", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showErrorCode(code);
        }
    }

    public class ShowDefaultErrorCommand extends ViewCommand<SelectAddressOnMapView> {

        public ShowDefaultErrorCommand() {
            super("showDefaultError", SkipStrategy.class);
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showDefaultError();
        }
    }

    public class ShowAddressLocationCommand extends ViewCommand<SelectAddressOnMapView> {
        public final UserLocation location;

        public ShowAddressLocationCommand(UserLocation location) {
            super("showAddressLocation", AddToEndSingleStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showAddressLocation(location);
        }
    }

    public class ExitCommand extends ViewCommand<SelectAddressOnMapView> {

        public ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.exit();
        }
    }

    public class UpdateDeliveryTypesCommand extends ViewCommand<SelectAddressOnMapView> {
        public final List<DeliveryType> deliveryTypes;
        public final DeliveryType.Type deliveryType;

        public UpdateDeliveryTypesCommand(List<DeliveryType> deliveryTypes, DeliveryType.Type deliveryType) {
            super("updateDeliveryTypes", AddToEndSingleStrategy.class);
            this.deliveryTypes = deliveryTypes;
            this.deliveryType = deliveryType;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.updateDeliveryTypes(deliveryTypes, deliveryType);
        }
    }

    public class ShowSearchDialogCommand extends ViewCommand<SelectAddressOnMapView> {
        public final int preRadius;
        public final int endRadius;
        public final UserLocation location;

        public ShowSearchDialogCommand(int preRadius, int endRadius, UserLocation location) {
            // The two ints are stored and replayed in the order they were given.
            super("showSearchDialog", OneExecutionStateStrategy.class);
            this.preRadius = preRadius;
            this.endRadius = endRadius;
            this.location = location;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showSearchDialog(preRadius, endRadius, location);
        }
    }


    public class ShowLoadingCommand extends ViewCommand<SelectAddressOnMapView> {
        public final boolean loading;

        public ShowLoadingCommand(boolean isLoading) {
            super("showLoading", AddToEndSingleStrategy.class);
            loading = isLoading;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showLoading(loading);
        }
    }

    public class ChangeDeliveryTypeCommand extends ViewCommand<SelectAddressOnMapView> {
        public final DeliveryType.Type deliveryType;

        public ChangeDeliveryTypeCommand(DeliveryType.Type type) {
            super("changeDeliveryType", AddToEndSingleStrategy.class);
            deliveryType = type;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.changeDeliveryType(deliveryType);
        }
    }

    public class ShowCurrentCityNameCommand extends ViewCommand<SelectAddressOnMapView> {
        public final String cityName;

        public ShowCurrentCityNameCommand(String str) {
            super("showCurrentCityName", AddToEndSingleStrategy.class);
            cityName = str;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showCurrentCityName(cityName);
        }
    }

    public class ShowSelectCityFragmentCommand extends ViewCommand<SelectAddressOnMapView> {
        public final Integer cityId;

        public ShowSelectCityFragmentCommand(Integer num) {
            super("showSelectCityFragment", OneExecutionStateStrategy.class);
            cityId = num;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showSelectCityFragment(cityId);
        }
    }

    public class ShowAddressErrorCommand extends ViewCommand<SelectAddressOnMapView> {
        public final String message;

        public ShowAddressErrorCommand(String str) {
            super("showAddressError", AddToEndSingleStrategy.class);
            message = str;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showAddressError(message);
        }
    }

    public class ShowAddressErrorCodeCommand extends ViewCommand<SelectAddressOnMapView> {
        public final int errorCode;

        public ShowAddressErrorCodeCommand(int number) {
            super("showAddressError", AddToEndSingleStrategy.class);
            errorCode = number;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showAddressErrorCode(errorCode);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SelectAddressOnMapView> {
        public final String message;

        public ShowErrorCommand(String str) {
            // The tag showError is shared with ShowErrorCodeCommand, but SkipStrategy never stores
            // either command, so the two never replace each other.
            super("showError", SkipStrategy.class);
            message = str;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowThrowErrorCommand extends ViewCommand<SelectAddressOnMapView> {
        public final Throwable throwable;

        public ShowThrowErrorCommand(Throwable th) {
            super("showThrowError", SkipStrategy.class);
            throwable = th;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showThrowError(throwable);
        }
    }

    public class ShowAddressInfoCommand extends ViewCommand<SelectAddressOnMapView> {
        public final Address address;

        public ShowAddressInfoCommand(Address address) {
            // The last address shown is the only one kept for replay.
            super("showAddressInfo", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(SelectAddressOnMapView mvpView) {
            mvpView.showAddressInfo(address);
        }
    }
}
