/*
 * Wraps TypeSubstitutor.substituteType as a Kotlin Function1. Each call casts its argument to
 * KotlinType and pairs it with the stored substitutor.
 */
package app.typing;

import kotlin.jvm.functions.Function1;

public class DeclarationMapper implements Function1 {
    public final TypeSubstitutor owner;

    public DeclarationMapper(TypeSubstitutor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        return TypeSubstitutor.substituteType(this.owner, (KotlinType) o);
    }

}
