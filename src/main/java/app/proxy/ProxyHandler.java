/*
 * Reflection invocation handler that keeps a type, a value map, two Kotlin Lazy values and a list.
 * It forwards every call made on its proxy to ProxyUtils.invokeProxy, along with that proxy, the
 * Method and its arguments.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public class ProxyHandler implements InvocationHandler {

    public final Class type;
    public final Map values;
    public final Lazy lazyFirst;
    public final Lazy lazySecond;
    public final List extras;

    public ProxyHandler(Class type, Map values, Lazy lazyFirst, Lazy lazySecond, List extras) {

        this.type = type;
        this.values = values;
        this.lazyFirst = lazyFirst;
        this.lazySecond = lazySecond;
        this.extras = extras;
    }

    /**
     * args is null when the invoked method takes no parameters, as java.lang.reflect.Proxy passes
     * it, and is forwarded unchanged.
     */
    @Override public Object invoke(Object proxy, Method method, Object[] args) {
        return ProxyUtils.invokeProxy(
                type, values,
                lazyFirst, lazySecond, extras,
                proxy, method, args);
    }
}
