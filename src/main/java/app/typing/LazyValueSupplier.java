/*
 * Defers a substitution. invoke calls LazySubstitutionHolder.computeSubstitution with the holder
 * and substitutor captured at construction, so nothing is computed until invoke runs. This class
 * keeps no result, so each invoke repeats the call.
 */
package app.typing;

import kotlin.jvm.functions.Function0;

public class LazyValueSupplier implements Function0 {
    public final TypeSubstitutor.LazySubstitutionHolder factory;
    public final TypeSubstitutor owner;

    public LazyValueSupplier(TypeSubstitutor.LazySubstitutionHolder factory,
                             TypeSubstitutor owner) {
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return TypeSubstitutor.LazySubstitutionHolder.computeSubstitution(
                this.factory, this.owner);
    }

}
