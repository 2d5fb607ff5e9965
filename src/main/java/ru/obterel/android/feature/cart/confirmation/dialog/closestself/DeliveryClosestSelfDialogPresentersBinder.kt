/*
 * Links the dialog's presenter field to Moxy: Moxy asks the dialog for the instance through
 * providePresenter and then writes it back into the presenter field through bind.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.closestself

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DeliveryClosestSelfDialog$$PresentersBinder` : PresenterBinder<DeliveryClosestSelfDialog>() {
    @Suppress("MoveLambdaOutsideParentheses")
    override fun getPresenterFields(): List<PresenterField<in DeliveryClosestSelfDialog>> {
        return arrayListOf(
            object : PresenterField<DeliveryClosestSelfDialog>(
                "presenter",
                null,
                DeliveryClosestSelfPresenter::class.java
            ) {
                override fun bind(
                    target: DeliveryClosestSelfDialog,
                    presenter: MvpPresenter<*>
                ) {
                    // The cast holds because this field was registered with
                    // DeliveryClosestSelfPresenter::class.java.
                    target.presenter = presenter as DeliveryClosestSelfPresenter
                }

                override fun providePresenter(
                    delegateProvider: DeliveryClosestSelfDialog
                ): MvpPresenter<*> {
                    return delegateProvider.providePresenter()
                }
            }
        )
    }
}
