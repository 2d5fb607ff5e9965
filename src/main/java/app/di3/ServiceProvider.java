package app.di3;

import android.app.Service;

import f9.b_2;
import f9.d_2;

public final class ServiceProvider implements b_2<Service> {

    public final ServiceComponent component;

    public ServiceProvider(ServiceComponent component) {
        this.component = component;
    }

    public static ServiceProvider create(ServiceComponent component) {
        return new ServiceProvider(component);
    }

    public static Service provideService(ServiceComponent component) {
        return d_2.e(component.service());
    }

    @Override
    public Service get() {
        return provideService(component);
    }

}
