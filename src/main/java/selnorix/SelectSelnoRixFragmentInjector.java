/*
 * Sets the four dependencies of SelectSelnoRixFragment, its presenter, AppCache, Router and
 * NavigatorHolder, through plain field writes from static helpers.
 */
package selnorix;

import dagger.MembersInjector;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import ru.obterel.android.data.cache.AppCache;
import ru.obterel.android.feature.address.SelectSelnoRixFragment;
import ru.obterel.android.feature.address.SelectSelnoRixPresenter;

public final class SelectSelnoRixFragmentInjector implements MembersInjector<SelectSelnoRixFragment> {

    // members are set through the static inject methods below
    @Override
    public void injectMembers(SelectSelnoRixFragment fragment) {
    }

    /**
     * Each helper overwrites its field unconditionally, so a second call keeps the last value and
     * a null argument clears the field; the fields must be visible from this package for these
     * writes to compile.
     */
    public static void injectPresenter(SelectSelnoRixFragment fragment, SelectSelnoRixPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectCache(SelectSelnoRixFragment fragment, AppCache appCache) {
        fragment.appCache = appCache;
    }

    public static void injectRouter(SelectSelnoRixFragment fragment, Router router) {
        fragment.router = router;
    }

    public static void injectDeliveryFormatter(SelectSelnoRixFragment fragment, NavigatorHolder holder) {
        fragment.holder = holder;
    }

}
