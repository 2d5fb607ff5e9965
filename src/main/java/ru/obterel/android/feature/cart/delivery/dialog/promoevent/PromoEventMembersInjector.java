package ru.obterel.android.feature.cart.delivery.dialog.promoevent;

import dagger.MembersInjector;

public final class PromoEventMembersInjector implements MembersInjector<PromoEventPresenter> {
    private final javax.inject.Provider<PromoEventViewModel.Factory> factoryProvider;

    public PromoEventMembersInjector(javax.inject.Provider<PromoEventViewModel.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<PromoEventPresenter> create(javax.inject.Provider<PromoEventViewModel.Factory> factoryProvider) {
        return new PromoEventMembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(PromoEventPresenter instance) {
        injectFactory(instance, factoryProvider.get());
    }


    public static void injectFactory(PromoEventPresenter instance, PromoEventViewModel.Factory factory) {
        instance.factory = factory;
    }
}
