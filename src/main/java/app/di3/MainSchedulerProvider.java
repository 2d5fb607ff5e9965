package app.di3;

import f9.b_2;
import f9.d_2;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainSchedulerProvider implements b_2<Scheduler> {

    public final SchedulerModule module;

    public MainSchedulerProvider(SchedulerModule module) {
        this.module = module;
    }

    public static MainSchedulerProvider create(SchedulerModule module) {
        return new MainSchedulerProvider(module);
    }

    public static Scheduler provideMainScheduler(SchedulerModule module) {
        return d_2.e(module.mainScheduler());
    }

    @Override
    public Scheduler get() {
        return provideMainScheduler(module);
    }

}
