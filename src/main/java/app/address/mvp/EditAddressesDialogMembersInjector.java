/*
 * Injects an EditAddressesDialog's presenter field with a value taken from the Provider passed at
 * construction. injectMembers asks that provider for a presenter and hands it to the static
 * injectPresenter, which can also be called on its own with a presenter already in hand.
 */
package app.address.mvp;

import dagger.MembersInjector;

import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog;
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesPresenter;

public final class EditAddressesDialogMembersInjector implements MembersInjector<EditAddressesDialog> {
    private final javax.inject.Provider<EditAddressesPresenter> presenterProvider;

    public EditAddressesDialogMembersInjector(javax.inject.Provider<EditAddressesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditAddressesDialog> create(javax.inject.Provider<EditAddressesPresenter> presenterProvider) {
        return new EditAddressesDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditAddressesDialog instance) {
        // Provider.get() runs on each injection, so each call assigns whatever the provider
        // returns at that moment.
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(EditAddressesDialog instance, EditAddressesPresenter presenter) {
        instance.presenter = presenter;
    }

}
