/*
 * Queues and forwards each call made on the bonuses-and-promocodes view, so a view attached later
 * catches up. Each method wraps its arguments in a command, passes it to beforeApply, and returns
 * early when no view is attached. Otherwise it calls every attached view and then afterApply. The
 * command's strategy decides what stays queued: state-like calls keep only their latest instance,
 * dialogs and toasts run once and are then removed, and errors are never queued. The two checkbox
 * commands share one tag, so only the newer of that pair is replayed.
 */
package app.views;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.checkout3.BonusesOrPromocode;
import promo3.PromoModel;
import app.bonuses.BonusesState;

import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog;

public class PromoViewState extends MvpViewState<BonusesAndPromocodesView> implements BonusesAndPromocodesView {

    @Override
    public void showPromoConfirmation(int value, int type) {
        // OneExecutionStateStrategy appends the command in beforeApply and removes it in
        // afterApply. If no view is attached, the command waits in the queue and runs once on the
        // next attach. Both ints are passed through untouched.
        ShowPromoConfirmationCommand showPromoConfirmationCommand = new ShowPromoConfirmationCommand(value, type);
        viewCommands.beforeApply(showPromoConfirmationCommand);

        // Returning here is what keeps a one-time command queued: afterApply, which would remove
        // it, only runs once the command has been delivered.
        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showPromoConfirmation(value, type);
        }

