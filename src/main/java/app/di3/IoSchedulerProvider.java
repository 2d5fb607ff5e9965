package app.di3;

import f9.b_2;
import f9.d_2;
import io.reactivex.rxjava3.core.Scheduler;

public final class IoSchedulerProvider implements b_2<Scheduler> {

    public final SchedulerModule module;

    public IoSchedulerProvider(SchedulerModule module) {
        this.module = module;
    }

    public static IoSchedulerProvider create(SchedulerModule module) {
        return new IoSchedulerProvider(module);
    }

    public static Scheduler provideIoScheduler(SchedulerModule module) {
        return d_2.e(module.ioScheduler());
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(module);
    }

}
