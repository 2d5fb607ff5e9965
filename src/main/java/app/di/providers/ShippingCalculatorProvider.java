/*
 * Builds a fresh ShippingCalculator on every get() or newInstance() call; create() reuses a single
 * stateless factory object.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ShippingCalculatorProvider implements Factory<ShippingCalculator> {

    @Override
    public ShippingCalculator get() {
        return newInstance();
    }

    public static ShippingCalculatorProvider create() {
        return SingletonHolder.instance;
    }

    public static ShippingCalculator newInstance() {
        return new ShippingCalculator();
    }

    /**
     * The JVM initialises this holder once, the first time create() reads it.
     */
    public static final class SingletonHolder {
        public static final ShippingCalculatorProvider instance = new ShippingCalculatorProvider();
    }

}
