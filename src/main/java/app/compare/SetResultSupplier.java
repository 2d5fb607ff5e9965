/*
 * Each time invoke runs, passes the captured set to Sets.wrap and returns the result; the field
 * holds a reference to the set.
 */
package app.compare;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public class SetResultSupplier implements Function0 {
    public final Set owner;

    public SetResultSupplier(Set set) {
        this.owner = set;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Sets.wrap(this.owner);
    }
}
