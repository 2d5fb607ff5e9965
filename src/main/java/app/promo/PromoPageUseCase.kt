/*
 * Loads the promo page banners for a department id through PromoApi. execute only delegates to
 * loadPromoPage, which is public, so callers can also get the Single directly.
 */
package app.promo

import app.api2.PromoApi
import app.model.Banners
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import domain.DepartmentsInfoLoader

class PromoPageUseCase(
  private val repository: PromoApi,
  executionScheduler: Scheduler,
  postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<Banners.Banner>, Int>(executionScheduler, postExecutionScheduler) {

  override fun execute(params: Int): Single<List<Banners.Banner>> {
    return loadPromoPage(params)
  }

  fun loadPromoPage(departmentId: Int): Single<List<Banners.Banner>> {
    return repository.getPromoPage(departmentId)
  }
}
