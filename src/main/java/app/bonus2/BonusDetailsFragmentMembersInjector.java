package app.bonus2;

import app.injection.FieldInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.bonus.details.BonusDetailsFragment;
import ru.obterel.android.feature.bonus.details.BonusDetailsPresenter;

import app.viewmodel.ViewModelFactory;

public final class BonusDetailsFragmentMembersInjector implements FieldInjector<BonusDetailsFragment> {

    public static void injectPresenter(BonusDetailsFragment instance, BonusDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProvider(BonusDetailsFragment instance, Router routerProvider) {
        instance.router = routerProvider;
    }

    public static void injectCallback(BonusDetailsFragment instance, ViewModelFactory callbackProvider) {
        instance.viewModelFactory = callbackProvider;
    }
}
