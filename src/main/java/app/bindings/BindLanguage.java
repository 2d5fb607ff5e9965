package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.language; the argument must be a Markup.Scope.Element.
 */
public class BindLanguage implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.language(this.value, (Markup.Scope.Element)obj);
    }

    public BindLanguage(final String value) {
        super();
        this.value = value;
    }
}
