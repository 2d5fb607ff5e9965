package uischedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** Scheduler of the main (UI) thread. */
object MainScheduler {

    /**
     * Views may be touched only from this thread, so observe results on it.
     */
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
