package ru.obterel.android.feature.cart.delivery.dialog.promoevent;

public final class PromoEventMembersInjector implements dagger.MembersInjector<PromoEventPresenter> {

    public static void injectFactory(PromoEventPresenter instance, PromoEventViewModel.Factory factory) {
        instance.factory = factory;
    }
}
