/*
 * Reads the banknote denominations from AppCache and wraps them in LocalizationSettings as a
 * Single that runs on the schedulers passed to DepartmentsInfoLoader.
 */
package localization

import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.cache.AppCache

/**
 * Загружает региональные настройки оплаты (номиналы купюр для сдачи) из кеша приложения.
 */
class GetLocalizationSettingsUseCase(
    private val appCache: AppCache,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<LocalizationSettings, Void>(executionScheduler, postExecutionScheduler) {

    /**
     * fromCallable defers the cache read until subscription.
     */
    override fun buildUseCaseSingle(params: Void?): Single<LocalizationSettings> =
        Single.fromCallable { LocalizationSettings(appCache.getBanknotes()) }
}
