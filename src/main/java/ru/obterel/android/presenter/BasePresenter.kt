/*
 * Base for Moxy presenters. Rx subscriptions passed to addDisposable go into one
 * CompositeDisposable, and onDestroy disposes them all before the parent's own teardown runs.
 */
package ru.obterel.android.presenter

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/** Presenter whose subscriptions, kept in [disposables], end with it. */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
