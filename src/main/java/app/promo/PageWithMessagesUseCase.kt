/*
 * Loads promo banners, passes their unread message count to the chat API and, once that completes,
 * emits the same banners unchanged. A failure in either step fails the returned Single, and no
 * parameter is used.
 */
package app.promo

import app.api2.ChatApi
import app.api2.PromoApi
import app.model.Banners
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import domain.DepartmentsInfoLoader

class PageWithMessagesUseCase(
  private val repository: PromoApi,
  private val messagesRepository: ChatApi,
  executionScheduler: Scheduler,
  postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Banners, Void>(executionScheduler, postExecutionScheduler) {

  override fun execute(params: Void?): Single<Banners> {
    return repository.loadPromo()
      .flatMap { banners ->
        messagesRepository
          .setChatCount(banners.unreadMessageCount)
          .andThen(Single.just(banners))
      }
  }
}
