/*
 * Operator that counts the items of an upstream source and emits that count as a single Long.
 * CountObserver sits between source and subscriber: it swallows every item, increments its
 * counter, and on completion emits the total and then completes. Errors pass straight through, and
 * disposal is forwarded upstream.
 */
package app.rx.count;

import app.rx.disposables.DisposableChecks;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ObservableCount<T> extends AbstractUpstreamObservable<T, Long> {

    public ObservableCount(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {

        public final Observer<? super Long> downstream;

        public Disposable upstream;

        public long count;

        public CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // The upstream is stored only when validate accepts it; this observer then passes
            // itself downstream, so a downstream dispose reaches the source.
            if (DisposableChecks.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            // Items are never forwarded; only the counter changes.
            count++;
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            // Example: a source with three items emits 3L here and then completes; an empty source
            // emits 0L.
            downstream.onNext(count);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream; called earlier, it would fail with a
            // NullPointerException.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
