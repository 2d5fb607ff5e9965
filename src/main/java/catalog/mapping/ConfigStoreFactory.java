/*
 * Dagger factory for CategoryMapper, which takes no dependencies. create() returns one shared
 * factory held in a holder class, while each get() still builds a new CategoryMapper.
 */
package catalog.mapping;

public final class ConfigStoreFactory implements dagger.internal.Factory<CategoryMapper> {

    public static final class InstanceHolder {
        public static final ConfigStoreFactory INSTANCE = new ConfigStoreFactory();
    }

    public static ConfigStoreFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CategoryMapper provideInstance() {
        return new CategoryMapper();
    }

    @Override
    public CategoryMapper get() {
        return provideInstance();
    }
}
