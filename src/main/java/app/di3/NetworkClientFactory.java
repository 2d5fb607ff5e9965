package app.di3;

import f9.b_2;
import f9.d_2;
import p5.p_2;

public final class NetworkClientFactory implements b_2<p_2> {

    public final CoreModule component;

    public NetworkClientFactory(CoreModule component) {
        this.component = component;
    }

    public static NetworkClientFactory create(CoreModule component) {
        return new NetworkClientFactory(component);
    }

    public static p_2 provideApi(CoreModule component) {
        return d_2.e(component.api());
    }

    @Override
    public p_2 get() {
        return provideApi(component);
    }

}
