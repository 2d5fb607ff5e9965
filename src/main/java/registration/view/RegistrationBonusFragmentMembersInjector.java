/*
 * Fills three fields of a RegistrationBonusFragment (presenter, holder and router) from the Dagger
 * providers given at construction. injectMembers takes a value from each provider in that order
 * and assigns it through the matching static method, and each of those methods can also be called
 * on its own to set one field.
 */
package registration.view;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment;
import ru.obterel.android.feature.bonus.registration.RegistrationBonusPresenter;

public final class RegistrationBonusFragmentMembersInjector implements MembersInjector<RegistrationBonusFragment> {
	private final javax.inject.Provider<RegistrationBonusPresenter> presenterProvider;
	private final javax.inject.Provider<NavigatorHolder> holderProvider;
	private final javax.inject.Provider<Router> routerProvider;

	public RegistrationBonusFragmentMembersInjector(javax.inject.Provider<RegistrationBonusPresenter> presenterProvider, javax.inject.Provider<NavigatorHolder> holderProvider, javax.inject.Provider<Router> routerProvider) {
		this.presenterProvider = presenterProvider;
		this.holderProvider = holderProvider;
		this.routerProvider = routerProvider;
	}

	/**
	 * Factory equal to calling the constructor, but typed as the MembersInjector interface.
	 */
	public static MembersInjector<RegistrationBonusFragment> create(javax.inject.Provider<RegistrationBonusPresenter> presenterProvider, javax.inject.Provider<NavigatorHolder> holderProvider, javax.inject.Provider<Router> routerProvider) {
		return new RegistrationBonusFragmentMembersInjector(presenterProvider, holderProvider, routerProvider);
	}

	@Override
	public void injectMembers(RegistrationBonusFragment instance) {
		// get() is called on every injection, so each call receives whatever instance the provider
		// yields at that moment, set in the order presenter, holder, router.
		injectPresenter(instance, presenterProvider.get());
		injectHolder(instance, holderProvider.get());
		injectRouter(instance, routerProvider.get());
	}


	public static void injectPresenter(RegistrationBonusFragment registrationBonusFragment, RegistrationBonusPresenter presenter) {
		// Writes the field directly, so presenter must be visible to this package for this to
		// compile; holder and router work the same way.
		registrationBonusFragment.presenter = presenter;
	}

	public static void injectHolder(RegistrationBonusFragment registrationBonusFragment, NavigatorHolder holder) {
		registrationBonusFragment.holder = holder;
	}

	public static void injectRouter(RegistrationBonusFragment registrationBonusFragment, Router router) {
		registrationBonusFragment.router = router;
	}
}
