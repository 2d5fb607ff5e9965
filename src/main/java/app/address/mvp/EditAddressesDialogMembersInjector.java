package app.address.mvp;

import dagger.MembersInjector;

import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog;
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesPresenter;

public final class EditAddressesDialogMembersInjector implements MembersInjector<EditAddressesDialog> {

    public static void injectPresenter(EditAddressesDialog instance, EditAddressesPresenter presenter) {
        instance.presenter = presenter;
    }

}
