/*
 * Adapts TypeSubstitutor.substituteParameter to a Kotlin Function1. Each call casts its argument
 * to SubstitutionKey and passes it with the captured target substitutor.
 */
package app.typing;

import kotlin.jvm.functions.Function1;

public class TypeParameterMapper implements Function1 {
    public final TypeSubstitutor target;

    public TypeParameterMapper(TypeSubstitutor target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object o) {
        return TypeSubstitutor.substituteParameter(
                this.target, (TypeSubstitutor.SubstitutionKey) o);
    }

}
