/*
 * Supplies an RxJava Scheduler from SchedulerModule.ioScheduler(), asking the module afresh on
 * each get() with no caching in this class.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;

public final class IoSchedulerProvider implements Factory<Scheduler> {

    public final SchedulerModule module;

    public IoSchedulerProvider(SchedulerModule module) {
        this.module = module;
    }

    public static IoSchedulerProvider create(SchedulerModule module) {
        return new IoSchedulerProvider(module);
    }

    public static Scheduler provideIoScheduler(SchedulerModule module) {
        // A null scheduler from the module fails here with a NullPointerException instead of
        // surfacing later.
        return Preconditions.checkNotNullFromProvides(module.ioScheduler());
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(module);
    }

}
