/*
 * Supplies a Router taken from StorageModule.localApi() on each get(); the static method serves
 * callers that hold the module but no factory.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.github.terrakok.cicerone.Router;

public final class LocalApiProvider implements Factory<Router> {

    public final StorageModule module;

    public LocalApiProvider(StorageModule module) {
        this.module = module;
    }

    public static LocalApiProvider create(StorageModule module) {
        return new LocalApiProvider(module);
    }

    public static Router provideLocalApi(StorageModule module) {
        // A null from localApi() is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.localApi());
    }

    @Override
    public Router get() {
        return provideLocalApi(module);
    }

}
