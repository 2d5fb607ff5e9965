/*
 * Shared stateless function that casts its argument to Entry and returns ItemConverter.convert's
 * result.
 */
package app.proxy;

import entry.Entry;

import kotlin.jvm.functions.Function1;

public class ItemMapper implements Function1 {

    public static final ItemMapper instance = new ItemMapper();

    @Override public Object invoke(Object item) {
        return ItemConverter.convert((Entry) item);
    }
}
