/*
 * Dagger members injector for FinishedOrderFragment. It keeps three providers, and on
 * injectMembers it takes one value from each and writes them to the fragment's appRouter,
 * presenter and router fields, in that order. Two separate Router providers are held, so appRouter
 * and router can receive different Router instances. The static inject methods let a caller set
 * any single field with a value it already has.
 */
package order.view;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import ru.obterel.android.feature.order.finished.FinishedOrderFragment;
import ru.obterel.android.feature.order.finished.FinishedOrderPresenter;

public final class FinishedOrderFragmentMembersInjector implements MembersInjector<FinishedOrderFragment> {
    /**
     * Source for appRouter, not for router; mixing it up with secondaryDependencyProvider would
     * swap which Router each field gets.
     */
    private final javax.inject.Provider<Router> primaryDependencyProvider;
    private final javax.inject.Provider<FinishedOrderPresenter> presenterProvider;
    private final javax.inject.Provider<Router> secondaryDependencyProvider;

    public FinishedOrderFragmentMembersInjector(javax.inject.Provider<Router> primaryDependencyProvider, javax.inject.Provider<FinishedOrderPresenter> presenterProvider, javax.inject.Provider<Router> secondaryDependencyProvider) {
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.presenterProvider = presenterProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }

    public static MembersInjector<FinishedOrderFragment> create(javax.inject.Provider<Router> primaryDependencyProvider, javax.inject.Provider<FinishedOrderPresenter> presenterProvider, javax.inject.Provider<Router> secondaryDependencyProvider) {
        return new FinishedOrderFragmentMembersInjector(primaryDependencyProvider, presenterProvider, secondaryDependencyProvider);
    }

    @Override
    public void injectMembers(FinishedOrderFragment instance) {
        // Each provider is queried once per call. The fields are independent, so the order only
        // fixes the order of the get calls.
        injectPrimaryDependency(instance, primaryDependencyProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSecondaryDependency(instance, secondaryDependencyProvider.get());
    }

    public static void injectPrimaryDependency(FinishedOrderFragment finishedOrderFragment, Router router) {
        finishedOrderFragment.appRouter = router;
    }

    public static void injectPresenter(FinishedOrderFragment finishedOrderFragment, FinishedOrderPresenter finishedOrderPresenter) {
        finishedOrderFragment.presenter = finishedOrderPresenter;
    }

    /**
     * Fills the field named router, unlike injectPrimaryDependency, which fills appRouter.
     */
    public static void injectSecondaryDependency(FinishedOrderFragment finishedOrderFragment, Router router) {
        finishedOrderFragment.router = router;
    }
}
