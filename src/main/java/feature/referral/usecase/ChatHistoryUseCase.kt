/*
 * Loads one page of chat messages from ChatApi at a time. The base loader's hook and the public
 * loadPage use the same mapping from page index to offset.
 */
package feature.referral.usecase

import domain.DepartmentsInfoLoader
import app.api2.ChatApi
import app.model.OrderList
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class ChatHistoryUseCase(
    private val repository: ChatApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<OrderList, Int>(executionScheduler, postExecutionScheduler) {

    companion object{
        private const val CHAT_PAGE_SIZE = 20
    }

    override fun buildUseCaseSingle(params: Int): Single<OrderList> {
        return loadPage(params)
    }

    /**
     * Page index 2 asks for 20 messages starting at offset 40. Page 0 starts at offset 0.
     */
    fun loadPage(params: Int): Single<OrderList> =
        repository.getChatMessages(CHAT_PAGE_SIZE, params * CHAT_PAGE_SIZE)
}
