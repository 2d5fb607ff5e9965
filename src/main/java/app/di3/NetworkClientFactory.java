/*
 * Supplies a Router by calling api() on the held CoreModule each time get() is invoked; nothing is
 * stored between calls.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import modules.CoreModule;
import com.github.terrakok.cicerone.Router;

public final class NetworkClientFactory implements Factory<Router> {

    public final CoreModule component;

    public NetworkClientFactory(CoreModule component) {
        this.component = component;
    }

    public static NetworkClientFactory create(CoreModule component) {
        return new NetworkClientFactory(component);
    }

    public static Router provideApi(CoreModule component) {
        // Rejects a null from api() with a NullPointerException before it reaches any injected
        // field.
        return Preconditions.checkNotNullFromProvides(component.api());
    }

    @Override
    public Router get() {
        return provideApi(component);
    }

}
