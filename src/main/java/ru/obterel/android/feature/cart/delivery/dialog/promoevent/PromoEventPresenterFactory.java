/*
 * Adapts a PromoComponent to PromoEventViewModel.Factory, so each create(model) call goes straight
 * to the component's createViewModel. The static create wraps one instance in a Dagger provider
 * that returns that same instance every time.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent;

import promo.PromoComponent;
import promo3.PromoModel;

public final class PromoEventPresenterFactory implements PromoEventViewModel.Factory {

    public final PromoComponent component;

    public PromoEventPresenterFactory(PromoComponent component) {
        this.component = component;
    }

    public static dagger.internal.Provider<PromoEventViewModel.Factory> create(PromoComponent component) {
        return dagger.internal.InstanceFactory.create(new PromoEventPresenterFactory(component));
    }

    @Override
    public PromoEventViewModel create(PromoModel model) {
        return component.createViewModel(model);
    }
}
