/*
 * Supplies a NavigatorHolder by calling repository() on the held CoreModule each time get() runs;
 * no result is cached here.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import modules.CoreModule;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class CacheStoreFactory implements Factory<NavigatorHolder> {

    public final CoreModule component;

    public CacheStoreFactory(CoreModule component) {
        this.component = component;
    }

    public static CacheStoreFactory create(CoreModule component) {
        return new CacheStoreFactory(component);
    }

    public static NavigatorHolder provideRepository(CoreModule component) {
        // Throws NullPointerException if repository() returns null, so the graph never receives a
        // null holder.
        return Preconditions.checkNotNullFromProvides(component.repository());
    }

    @Override
    public NavigatorHolder get() {
        return provideRepository(component);
    }

}
