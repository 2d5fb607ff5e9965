/*
 * Supplies a PromoEventDialog with its view model factory. Each injectMembers call takes one
 * factory from the provider and writes it into the dialog's viewModelFactory field.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent;

import dagger.MembersInjector;

public final class PromoEventMembersInjector implements MembersInjector<PromoEventDialog> {
    private final javax.inject.Provider<PromoEventViewModel.Factory> factoryProvider;

    public PromoEventMembersInjector(javax.inject.Provider<PromoEventViewModel.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<PromoEventDialog> create(javax.inject.Provider<PromoEventViewModel.Factory> factoryProvider) {
        return new PromoEventMembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(PromoEventDialog instance) {
        injectViewModelFactory(instance, factoryProvider.get());
    }


    /**
     * The field is assigned directly, so viewModelFactory stays null until this runs. This static
     * form lets a caller inject a factory it already holds, without a provider.
     */
    public static void injectViewModelFactory(PromoEventDialog instance, PromoEventViewModel.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
