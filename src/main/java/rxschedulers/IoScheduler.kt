package rxschedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Scheduler of the input/output work (network, disk). */
object IoScheduler {

    fun get(): Scheduler = Schedulers.io()
}
