/*
 * Deferred call that, each time invoke runs, hands the captured InMemoryListItems to a static
 * InMemoryListItems method and returns that result without caching it.
 */
package app.compare;

import kotlin.jvm.functions.Function0;

public class ServiceResultSupplier implements Function0 {
    public final InMemoryListItems owner;

    public ServiceResultSupplier(InMemoryListItems obj) {
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return InMemoryListItems.is(this.owner);
    }
}
