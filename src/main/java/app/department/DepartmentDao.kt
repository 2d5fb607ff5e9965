/*
 * Declares the reads and the bulk insert for department rows, returning RxJava Maybe and Single
 * for the reads.
 */
package app.department

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.data.db.tables.department.DepartmentDbModel

interface DepartmentDao {
    fun findById(id: Int): Maybe<DepartmentDbModel>

    fun insertAll(models: List<DepartmentDbModel>)

    fun findByCityId(id: Int): Single<List<DepartmentDbModel>>
}
