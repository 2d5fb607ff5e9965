/*
 * Adapts TypeSubstitutor.substituteClassifier to a Kotlin Function1. Each call casts its argument
 * to TypeConstructor and passes it with the substitutor captured at construction.
 */
package app.typing;

import kotlin.jvm.functions.Function1;

public class ClassifierSubstitutionMapper implements Function1 {
    public final TypeSubstitutor owner;

    public ClassifierSubstitutionMapper(TypeSubstitutor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        return TypeSubstitutor.substituteClassifier(
                this.owner, (TypeConstructor) o);
    }

}
