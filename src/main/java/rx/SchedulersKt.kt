package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Work on the io scheduler, results on the main thread. */
fun <T : Any> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Maybe<T>.applySchedulers(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.applySingleSchedulers(): Single<T> = applySchedulers()

fun <T : Any> Observable<T>.applyObservableSchedulers(): Observable<T> = applySchedulers()

fun Completable.applyCompletableSchedulers(): Completable = applySchedulers()

fun <T : Any> Observable<T>.applyIoToMainSchedulers(): Observable<T> = applySchedulers()

fun <T : Any> Single<T>.applyIoToMainSchedulers(): Single<T> = applySchedulers()
