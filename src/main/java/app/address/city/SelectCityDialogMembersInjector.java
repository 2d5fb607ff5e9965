package app.address.city;

import com.github.terrakok.cicerone.Router;
import ru.obterel.android.feature.address.screen.city.SelectCityDialog;
import ru.obterel.android.feature.address.screen.city.SelectCityPresenter;

public final class SelectCityDialogMembersInjector implements dagger.MembersInjector<SelectCityDialog> {

    public static void injectPresenter(SelectCityDialog instance, SelectCityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(SelectCityDialog instance, Router router) {
        instance.router = router;
    }
}
