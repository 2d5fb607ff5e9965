/*
 * No-argument function that keeps a Map and returns ProxyUtils.mapOf(map) on each invoke.
 */
package app.proxy;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public class MapInvoker implements Function0 {
    public final Map map;

    public MapInvoker(Map map) {
        this.map = map;
    }

    @Override public Object invoke() {
        return ProxyUtils.mapOf(map);
    }
}
