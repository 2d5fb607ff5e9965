// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3 2.7): that artifact is not served here; only what the DAOs call.
@file:JvmName("RxRoom")

package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Runs [block] on a connection of [db] when subscribed; a null result is an error, as in Room. */
fun <T : Any> createSingle(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?
): Single<T> = Single.fromCallable {
    performBlocking(db, isReadOnly, inTransaction, block)
        ?: throw NoSuchElementException("Query returned empty result set.")
}

/** Runs [block] on a connection of [db] when subscribed; a null result completes empty. */
fun <T : Any> createMaybe(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?
): Maybe<T> = Maybe.fromCallable {
    performBlocking(db, isReadOnly, inTransaction, block)
}
