/*
 * Dagger members injector for DeliveryTomorrowDialog. It keeps a presenter Provider, and on
 * injectMembers it fetches a presenter from it and writes that presenter into the dialog's
 * presenter field.
 */
package delivery.view;

import dagger.MembersInjector;

import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow.DeliveryTomorrowPresenter;

public final class DeliveryTomorrowDialogMembersInjector implements MembersInjector<DeliveryTomorrowDialog> {
    private final javax.inject.Provider<DeliveryTomorrowPresenter> presenterProvider;

    public DeliveryTomorrowDialogMembersInjector(javax.inject.Provider<DeliveryTomorrowPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeliveryTomorrowDialog> create(javax.inject.Provider<DeliveryTomorrowPresenter> presenterProvider) {
        return new DeliveryTomorrowDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeliveryTomorrowDialog instance) {
        // The provider is asked again on every call, so whether two dialogs share a presenter
        // depends on how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a caller that already holds a presenter can set the field without an injector
     * instance or a provider.
     */
    public static void injectPresenter(DeliveryTomorrowDialog deliveryTomorrowDialog, DeliveryTomorrowPresenter deliveryTomorrowPresenter) {
        deliveryTomorrowDialog.presenter = deliveryTomorrowPresenter;
    }
}
