/*
 * Describes the single presenter field of OrdersHistoryFragment. Moxy obtains the presenter
 * through fragment.createPresenter(). bind then assigns it to fragment.presenter after a cast to
 * OrdersHistoryPresenter, which fails for any other type.
 */
package ru.obterel.android.feature.order.history

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OrdersHistoryFragment$$PresentersBinder` : PresenterBinder<OrdersHistoryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OrdersHistoryFragment>> {
        val list = ArrayList<PresenterField<in OrdersHistoryFragment>>(1)
        list.add(OrdersHistoryPresenterField())
        return list
    }

    inner class OrdersHistoryPresenterField :
        PresenterField<OrdersHistoryFragment>("presenter", null, OrdersHistoryPresenter::class.java) {
        override fun bind(fragment: OrdersHistoryFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OrdersHistoryPresenter
        }

        override fun providePresenter(fragment: OrdersHistoryFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
