package app.di.providers;

import dagger.internal.Factory;

public final class CartStoreProvider implements Factory<AnalyticsEvent> {

    @Override
    public AnalyticsEvent get() {
        return newInstance();
    }

    public static CartStoreProvider create() {
        return SingletonHolder.instance;
    }

    public static AnalyticsEvent newInstance() {
        return new AnalyticsEvent();
    }

    public static final class SingletonHolder {
        public static final CartStoreProvider instance = new CartStoreProvider();
    }

}
