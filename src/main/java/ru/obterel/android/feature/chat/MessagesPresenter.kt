/*
 * Drives the chat message screen. It loads history page by page and merges pages and live pushes
 * into one list, kept newest first with each id at most once, then tells MessagesView what to
 * show. onFirstViewAttach starts the first page load and subscribes to the message and chat-event
 * streams, while loadNextPage pulls older pages. pageNumber, lastPageReached and loadingInProgress
 * together gate paging, so only one extra page load runs at a time and none starts before the
 * first page settles. Actions such as sendMessage, vote and finishChat each wrap one use case call
 * between loading indicators and show errors.
 */
package ru.obterel.android.feature.chat

import android.app.NotificationManager
import android.content.Context
import app.api2.ChatApi
import app.bonus.ClearBonusCacheUseCase
import app.bonus.SettingsObserver
import app.chat.model.Chat
import app.chat.model.Message
import app.model.OrderList
import chat.MessagesView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import io.reactivex.rxjava3.kotlin.subscribeBy
import callback.Callback
import logging.Logger2
import io.reactivex.rxjava3.kotlin.addTo
import rxutil.asSingle
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.presenter.BasePresenter
import feature.referral.usecase.ChatHistoryUseCase
import feature.referral.usecase.ChatSearchUseCase
import feature.referral.usecase.DeleteMessageUseCase
import feature.referral.usecase.LoadMessagesUseCase
import feature.referral.usecase.MarkReadUseCase
import feature.referral.usecase.SendMessageUseCase
import feature.referral.usecase.TypingUseCase

