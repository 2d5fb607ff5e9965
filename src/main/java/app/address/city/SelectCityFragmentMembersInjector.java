package app.address.city;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.address.screen.city.SelectCityFragment;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;

public final class SelectCityFragmentMembersInjector implements dagger.MembersInjector<SelectCityFragment> {

    public static void injectPresenter(SelectCityFragment instance, SelectCityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(SelectCityFragment instance, Router router) {
        instance.router = router;
    }
}
