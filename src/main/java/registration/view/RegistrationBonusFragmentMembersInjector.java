package registration.view;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment;
import ru.obterel.android.feature.bonus.registration.RegistrationBonusPresenter;

public final class RegistrationBonusFragmentMembersInjector implements MembersInjector<RegistrationBonusFragment> {

	public static void injectPresenter(RegistrationBonusFragment registrationBonusFragment, RegistrationBonusPresenter presenter) {
		registrationBonusFragment.presenter = presenter;
	}

	public static void injectHolder(RegistrationBonusFragment registrationBonusFragment, NavigatorHolder holder) {
		registrationBonusFragment.holder = holder;
	}

	public static void injectRouter(RegistrationBonusFragment registrationBonusFragment, Router router) {
		registrationBonusFragment.router = router;
	}
}
