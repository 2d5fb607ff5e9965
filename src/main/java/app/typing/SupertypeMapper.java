/*
 * Wraps TypeSubstitutor.substituteSupertype as a Kotlin Function1. Each call casts its argument to
 * TypeConstructor and uses the substitutor captured at construction.
 */
package app.typing;

import kotlin.jvm.functions.Function1;

public class SupertypeMapper implements Function1 {
    public final TypeSubstitutor owner;

    public SupertypeMapper(TypeSubstitutor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        return TypeSubstitutor.substituteSupertype(
                this.owner, (TypeConstructor) o);
    }

}
