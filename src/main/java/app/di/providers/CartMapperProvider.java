/*
 * Produces a new CartMapper per get(); create() always returns the same stateless factory object.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class CartMapperProvider implements Factory<CartMapper> {

    @Override
    public CartMapper get() {
        return newInstance();
    }

    public static CartMapperProvider create() {
        return SingletonHolder.instance;
    }

    public static CartMapper newInstance() {
        return new CartMapper();
    }

    /**
     * The JVM initialises this holder class once, on first use, which fixes the single shared
     * instance.
     */
    public static final class SingletonHolder {
        public static final CartMapperProvider instance = new CartMapperProvider();
    }

}
