package ru.obterel.android.feature.cart.delivery.dialog.promoevent;

public final class PromoEventMembersInjector implements e9.b_2<PromoEventPresenter> {

    public static void injectFactory(PromoEventPresenter instance, PromoEventViewModel.Factory factory) {
        instance.factory = factory;
    }
}
