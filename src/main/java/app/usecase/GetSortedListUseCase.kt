/*
 * Loads the available menu sorts and the current sort from MenuApi and combines them into a single
 * result. zipWith subscribes to both Singles, emits only once both succeed, and fails if either
 * one fails.
 */
package app.usecase

import domain.DepartmentsInfoLoader
import app.api2.MenuApi
import app.model.MenuSort
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetSortedListUseCase(
    private val repository: MenuApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Pair<List<MenuSort>, MenuSort>, Void>(executionScheduler, postExecutionScheduler) {

    override fun load(params: Void?): Single<Pair<List<MenuSort>, MenuSort>> {
        return repository.getMenuSorts()
            .zipWith(repository.getCurrentSort(), SortPairCombiner())
    }

    /**
     * Puts the sort list first and the current sort second, so callers read the options from first
     * and the current choice from second.
     */
    private class SortPairCombiner : BiFunction<List<MenuSort>, MenuSort, Pair<List<MenuSort>, MenuSort>> {
        override fun apply(sortList: List<MenuSort>, sortModel: MenuSort): Pair<List<MenuSort>, MenuSort> {
            return Pair(sortList, sortModel)
        }
    }
}
