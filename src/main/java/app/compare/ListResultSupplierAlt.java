/*
 * Deferred call that, each time invoke runs, passes the captured list to
 * InMemoryListItems.convertItems and returns its result without caching it.
 */
package app.compare;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class ListResultSupplierAlt implements Function0 {
    public final List owner;

    public ListResultSupplierAlt(List list) {
        this.owner = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return InMemoryListItems.convertItems(this.owner);
    }
}