@InjectViewState
class MessagesPresenter(
    context: Context,
    private val cache: AppCache,
    private val repository: ChatApi,
    private val useCase: ChatHistoryUseCase,
    private val sendFileUseCase: LoadMessagesUseCase,
    private val sendMessageUseCase: MarkReadUseCase,
    private val voteUseCase: DeleteMessageUseCase,
    private val finishUseCase: SendMessageUseCase,
    private val setUnreadMessageCountUseCase: ChatSearchUseCase,
    private val readMessagesUseCase: ClearBonusCacheUseCase,
    private val existUnreadMessagesSubject: SettingsObserver,
    private val getStatusChannelChatUseCase: TypingUseCase
) : BasePresenter<MessagesView>() {

    companion object {
        private val ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * Index of the next history page to request. It rises by one after each successful page and
     * stays 0 until the first page succeeds, which renderMessages uses to tell an empty chat from
     * an empty later page.
     */
    private var pageNumber: Int = 0
    /**
     * Set when a page returns fewer than 20 messages; once true, loadMoreMessages does nothing.
     */
    private var lastPageReached: Boolean = false
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Starts true so loadMoreMessages stays blocked until loadFirstPage's callback clears it, on
     * success or error.
     */
    private var loadingInProgress = true
    /**
     * Every message shown, newest first by dt, each id at most once; the view is always given this
     * whole list.
     */
    private val messages = mutableListOf<Message>()
    /**
     * Cached chat availability; null means not yet known, so checkChatStatus must decide it.
     */
    private var chatActive: Boolean? = null

    /**
     * Success only hides the loader; an error also shows the throwable.
     */
    fun vote(vote: Int) {
        viewState.showLoading(true)
        voteUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(value: Boolean) {
                    viewState.showLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false)
                    viewState.showThrowError(e)
                }
            },
            vote
        )
    }

    /**
     * Runs on every view attach and sends 0 with a callback that ignores both outcomes.
     */
    fun resetUnreadCount() {
        setUnreadMessageCountUseCase.execute(NoOpSingleObserver(), 0)
    }

    /**
     * An empty result on the first page means the chat has no messages at all. Otherwise the page
     * is merged and the full list rendered, with isScrollEnd passed through to the view.
     */
    fun renderMessages(
        all: List<Message>,
        isScrollEnd: Boolean
    ) {
        if (pageNumber == 0 && all.isEmpty()) {
            viewState.renderEmpty()
        } else {
            insertMessages(all)
            viewState.renderMessages(messages, isScrollEnd)
            // Cancels notifications for every message in the page, including ones already in the
            // list, because insertMessage returns before its own cancel when the id is a
            // duplicate.
            all.forEach { item ->
                cache.getPushNotificationId(item.id)?.let {
                    notificationManager.cancel(
                        "ru.goulash.skyfood.push_notification_NOTIFICATION_TAG",
                        it
                    )
                    cache.removePushCacheEntry(item.id)
                }
            }
        }
    }

    /**
     * Reuses the cached answer when known. If the cache says chat is disabled, no request is made;
     * otherwise the status use case decides and its answer is cached. An error with a blank
     * message disables chat silently, and any other error is also shown.
     */
    fun checkChatStatus(){
        chatActive?.let { viewState.enableChat(it) } ?: run {
            if(!cache.isChatEnabled) {
                chatActive = false
                viewState.enableChat(false)
            } else {
                getStatusChannelChatUseCase.execute(
                    object : Callback<Boolean>() {
                        override fun onSuccess(value: Boolean) {
                            chatActive = value
                            viewState.enableChat(value)
                        }

                        override fun onError(e: Throwable) {
                            if(!e.message.isNullOrBlank()) {
                                viewState.showThrowError(e)
                            }
                            chatActive = false
                            viewState.enableChat(false)
                        }
                    },
                    Unit
                )
            }
        }
    }

    /**
     * Returns false for an id already present. Otherwise inserts before the first item with an
     * older dt: with dts [30, 20, 10], a message at 25 lands at index 1, and one at 5 is appended.
     * Equal dts keep arrival order since the test is strict.
     */
    private fun insertMessage(message: Message): Boolean {
        val existed = messages.find { it.id == message.id }

        if (existed != null) return false

        cache.getPushNotificationId(message.id)?.let {
            notificationManager.cancel(
                "ru.goulash.skyfood.push_notification_NOTIFICATION_TAG",
                it
            )
            cache.removePushCacheEntry(message.id)
        }

        messages.forEachIndexed { index, item ->
            if (message.dt > item.dt) {
                // Changing the list mid-iteration is only sound because the next line leaves at
                // once. The inline forEachIndexed lets return exit insertMessage.
                messages.add(index, message)
                return true
            }
        }

        messages.add(message)
        return true
    }

    private fun insertMessages(newMessages: List<Message>): Boolean {
        // map inserts every message before any inspects the results; any over the insert directly
        // would stop at the first new message and skip the rest. Returns true if at least one was
        // new.
        return newMessages.map(::insertMessage).any { it }
    }

    /**
     * Disconnect is requested before the base teardown runs.
     */
    override fun onDestroy() {
        disconnectChat()
        super.onDestroy()
    }

    /**
     * Runs once per presenter, not once per attach. It starts the first page load and opens both
     * live streams, keeping their disposables. A live batch scrolls to the end only when it added
     * at least one new message; stream errors and completion are ignored.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        loadFirstPage()

        repository.subscribeChatMessages(object : Observer<List<Message>>{
            override fun onSubscribe(d: Disposable) {
              disposables.add(d)
            }

            override fun onNext(newMessages: List<Message>) {
                val newMessagesInserted = insertMessages(newMessages)
                viewState.renderMessages(this@MessagesPresenter.messages, newMessagesInserted)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })

        repository.subscribeChatEvents(object : Observer<Chat> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(chat: Chat) {
                viewState.showChatInfo(chat)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    override fun attachView(view: MessagesView) {
        super.attachView(view)
        resetUnreadCount()
    }

    /**
     * The use case receives only Unit; the list c just tells the view which notifications to
     * remove after success. Failures are ignored.
     */
    private fun readMessages(c: List<Message>){
        readMessagesUseCase.execute(
            object : Callback<Unit>() {
                override fun onSuccess(value: Unit) {
                    viewState.removeNotification(c)
                }

                override fun onError(e: Throwable) {
                }
            },
            Unit
        )
    }
    /**
     * Reads the enabled flag as a single result and passes it with the page to markUnreadIfExist;
     * the subscription is kept in disposables.
     */
    private fun markUnreadAsRead(messages: List<Message>) {
        existUnreadMessagesSubject
            .observeEnabled()
            .asSingle()
            .subscribeBy(
                onSuccess = { markUnreadIfExist(messages, it) }
            )
            .addTo(disposables)
    }

    /**
     * Only messages not yet read are sent on, and only when the flag is true and at least one such
     * message exists.
     */
    private fun markUnreadIfExist(list: List<Message>, exist: Boolean) {
        val c = list.filter { !it.isRead }
        if(exist && c.isNotEmpty())
            readMessages(c)
    }

    /**
     * The disconnect result is subscribed with no handlers and its disposable kept in disposables.
     */
    fun disconnectChat() {
        disposables.add(
            repository.disconnect().subscribe()
        )
    }

    /**
     * Ignored while a load runs or after the last page. A page of 20 keeps paging open; one of 19
     * ends it. Success renders without scrolling to the end, marks unread messages and advances
     * pageNumber. An error only resets the flag and loader, so the same page is requested next
     * time.
     */
    fun loadMoreMessages() {
        if(!loadingInProgress && !lastPageReached){
            loadingInProgress = true
            viewState.showPaginationProgress(true)
            useCase.execute(object : Callback<OrderList>(){
                override fun onSuccess(messagesPage: OrderList) {
                    lastPageReached = messagesPage.messages.size < 20
                    viewState.showPaginationProgress(false)
                    viewState.showLoading(false)
                    renderMessages(messagesPage.messages,false)
                    markUnreadAsRead(messagesPage.messages)
                    pageNumber++
                    loadingInProgress = false
                }

                override fun onError(e: Throwable) {
                    loadingInProgress = false
                    Logger2.log(e)
                    viewState.showLoading(false)
                }
            },pageNumber)
        }
    }

    fun loadNextPage() {
        loadMoreMessages()
    }

    /**
     * Always requests page 0 and never checks loadingInProgress. Success shows the pagination
     * spinner only if more pages may follow, renders with scroll to end and moves pageNumber to 1.
     * An error shows the message and the empty state and leaves pageNumber at 0.
     */
    fun loadFirstPage(){
        pageNumber = 0
        viewState.showLoading(true)
        useCase.execute(
            object : Callback<OrderList>(){
                override fun onSuccess(messagesPage: OrderList) {
                    lastPageReached = messagesPage.messages.size < 20
                    viewState.showPaginationProgress(!lastPageReached)
                    viewState.showLoading(false)
                    markUnreadAsRead(messagesPage.messages)
                    renderMessages(messagesPage.messages,true)
                    pageNumber++
                    loadingInProgress = false
                }

                override fun onError(e: Throwable) {
                    Logger2.log(e)
                    loadingInProgress = false
                    viewState.showLoading(false)
                    viewState.showError(e.message)
                    viewState.renderEmpty()
                }
            },
            pageNumber
        )
    }

    /**
     * Passes isFinished to the use case; the loader is hidden on either outcome and errors are
     * shown.
     */
    fun finishChat(isFinished :Boolean) {
        viewState.showLoading(true)
        finishUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(value: Boolean) {
                    viewState.showLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showThrowError(e)
                    viewState.showLoading(false)
                }
            },
            isFinished
        )
    }

    /**
     * The loader stays on until the use case callback returns; errors are shown.
     */
    fun sendFile(data: ByteArray, filename: String?) {
        println(filename)
        viewState.showLoading(true)
        sendFileUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(value: Boolean) {
                    viewState.showLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showThrowError(e)
                    viewState.showLoading(false)
                }
            },
            data
        )
    }

    /**
     * Uses the separate send-progress indicator. The view's clear is called only on success; on
     * error the error is shown instead.
     */
    fun sendMessage(message: String) {
        viewState.showSendMessagesLoading(true)
        sendMessageUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(value: Boolean) {
                    viewState.showSendMessagesLoading(false)
                    viewState.clear()
                }

                override fun onError(e: Throwable) {
                    viewState.showSendMessagesLoading(false)
                    viewState.showThrowError(e)
                }
            },
            message)
    }
}
