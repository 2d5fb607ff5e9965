/*
 * Abstract RxJava Observable that also holds one final value of a second type, set at
 * construction.
 */
package rx;

import io.reactivex.Observable;

public abstract class ValueObservable<K,T> extends Observable<T> {

    public final K value;

    public ValueObservable(K value){
        this.value = value;
    }
}
