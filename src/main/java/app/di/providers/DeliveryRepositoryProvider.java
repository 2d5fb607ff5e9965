/*
 * Returns a new KitchenComment from each get(); because the factory keeps no state, create()
 * always hands out the same instance.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class DeliveryRepositoryProvider implements Factory<KitchenComment> {

    @Override
    public KitchenComment get() {
        return newInstance();
    }

    public static DeliveryRepositoryProvider create() {
        return SingletonHolder.instance;
    }

    public static KitchenComment newInstance() {
        return new KitchenComment();
    }

    /**
     * Class initialisation runs only once, so this field is set a single time, on first use.
     */
    public static final class SingletonHolder {
        public static final DeliveryRepositoryProvider instance = new DeliveryRepositoryProvider();
    }

}
