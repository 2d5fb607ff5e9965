package app.di3;

import f9.b_2;
import f9.d_2;
import p5.j_2;

public final class LocalRepositoryProvider implements b_2<j_2> {

    public final StorageModule module;

    public LocalRepositoryProvider(StorageModule module) {
        this.module = module;
    }

    public static LocalRepositoryProvider create(StorageModule module) {
        return new LocalRepositoryProvider(module);
    }

    public static j_2 provideLocalRepository(StorageModule module) {
        return d_2.e(module.localRepository());
    }

    @Override
    public j_2 get() {
        return provideLocalRepository(module);
    }

}
