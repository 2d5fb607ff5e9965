package callback

import io.reactivex.rxjava3.observers.DisposableSingleObserver

/**
 * Receives the result of a single-value use case: [onSuccess] with the value or [onError];
 * being a [io.reactivex.rxjava3.disposables.Disposable], it can be disposed to drop the result.
 */
abstract class Callback<T : Any> : DisposableSingleObserver<T>()
