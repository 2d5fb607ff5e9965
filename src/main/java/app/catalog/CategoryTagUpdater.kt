/*
 * Forwards a category id and optional tag id to the menu API's clearCategoryTag, returning its
 * Completable subscribed on the injected scheduler.
 */
package app.catalog

import app.api2.MenuApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class CategoryTagUpdater(
    private val repository: MenuApi,
    private val executionScheduler: Scheduler
) {

    fun updateCategoryTag(
        categoryId: Int,
        tagId: Int?
    ): Completable = repository.clearCategoryTag(
        categoryId = categoryId,
        tagId = tagId
    ).subscribeOn(executionScheduler)
}
