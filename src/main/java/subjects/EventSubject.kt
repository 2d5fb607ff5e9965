/*
 * A Subject that forwards every call to an inner PublishSubject. The inner subject is serialized,
 * so emissions from different threads are delivered one at a time.
 */
package subjects

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Поток событий: каждое событие получают только текущие подписчики, прошлые события не повторяются
 */
class EventSubject<T : Any> private constructor(
    private val events: Subject<T>
) : Subject<T>() {

    override fun subscribeActual(observer: Observer<in T>) = events.subscribe(observer)

    override fun onSubscribe(d: Disposable) = events.onSubscribe(d)

    override fun onNext(t: T) = events.onNext(t)

    /**
     * After onError or onComplete the inner subject is terminated, and later subscribers get only
     * that terminal event.
     */
    override fun onError(e: Throwable) = events.onError(e)

    override fun onComplete() = events.onComplete()

    override fun hasObservers(): Boolean = events.hasObservers()

    override fun hasThrowable(): Boolean = events.hasThrowable()

    override fun hasComplete(): Boolean = events.hasComplete()

    override fun getThrowable(): Throwable? = events.throwable

    companion object {
        /**
         * The constructor is private, so this is the only way to build one; it always wraps a
         * serialized PublishSubject.
         */
        fun <T : Any> create(): EventSubject<T> = EventSubject(PublishSubject.create<T>().toSerialized())
    }
}
