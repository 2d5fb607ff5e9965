/*
 * Fills three fields of a BonusDetailsFragment: the presenter, the router and the
 * viewModelFactory. A component gets an instance through create, then calls injectMembers for a
 * fragment; that method reads each of the three providers once and passes each value to the
 * matching static setter. The static setters can also be called directly with ready objects.
 * Because the fragment lives in another package, the three fields it assigns must be public.
 */
package app.bonus2;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.bonus.details.BonusDetailsFragment;
import ru.obterel.android.feature.bonus.details.BonusDetailsPresenter;

import viewmodel.ViewModelFactory;

public final class BonusDetailsFragmentMembersInjector implements MembersInjector<BonusDetailsFragment> {
    private final javax.inject.Provider<BonusDetailsPresenter> presenterProvider;
    private final javax.inject.Provider<Router> providerProvider;
    private final javax.inject.Provider<ViewModelFactory> callbackProvider;

    public BonusDetailsFragmentMembersInjector(javax.inject.Provider<BonusDetailsPresenter> presenterProvider, javax.inject.Provider<Router> providerProvider, javax.inject.Provider<ViewModelFactory> callbackProvider) {
        this.presenterProvider = presenterProvider;
        this.providerProvider = providerProvider;
        this.callbackProvider = callbackProvider;
    }

    public static MembersInjector<BonusDetailsFragment> create(javax.inject.Provider<BonusDetailsPresenter> presenterProvider, javax.inject.Provider<Router> providerProvider, javax.inject.Provider<ViewModelFactory> callbackProvider) {
        return new BonusDetailsFragmentMembersInjector(presenterProvider, providerProvider, callbackProvider);
    }

    @Override
    public void injectMembers(BonusDetailsFragment instance) {
        // Each injectMembers call asks the providers again, so whether two fragments share one
        // presenter depends on how the providers are scoped.
        injectPresenter(instance, presenterProvider.get());
        injectProvider(instance, providerProvider.get());
        injectCallback(instance, callbackProvider.get());
    }


    public static void injectPresenter(BonusDetailsFragment instance, BonusDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Despite its name this setter assigns the router field, and injectCallback below assigns
     * viewModelFactory.
     */
    public static void injectProvider(BonusDetailsFragment instance, Router routerProvider) {
        instance.router = routerProvider;
    }

    public static void injectCallback(BonusDetailsFragment instance, ViewModelFactory callbackProvider) {
        instance.viewModelFactory = callbackProvider;
    }
}
