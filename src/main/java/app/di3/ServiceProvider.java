/*
 * Supplies an Android Service obtained from ServiceComponent.service() on each get(), with no
 * caching in this factory.
 */
package app.di3;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<Service> {

    public final ServiceComponent component;

    public ServiceProvider(ServiceComponent component) {
        this.component = component;
    }

    public static ServiceProvider create(ServiceComponent component) {
        return new ServiceProvider(component);
    }

    public static Service provideService(ServiceComponent component) {
        // A null service from the component throws NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(component.service());
    }

    @Override
    public Service get() {
        return provideService(component);
    }

}
