/*
 * Stateless Kotlin one-argument function that casts its input to Map.Entry and returns
 * ProxyUtils.toEntryKey of it.
 */
package app.proxy;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class EntryKeyMapper implements Function1 {

    public static final EntryKeyMapper instance = new EntryKeyMapper();

    @Override public Object invoke(Object entry) {
        return ProxyUtils.toEntryKey((Map.Entry) entry);
    }
}
