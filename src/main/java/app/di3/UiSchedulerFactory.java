/*
 * Supplies a BaseMvpFragment by calling ui() on the held CoreModule each time get() runs.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import modules.CoreModule;
import app.ui.base.BaseMvpFragment;

public final class UiSchedulerFactory implements Factory<BaseMvpFragment> {

    public final CoreModule component;

    public UiSchedulerFactory(CoreModule component) {
        this.component = component;
    }

    public static UiSchedulerFactory create(CoreModule component) {
        return new UiSchedulerFactory(component);
    }

    public static BaseMvpFragment provideUi(CoreModule component) {
        // checkNotNullFromProvides turns a null from ui() into a NullPointerException; the static
        // form lets callers provide the value without building a factory.
        return Preconditions.checkNotNullFromProvides(component.ui());
    }

    @Override
    public BaseMvpFragment get() {
        return provideUi(component);
    }

}
