/*
 * Exposes TypeAliasResolver.resolve as a no-argument Kotlin function. Every invoke applies it to
 * the resolver captured at construction.
 */
package app.typing;

import kotlin.jvm.functions.Function0;

public class DefaultBuiltInsSupplier implements Function0 {
    public final TypeAliasResolver source;

    public DefaultBuiltInsSupplier(TypeAliasResolver source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return TypeAliasResolver.resolve(this.source);
    }

}
