package app.di3

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Schedulers of the app: background work on io, results on the main thread. */
class SchedulerModule {

    /**
     * Both methods return RxJava's shared schedulers, so a call never starts new threads.
     */
    fun ioScheduler(): Scheduler = Schedulers.io()

    fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
