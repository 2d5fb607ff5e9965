/*
 * Tells Moxy how to create and inject MessagesFragment's presenter. The single field binding gets
 * the presenter from the fragment's providePresenter and assigns it back to the fragment's
 * presenter property.
 */
package ru.obterel.android.feature.chat

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MessagesFragment$$PresentersBinder` : PresenterBinder<MessagesFragment>() {
    
    override fun getPresenterFields(): List<PresenterField<in MessagesFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }
    
    inner class PresenterFieldBinding :
        PresenterField<MessagesFragment>(
            "presenter",
            null,
            MessagesPresenter::class.java
        ) {
        
            override fun bind(
                delegated: MessagesFragment,
                presenter: MvpPresenter<*>
            ) {
                // The unchecked cast throws if anything other than a MessagesPresenter is bound.
                delegated.presenter = presenter as MessagesPresenter
            }
        
            override fun providePresenter(
                delegated: MessagesFragment
            ): MvpPresenter<*> {
                return delegated.providePresenter()
            }
    }
    
}