        viewCommands.afterApply(showPromoConfirmationCommand);
    }

    @Override
    public void updatePartialBonusesView(BonusesState state) {
        // Each newer BonusesState replaces the queued one, so a view attaching late sees only the
        // last state sent.
        UpdatePartialBonusesViewCommand updatePartialBonusesViewCommand = new UpdatePartialBonusesViewCommand(state);
        viewCommands.beforeApply(updatePartialBonusesViewCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.updatePartialBonusesView(state);
        }

        viewCommands.afterApply(updatePartialBonusesViewCommand);
    }

    @Override
    public void setPromocodesChecked(boolean checked) {
        // This command is matched by tag with the bonuses checkbox command. Calling
        // setBonusesChecked(true) and then setPromocodesChecked(true) leaves only
        // setPromocodesChecked(true) queued, so a reattached view never receives the bonuses call.
        SetPromocodesCheckedCommand setPromocodesCheckedCommand = new SetPromocodesCheckedCommand(checked);
        viewCommands.beforeApply(setPromocodesCheckedCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.setPromocodesChecked(checked);
        }

        viewCommands.afterApply(setPromocodesCheckedCommand);
    }

    @Override
    public void showPromoeventIsNotValid(String promoLabel) {
        // AddToEndSingleStrategy has no removal in afterApply. The label therefore stays queued
        // and is replayed on every later attach, not just once, until a newer call of this method
        // replaces it.
        ShowPromoeventIsNotValidCommand showPromoeventIsNotValidCommand = new ShowPromoeventIsNotValidCommand(promoLabel);
        viewCommands.beforeApply(showPromoeventIsNotValidCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showPromoeventIsNotValid(promoLabel);
        }

        viewCommands.afterApply(showPromoeventIsNotValidCommand);
    }

    @Override
    public void setBonusesChecked(boolean checked) {
        // Because it shares the tag with setPromocodesChecked, this call evicts any queued
        // promocodes checkbox command, and the reverse also holds.
        SetBonusesCheckedCommand setBonusesCheckedCommand = new SetBonusesCheckedCommand(checked);
        viewCommands.beforeApply(setBonusesCheckedCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.setBonusesChecked(checked);
        }

        viewCommands.afterApply(setBonusesCheckedCommand);
    }

    @Override
    public void showDialogPromoEvent(PromoModel currentPromo) {
        // OneExecutionStateStrategy does not remove earlier entries in beforeApply. Two calls made
        // while detached both stay queued, and both dialogs are shown in call order on the next
        // attach.
        ShowDialogPromoEventCommand showDialogPromoEventCommand = new ShowDialogPromoEventCommand(currentPromo);
        viewCommands.beforeApply(showDialogPromoEventCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showDialogPromoEvent(currentPromo);
        }

        viewCommands.afterApply(showDialogPromoEventCommand);
    }

    @Override
    public void showToastSuccessApplyPromo() {
        // The command carries no arguments. It is queued, delivered once, and then removed like
        // the other one-time commands here.
        ShowToastSuccessApplyPromoCommand showToastSuccessApplyPromoCommand = new ShowToastSuccessApplyPromoCommand();
        viewCommands.beforeApply(showToastSuccessApplyPromoCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showToastSuccessApplyPromo();
        }

        viewCommands.afterApply(showToastSuccessApplyPromoCommand);
    }

    @Override
    public void updatePromoeventsView(List<PromoModel> promoevents) {
        // The promo list is stored by reference, and only the latest list survives in the queue.
        UpdatePromoeventsViewCommand updatePromoeventsViewCommand = new UpdatePromoeventsViewCommand(promoevents);
        viewCommands.beforeApply(updatePromoeventsViewCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.updatePromoeventsView(promoevents);
        }

        viewCommands.afterApply(updatePromoeventsViewCommand);
    }

    @Override
    public void showLoading(boolean visible) {
        // showLoading(true) followed by showLoading(false) leaves only the false command queued.
        // This command is a different class from the promo-apply loading command, so neither
        // replaces the other.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(visible);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showLoading(visible);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void updateInputStroke(boolean isValid) {
        // The validity flag is kept as state: the last value is replayed to any view that attaches
        // afterwards.
        UpdateInputStrokeCommand updateInputStrokeCommand = new UpdateInputStrokeCommand(isValid);
        viewCommands.beforeApply(updateInputStrokeCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.updateInputStroke(isValid);
        }

        viewCommands.afterApply(updateInputStrokeCommand);
    }

    @Override
    public void showBonusesPartialPaymentDialog(PartialPaymentDialog.PartialPaymentModel model) {
        // This dialog is shown once, either now to the attached views or on the next attach, and
        // is then dropped from the queue.
        ShowBonusesPartialPaymentDialogCommand showBonusesPartialPaymentDialogCommand = new ShowBonusesPartialPaymentDialogCommand(model);
        viewCommands.beforeApply(showBonusesPartialPaymentDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showBonusesPartialPaymentDialog(model);
        }

        viewCommands.afterApply(showBonusesPartialPaymentDialogCommand);
    }

    @Override
    public void showError(String error) {
        // Under SkipStrategy the message reaches only views attached right now. With none attached
        // it is lost.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showUseBonusesOrPromocodeDialog(BonusesOrPromocode model) {
        // A one-time dialog: after it reaches a view, afterApply removes it, so a later reattach
        // does not open it again.
        ShowUseBonusesOrPromocodeDialogCommand showUseBonusesOrPromocodeDialogCommand = new ShowUseBonusesOrPromocodeDialogCommand(model);
        viewCommands.beforeApply(showUseBonusesOrPromocodeDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showUseBonusesOrPromocodeDialog(model);
        }

        viewCommands.afterApply(showUseBonusesOrPromocodeDialogCommand);
    }

    @Override
    public void showPromoApplyLoading(boolean visible) {
        // This is a separate queue entry from showLoading, so the two indicators are restored
        // independently. For example, showLoading(false) and showPromoApplyLoading(true) both
        // replay.
        ShowPromoApplyLoadingCommand showPromoApplyLoadingCommand = new ShowPromoApplyLoadingCommand(visible);
        viewCommands.beforeApply(showPromoApplyLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BonusesAndPromocodesView v : this.views) {
            v.showPromoApplyLoading(visible);
        }

        viewCommands.afterApply(showPromoApplyLoadingCommand);
    }

    /**
     * The tag given to super identifies the command, while OneExecutionStateStrategy controls its
     * lifetime: it is appended, applied, and then removed.
     */
    public class ShowPromoConfirmationCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final int value;
        public final int type;
        public ShowPromoConfirmationCommand(int value, int type) {
            super("showPromoConfirmation", OneExecutionStateStrategy.class);
            this.value = value;
            this.type = type;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showPromoConfirmation(value, type);
        }
    }

    /**
     * A new instance evicts any queued command of this class before it is appended.
     */
    public class UpdatePartialBonusesViewCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final BonusesState state;
        public UpdatePartialBonusesViewCommand(BonusesState state) {
            super("updatePartialBonusesView", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.updatePartialBonusesView(state);
        }
    }

    /**
     * The tag string is identical to the one in SetBonusesCheckedCommand, and
     * AddToEndSingleTagStrategy removes queued commands by tag. That shared tag is what makes the
     * two checkbox states mutually replacing.
     */
    public class SetPromocodesCheckedCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final boolean checked;
        public SetPromocodesCheckedCommand(boolean checked) {
            super("SeparateBonusesAndPromocodesView.TAG.SetChecked", AddToEndSingleTagStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.setPromocodesChecked(checked);
        }
    }

    /**
     * The label is kept as passed and is replayed each time a view attaches.
     */
    public class ShowPromoeventIsNotValidCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final String promoLabel;
        public ShowPromoeventIsNotValidCommand(String promoLabel) {
            super("showPromoeventIsNotValid", AddToEndSingleStrategy.class);
            this.promoLabel = promoLabel;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showPromoeventIsNotValid(promoLabel);
        }
    }

    /**
     * This uses the same tag as SetPromocodesCheckedCommand, so whichever of the two was issued
     * last is the only one kept.
     */
    public class SetBonusesCheckedCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final boolean checked;
        public SetBonusesCheckedCommand(boolean checked) {
            super("SeparateBonusesAndPromocodesView.TAG.SetChecked", AddToEndSingleTagStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.setBonusesChecked(checked);
        }
    }

    /**
     * The PromoModel reference is kept until the command is delivered once and then removed.
     */
    public class ShowDialogPromoEventCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final PromoModel currentPromo;
        public ShowDialogPromoEventCommand(PromoModel currentPromo) {
            super("showDialogPromoEvent", OneExecutionStateStrategy.class);
            this.currentPromo = currentPromo;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showDialogPromoEvent(currentPromo);
        }
    }

    /**
     * With no fields, each instance differs only by identity. Each call therefore queues one more
     * toast when no view is attached.
     */
    public class ShowToastSuccessApplyPromoCommand extends ViewCommand<BonusesAndPromocodesView> {
        public ShowToastSuccessApplyPromoCommand() {
            super("showToastSuccessApplyPromo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showToastSuccessApplyPromo();
        }
    }

    /**
     * The promo list is held by reference for replay and is replaced by the next call's list.
     */
    public class UpdatePromoeventsViewCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final List<PromoModel> promoevents;
        public UpdatePromoeventsViewCommand(List<PromoModel> promoevents) {
            super("updatePromoeventsView", AddToEndSingleStrategy.class);
            this.promoevents = promoevents;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.updatePromoeventsView(promoevents);
        }
    }

    /**
     * This queue entry is distinct from ShowPromoApplyLoadingCommand because strategy matching is
     * by class.
     */
    public class ShowLoadingCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final boolean visible;
        public ShowLoadingCommand(boolean visible) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showLoading(visible);
        }
    }

    /**
     * Holds the last validity flag sent, replayed on attach.
     */
    public class UpdateInputStrokeCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final boolean isValid;
        public UpdateInputStrokeCommand(boolean isValid) {
            super("updateInputStroke", AddToEndSingleStrategy.class);
            this.isValid = isValid;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.updateInputStroke(isValid);
        }
    }

    /**
     * The model is delivered once and then removed from the queue by afterApply.
     */
    public class ShowBonusesPartialPaymentDialogCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final PartialPaymentDialog.PartialPaymentModel model;
        public ShowBonusesPartialPaymentDialogCommand(PartialPaymentDialog.PartialPaymentModel model) {
            super("showBonusesPartialPaymentDialog", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showBonusesPartialPaymentDialog(model);
        }
    }

    /**
     * The error string lives only for the live call, because SkipStrategy never queues it.
     */
    public class ShowErrorCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final String error;
        public ShowErrorCommand(String error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showError(error);
        }
    }

    /**
     * A one-time dialog, queued only until first delivery.
     */
    public class ShowUseBonusesOrPromocodeDialogCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final BonusesOrPromocode model;
        public ShowUseBonusesOrPromocodeDialogCommand(BonusesOrPromocode model) {
            super("showUseBonusesOrPromocodeDialog", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showUseBonusesOrPromocodeDialog(model);
        }
    }

    /**
     * Replaces only earlier commands of this class, leaving the showLoading state untouched.
     */
    public class ShowPromoApplyLoadingCommand extends ViewCommand<BonusesAndPromocodesView> {
        public final boolean visible;
        public ShowPromoApplyLoadingCommand(boolean visible) {
            super("showPromoApplyLoading", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BonusesAndPromocodesView viewR) {
            viewR.showPromoApplyLoading(visible);
        }
    }

}
