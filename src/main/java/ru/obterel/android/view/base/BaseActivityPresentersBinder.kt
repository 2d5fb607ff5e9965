/*
 * Binds BaseActivity's presenter for Moxy by declaring one field named "presenter" with a null tag
 * and type BaseActivityPresenter. Moxy gets the instance through the activity's providePresenter
 * and writes it back through bind.
 */
package ru.obterel.android.view.base

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.obterel.android.presenter.BaseActivityPresenter

class `BaseActivity$$PresentersBinder` : PresenterBinder<BaseActivity?>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BaseActivity?>> {
        // Capacity 1 matches the single declared field.
        val presenters: MutableList<PresenterField<in BaseActivity?>> =
            ArrayList<PresenterField<in BaseActivity?>>(1)
        presenters.add(PresenterBinding())
        return presenters
    }

    inner class PresenterBinding : PresenterField<BaseActivity?>("presenter", null,
        BaseActivityPresenter::class.java
    ) {

        override fun bind(target: BaseActivity?, presenter: MvpPresenter<*>?) {
            // Throws if the target is null, or if the presenter is not a BaseActivityPresenter.
            target!!.presenter = presenter as BaseActivityPresenter
        }

        override fun providePresenter(delegateProvider: BaseActivity?): MvpPresenter<*>? {
            // Delegates to the activity's @ProvidePresenter method.
            return delegateProvider!!.providePresenter()
        }
    }
}
