/*
 * Supplies a NavigatorHolder from StorageModule.localRepository(), with get() delegating to the
 * static method so both paths share one null check.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class LocalRepositoryProvider implements Factory<NavigatorHolder> {

    public final StorageModule module;

    public LocalRepositoryProvider(StorageModule module) {
        this.module = module;
    }

    public static LocalRepositoryProvider create(StorageModule module) {
        return new LocalRepositoryProvider(module);
    }

    public static NavigatorHolder provideLocalRepository(StorageModule module) {
        // checkNotNullFromProvides throws NullPointerException when localRepository() yields null,
        // so a provided holder is never null.
        return Preconditions.checkNotNullFromProvides(module.localRepository());
    }

    @Override
    public NavigatorHolder get() {
        return provideLocalRepository(module);
    }

}
