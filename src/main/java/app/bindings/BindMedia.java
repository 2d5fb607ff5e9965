package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.media; the argument must be a Markup.Scope.Element.
 */
public class BindMedia implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.media(this.value, (Markup.Scope.Element)obj);
    }

    public BindMedia(final String value) {
        super();
        this.value = value;
    }
}
