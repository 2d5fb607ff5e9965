/*
 * Deferred proxy creation: it holds a class and a value map, and each invoke calls
 * ProxyUtils.createProxy with both, once per call.
 */
package app.proxy;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public class ProxyFactory implements Function0 {

    public final Class type;
    public final Map values;

    public ProxyFactory(Class type, Map values) {
        this.type = type;
        this.values = values;
    }

    @Override public Object invoke() {
        return ProxyUtils.createProxy(type, values);
    }
}
