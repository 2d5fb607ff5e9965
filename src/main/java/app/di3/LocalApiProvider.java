package app.di3;

import f9.b_2;
import f9.d_2;
import p5.p_2;

public final class LocalApiProvider implements b_2<p_2> {

    public final StorageModule module;

    public LocalApiProvider(StorageModule module) {
        this.module = module;
    }

    public static LocalApiProvider create(StorageModule module) {
        return new LocalApiProvider(module);
    }

    public static p_2 provideLocalApi(StorageModule module) {
        return d_2.e(module.localApi());
    }

    @Override
    public p_2 get() {
        return provideLocalApi(module);
    }

}
