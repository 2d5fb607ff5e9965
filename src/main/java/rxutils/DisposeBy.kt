package rxutils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable

/** Keeps this subscription as the holder's current one, disposing the one it held before. */
fun Disposable.disposeBy(holder: SerialDisposable): Disposable {
    holder.set(this)
    return this
}
