/*
 * Lists the commands a presenter sends to the chat messages screen. Loading flags, chat info, the
 * message list and the empty state keep their latest value and are replayed to a new view.
 * Notification removal, clearing and enabling the chat run once. Errors use SkipStrategy, so they
 * are dropped when no view is attached.
 */
package chat

import app.chat.model.Chat
import app.chat.model.Message
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MessagesView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSendMessagesLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChatInfo(info: Chat)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeNotification(notifications: List<Message>)

    /**
     * scrollToBottom is stored with the list, so a replay repeats the scroll request too.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderMessages(messages: List<Message>, scrollToBottom: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clear()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaginationProgress(visible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showError(msg: String?)

    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(t: Throwable)

    /**
     * This has a different name from renderMessages, so under AddToEndSingle both can stay queued
     * for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun enableChat(enableChat: Boolean)
}
