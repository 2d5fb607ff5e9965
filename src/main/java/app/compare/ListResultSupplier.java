/*
 * Deferred call that, each time invoke runs, passes the captured list to
 * InMemoryListItems.convertIdent and returns its result without caching it.
 */
package app.compare;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ListResultSupplier implements Function0 {
    public final List owner;

    public ListResultSupplier(List obj) {
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return InMemoryListItems.convertIdent(this.owner);
    }
}
