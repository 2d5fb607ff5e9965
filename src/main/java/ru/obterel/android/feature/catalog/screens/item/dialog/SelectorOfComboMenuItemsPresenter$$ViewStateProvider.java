/*
 * Gives Moxy the view state for the combo menu selector presenter. Every getViewState call returns
 * a new SelectorOfComboMenuItemsViewState, so no queued commands are shared between calls.
 */
package ru.obterel.android.feature.catalog.screens.item.dialog;

import product.SelectorOfComboMenuItemsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectorOfComboMenuItemsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new SelectorOfComboMenuItemsViewState();
    }
}
