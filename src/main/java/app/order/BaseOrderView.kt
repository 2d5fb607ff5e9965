package app.order

import moxy.MvpView

/** What every order screen's view is. */
interface BaseOrderView : MvpView
