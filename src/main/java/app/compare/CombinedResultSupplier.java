/*
 * Lazy Function0 that, each time invoke runs, combines the captured InMemoryListItems with the
 * captured TypeSubstitution through a static helper and returns the result without caching it.
 */
package app.compare;

import kotlin.jvm.functions.Function0;

public class CombinedResultSupplier implements Function0 {
    public final InMemoryListItems owner;
    public final TypeSubstitution strategy;

    public CombinedResultSupplier(InMemoryListItems items, TypeSubstitution substitution) {
        this.owner = items;
        this.strategy = substitution;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return InMemoryListItems.combine(this.owner, this.strategy);
    }
}
