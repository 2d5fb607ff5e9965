package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.imageSource; invoke's argument must be a Markup.Scope.Element.
 */
public class BindImageSource implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.imageSource(this.value, (Markup.Scope.Element)obj);
    }

    public BindImageSource(final String value) {
        super();
        this.value = value;
    }
}
