package app.di3;

import f9.b_2;
import f9.d_2;
import app.ui.base.BaseMvpFragment;

public final class UiSchedulerFactory implements b_2<BaseMvpFragment> {

    public final CoreModule component;

    public UiSchedulerFactory(CoreModule component) {
        this.component = component;
    }

    public static UiSchedulerFactory create(CoreModule component) {
        return new UiSchedulerFactory(component);
    }

    public static BaseMvpFragment provideUi(CoreModule component) {
        return d_2.e(component.ui());
    }

    @Override
    public BaseMvpFragment get() {
        return provideUi(component);
    }

}
