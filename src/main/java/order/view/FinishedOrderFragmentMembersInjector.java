package order.view;

import injection.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.order.finished.FinishedOrderFragment;
import ru.obterel.android.feature.order.finished.FinishedOrderPresenter;

public final class FinishedOrderFragmentMembersInjector implements MembersInjector<FinishedOrderFragment> {
    public static void injectPrimaryDependency(FinishedOrderFragment finishedOrderFragment, Router router) {
        finishedOrderFragment.appRouter = router;
    }

    public static void injectPresenter(FinishedOrderFragment finishedOrderFragment, FinishedOrderPresenter finishedOrderPresenter) {
        finishedOrderFragment.presenter = finishedOrderPresenter;
    }

    public static void injectSecondaryDependency(FinishedOrderFragment finishedOrderFragment, Router router) {
        finishedOrderFragment.router = router;
    }
}
