package rxutil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The first value the stream emits, as a [Single]. */
fun <T : Any> Observable<T>.asSingle(): Single<T> = firstOrError()
