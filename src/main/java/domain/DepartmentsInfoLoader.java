package domain;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.concurrent.TimeUnit;

/**
 * Base of the single-value use cases: a subclass builds the {@link Single} that does the work
 * (overriding {@link #buildUseCaseSingle}, {@link #execute(Object)} or {@link #load(Object)}, which
 * stand for one another); {@link #execute(DisposableSingleObserver, Object)} runs it on the execution
 * scheduler, delivers the result on the post-execution scheduler and keeps the subscription until
 * {@link #dispose()}.
 *
 * @param <T>      the value the use case emits
 * @param <Params> the parameters it takes
 */
public abstract class DepartmentsInfoLoader<T, Params> {

    private final Scheduler executionScheduler;
    private final Scheduler postExecutionScheduler;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected DepartmentsInfoLoader(Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        this.executionScheduler = executionScheduler;
        this.postExecutionScheduler = postExecutionScheduler;
    }

    /**
     * Builds the {@link Single} that will be run by {@link #execute(DisposableSingleObserver, Object)}.
     */
    protected Single<T> buildUseCaseSingle(Params params) {
        // Calls chain execute(params) → buildUseCaseSingle → load, so overriding any one of them
        // is enough. Overriding none ends in load, which throws.
        return load(params);
    }

    /**
     * The use case's work as a {@link Single}, not yet subscribed.
     */
    public Single<T> execute(Params params) {
        return buildUseCaseSingle(params);
    }

    /**
     * The use case's work as a {@link Single}, under the name some use cases give it.
     */
    public Single<T> load(Params params) {
        // Thrown on the first run, not at construction.
        throw new UnsupportedOperationException(
                getClass().getName() + " overrides none of buildUseCaseSingle, execute, load");
    }

    /**
     * Runs the use case: the work on the execution scheduler, the result to {@code observer} on the
     * post-execution scheduler.
     */
    public void execute(DisposableSingleObserver<? super T> observer, Params params) {
        // subscribeOn sets where the work starts; observeOn moves only the success and error
        // callbacks to the post-execution scheduler.
        final Single<T> single = execute(params)
                .subscribeOn(executionScheduler)
                .observeOn(postExecutionScheduler);
        // Kept so that dispose() can cancel it.
        disposables.add(single.subscribeWith(observer));
    }

    /**
     * Runs the use case, under the name some callers give it: see {@link #execute(DisposableSingleObserver, Object)}.
     */
    public void load(DisposableSingleObserver<? super T> observer, Params params) {
        execute(observer, params);
    }

    /**
     * Runs the use case as {@link #execute(DisposableSingleObserver, Object)} does, starting the work
     * {@code delayMillis} milliseconds later.
     */
    public void execute(DisposableSingleObserver<? super T> observer, Params params, long delayMillis) {
        // The delay timer runs on the execution scheduler. Disposing during the delay cancels the
        // run before any work starts. E.g. delayMillis = 300 starts the work 300 ms after the
        // call.
        final Single<T> single = execute(params)
                .delaySubscription(delayMillis, TimeUnit.MILLISECONDS, executionScheduler)
                .subscribeOn(executionScheduler)
                .observeOn(postExecutionScheduler);
        disposables.add(single.subscribeWith(observer));
    }

    /**
     * Drops every running subscription of this use case.
     */
    public void dispose() {
        // After this, the CompositeDisposable disposes anything added to it at once, so this
        // instance cannot run again.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
