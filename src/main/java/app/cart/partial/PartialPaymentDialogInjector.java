/*
 * Static setters that a Dagger members injector can call to give a PartialPaymentDialog its cache
 * and presenter; each one only assigns the given object to the matching dialog field.
 */
package app.cart.partial;

import dagger.MembersInjector;

import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog;
import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentPresenter;

public final class PartialPaymentDialogInjector {
    public static void injectCache(PartialPaymentDialog obj, AppCache appCache) {
        obj.cache = appCache;
    }

    public static void injectPresenter(PartialPaymentDialog obj, PartialPaymentPresenter partialPaymentPresenter) {
        obj.presenter = partialPaymentPresenter;
    }
}
