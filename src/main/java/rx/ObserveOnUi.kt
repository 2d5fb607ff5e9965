package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/** Results on the main (UI) thread. */
fun <T : Any> Observable<T>.observeOnUi(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
