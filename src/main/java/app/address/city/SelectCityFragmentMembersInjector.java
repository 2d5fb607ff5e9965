/*
 * Dagger members injector that fills the presenter and router fields of a SelectCityFragment.
 * injectMembers pulls one instance from each provider, presenter first, and assigns them through
 * the public static inject methods. Component code that already holds the instances can call those
 * methods directly.
 */
package app.address.city;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.address.screen.city.SelectCityFragment;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;

public final class SelectCityFragmentMembersInjector implements MembersInjector<SelectCityFragment> {
    private final javax.inject.Provider<SelectCityPresenter> presenterProvider;
    private final javax.inject.Provider<Router> helperProvider;

    public SelectCityFragmentMembersInjector(javax.inject.Provider<SelectCityPresenter> presenterProvider, javax.inject.Provider<Router> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<SelectCityFragment> create(javax.inject.Provider<SelectCityPresenter> presenterProvider, javax.inject.Provider<Router> helperProvider) {
        return new SelectCityFragmentMembersInjector(presenterProvider, helperProvider);
    }

    @Override
    public void injectMembers(SelectCityFragment instance) {
        // Providers are queried on every injection, so a recreated fragment gets a new presenter
        // unless the presenter provider is scoped.
        injectPresenter(instance, presenterProvider.get());
        injectHelper(instance, helperProvider.get());
    }


    public static void injectPresenter(SelectCityFragment instance, SelectCityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(SelectCityFragment instance, Router router) {
        instance.router = router;
    }
}
