package app.di3;

import f9.b_2;
import f9.d_2;
import p5.j_2;

public final class CacheStoreFactory implements b_2<j_2> {

    public final CoreModule component;

    public CacheStoreFactory(CoreModule component) {
        this.component = component;
    }

    public static CacheStoreFactory create(CoreModule component) {
        return new CacheStoreFactory(component);
    }

    public static j_2 provideRepository(CoreModule component) {
        return d_2.e(component.repository());
    }

    @Override
    public j_2 get() {
        return provideRepository(component);
    }

}
