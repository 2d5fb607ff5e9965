/*
 * Dagger members injector for BonusesAndPromocodesFragment. create wraps a provider of presenters,
 * and injectMembers takes one presenter from it and stores it in the fragment's presenter field.
 */
package promo;

import dagger.MembersInjector;

import ru.obterel.android.feature.cart.delivery.dialog.promoevent.BonusesAndPromocodesFragment;
import ru.obterel.android.presenter.cart.BonusesAndPromocodesPresenter;

public final class BonusesAndPromocodesFragmentInjector implements MembersInjector<BonusesAndPromocodesFragment> {
    private final javax.inject.Provider<BonusesAndPromocodesPresenter> presenterProvider;

    public BonusesAndPromocodesFragmentInjector(javax.inject.Provider<BonusesAndPromocodesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BonusesAndPromocodesFragment> create(javax.inject.Provider<BonusesAndPromocodesPresenter> presenterProvider) {
        return new BonusesAndPromocodesFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BonusesAndPromocodesFragment instance) {
        // Calls get on each injection, so whether fragments share a presenter depends on the
        // provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so that component code can set the field without an injector instance.
     */
    public static void injectPresenter(BonusesAndPromocodesFragment instance, BonusesAndPromocodesPresenter presenter) {
        instance.presenter = presenter;
    }
}
