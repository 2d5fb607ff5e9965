/*
 * Moxy view state for BonusView that both forwards every call to the attached views and records
 * it, so a view that attaches or is recreated later gets the right calls replayed. Each view
 * method follows one pattern: wrap the arguments in a command, call beforeApply so the command's
 * strategy can queue it, stop there if no view is attached, otherwise call the same method on
 * every attached view, then call afterApply. On replay Moxy calls the command's apply, which calls
 * the view method with the stored arguments. The strategy chosen per command decides how long it
 * stays in the queue.
 */
package app.bonus2;

import app.model.BranoNex;
import app.model.User;
import app.settings.BonusSettings;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class BonusDetailsViewState extends MvpViewState<BonusView> implements BonusView {

    /**
     * Stores the arguments of showProgram for replay; with AddToEndSingleStrategy a new call
     * replaces any earlier queued command of this kind, so a recreated view sees only the latest
     * card info and rule.
     */
    public class ShowBonusInfoCommand extends ViewCommand<BonusView> {
        public final User.CardInfo info;
        public final BranoNex bonusRule;

        public ShowBonusInfoCommand(User.CardInfo info, BranoNex bonusRule) {
            super("showBonusInfo", AddToEndSingleStrategy.class);
            this.info = info;
            this.bonusRule = bonusRule;
        }

        @Override
        public void apply(BonusView view) {
            view.showProgram(this.info, this.bonusRule);
        }
    }

    @Override
    public void showProgram(User.CardInfo info, BranoNex bonusRule) {
        ShowBonusInfoCommand viewCommand = new ShowBonusInfoCommand(info, bonusRule);
        // The strategy must see the command before the early return, otherwise a call made while
        // no view is attached would never be replayed.
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        // Live views get the method called directly rather than through apply, so the arguments
        // reach them unchanged.
        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.showProgram(info, bonusRule);
        }

        // For AddToEndSingleStrategy the command stays queued after delivery, which is what lets a
        // later view receive it.
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Queued under OneExecutionStateStrategy, so the message reaches a view once and is then
     * dropped; if no view is attached it waits and runs on the first attach only.
     */
    public class ShowToastBeforeRegistrationCommand extends ViewCommand<BonusView> {
        public final String message;

        public ShowToastBeforeRegistrationCommand(String message) {
            super("showToastBeforeRegistration", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BonusView view) {
            view.showBonusName(this.message);
        }
    }

    @Override
    public void showBonusName(String code) {
        BonusDetailsViewState.ShowToastBeforeRegistrationCommand viewCommand = new BonusDetailsViewState.ShowToastBeforeRegistrationCommand(code);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.showBonusName(code);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Replays showPaymentPercent with the stored id; the tag given to super is only a label and
     * differs from the method name.
     */
    public class ShowBonusesRuleCommand extends ViewCommand<BonusView> {
        public final int ruleId;

        public ShowBonusesRuleCommand(int ruleId) {
            super("showBonusesRule", AddToEndSingleStrategy.class);
            this.ruleId = ruleId;
        }

        @Override
        public void apply(BonusView view) {
            view.showPaymentPercent(this.ruleId);
        }
    }

    @Override
    public void showPaymentPercent(int ruleId) {
        BonusDetailsViewState.ShowBonusesRuleCommand viewCommand = new BonusDetailsViewState.ShowBonusesRuleCommand(ruleId);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.showPaymentPercent(ruleId);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Also one-time, so replaying state after a view is recreated does not repeat this call with
     * the same info and id.
     */
    public class NavigateToBonusesProgramInfoCommand extends ViewCommand<BonusView> {
        public final BranoNex info;
        public final int programId;

        public NavigateToBonusesProgramInfoCommand(BranoNex info, int programId) {
            super("navigateToBonusesProgramInfo", OneExecutionStateStrategy.class);
            this.info = info;
            this.programId = programId;
        }

        @Override
        public void apply(BonusView view) {
            view.showBranoNex(this.info, this.programId);
        }
    }

    @Override
    public void showBranoNex(BranoNex info, int programId) {
        BonusDetailsViewState.NavigateToBonusesProgramInfoCommand viewCommand = new BonusDetailsViewState.NavigateToBonusesProgramInfoCommand(info, programId);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.showBranoNex(info, programId);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Kept with AddToEndSingleStrategy, so the most recent error stays queued and is shown again
     * to a recreated view until a later command of this kind replaces it.
     */
    public class ShowConnectionErrorCommand extends ViewCommand<BonusView> {
        public final Throwable error;

        public ShowConnectionErrorCommand(Throwable error) {
            super("showConnectionError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BonusView view) {
            view.showThrowable(this.error);
        }
    }

    @Override
    public void showThrowable(Throwable error) {
        BonusDetailsViewState.ShowConnectionErrorCommand viewCommand = new BonusDetailsViewState.ShowConnectionErrorCommand(error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.showThrowable(error);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Holds the code and bonus type passed to openDocument; only the newest pair is kept for
     * replay.
     */
    public class LoadBonusCardCodeCommand extends ViewCommand<BonusView> {
        public final String code;
        public final BonusSettings.BonusType callback;

        public LoadBonusCardCodeCommand(String code, BonusSettings.BonusType callback) {
            super("loadBonusCardCode", AddToEndSingleStrategy.class);
            this.code = code;
            this.callback = callback;
        }

        @Override
        public void apply(BonusView view) {
            view.openDocument(this.code, this.callback);
        }
    }

    @Override
    public void openDocument(String code, BonusSettings.BonusType callback) {
        LoadBonusCardCodeCommand viewCommand = new LoadBonusCardCodeCommand(code, callback);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.openDocument(code, callback);
        }

        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * SkipStrategy does not keep this command, so it reaches only the views attached at the moment
     * of the call.
     */
    public class ShowErrorCommand extends ViewCommand<BonusView> {
        public final String message;

        public ShowErrorCommand(String message) {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BonusView view) {
            view.showErrorText(this.message);
        }
    }

    @Override
    public void showErrorText(String message) {
        BonusDetailsViewState.ShowErrorCommand viewCommand = new BonusDetailsViewState.ShowErrorCommand(message);
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached the message is lost here, since nothing was queued for it.
        if (this.hasNotView()) {
            return;
        }
        Iterator<BonusView> iterator = this.views.iterator();

        while(iterator.hasNext()) {
            BonusView view = iterator.next();
            view.showErrorText(message);
        }

        this.viewCommands.afterApply(viewCommand);
    }
}
