/*
 * Gives Moxy the view state for MessagesPresenter, creating a new MessagesViewState on every call.
 */
package ru.obterel.android.feature.chat

import chat.MessagesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MessagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MessagesViewState()
}
