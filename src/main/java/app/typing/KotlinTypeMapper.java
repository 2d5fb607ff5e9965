/*
 * Wraps TypeSubstitutor.substituteTypeOrNull as a Kotlin Function1 that casts each argument to
 * KotlinType. An argument of another type throws ClassCastException.
 */
package app.typing;

import kotlin.jvm.functions.Function1;

public class KotlinTypeMapper implements Function1 {
    public final TypeSubstitutor owner;

    public KotlinTypeMapper(TypeSubstitutor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        return TypeSubstitutor.substituteTypeOrNull(
                this.owner, (KotlinType) o);
    }

}
