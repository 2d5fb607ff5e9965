package app.address.mvp;

import e9.b_2;

import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog;
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesPresenter;

public final class EditAddressesDialogMembersInjector implements b_2<EditAddressesDialog> {

    public static void injectPresenter(EditAddressesDialog instance, EditAddressesPresenter presenter) {
        instance.presenter = presenter;
    }

}
