/*
 * Supplies the Scheduler returned by SchedulerModule.mainScheduler(), asking the module again on
 * every get() call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Scheduler;

public final class MainSchedulerProvider implements Factory<Scheduler> {

    public final SchedulerModule module;

    public MainSchedulerProvider(SchedulerModule module) {
        this.module = module;
    }

    public static MainSchedulerProvider create(SchedulerModule module) {
        return new MainSchedulerProvider(module);
    }

    public static Scheduler provideMainScheduler(SchedulerModule module) {
        // A null from mainScheduler() raises NullPointerException here, so a scheduler handed out
        // through this factory is never null.
        return Preconditions.checkNotNullFromProvides(module.mainScheduler());
    }

    @Override
    public Scheduler get() {
        return provideMainScheduler(module);
    }

}
