package registration.view;

import e9.b_2;

import p5.j_2;
import p5.p_2;

import ru.obterel.android.feature.bonus.registration.RegistrationBonusFragment;
import ru.obterel.android.feature.bonus.registration.RegistrationBonusPresenter;

public final class RegistrationBonusFragmentMembersInjector implements b_2<RegistrationBonusFragment> {

	public static void injectPresenter(RegistrationBonusFragment registrationBonusFragment, RegistrationBonusPresenter presenter) {
		registrationBonusFragment.presenter = presenter;
	}

	public static void injectHolder(RegistrationBonusFragment registrationBonusFragment, j_2 holder) {
		registrationBonusFragment.holder = holder;
	}

	public static void injectRouter(RegistrationBonusFragment registrationBonusFragment, p_2 router) {
		registrationBonusFragment.router = router;
	}
}
