/*
 * Dagger members injector that fills the presenter and router fields of a SelectCityDialog.
 * injectMembers pulls one instance from each provider, presenter first, and assigns them through
 * the public static inject methods. Component code that already holds the instances can call those
 * methods directly.
 */
package app.address.city;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.address.screen.city.SelectCityDialog;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;

public final class SelectCityDialogMembersInjector implements MembersInjector<SelectCityDialog> {
    private final javax.inject.Provider<SelectCityPresenter> presenterProvider;
    private final javax.inject.Provider<Router> helperProvider;

    public SelectCityDialogMembersInjector(javax.inject.Provider<SelectCityPresenter> presenterProvider, javax.inject.Provider<Router> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<SelectCityDialog> create(javax.inject.Provider<SelectCityPresenter> presenterProvider, javax.inject.Provider<Router> helperProvider) {
        return new SelectCityDialogMembersInjector(presenterProvider, helperProvider);
    }

    @Override
    public void injectMembers(SelectCityDialog instance) {
        // Each injection asks both providers again, so whether two dialogs share a presenter or
        // router depends only on how each provider is scoped.
        injectPresenter(instance, presenterProvider.get());
        injectHelper(instance, helperProvider.get());
    }


    public static void injectPresenter(SelectCityDialog instance, SelectCityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(SelectCityDialog instance, Router router) {
        instance.router = router;
    }
}
