/*
 * Room database declaring two DAO accessors, implemented by AppDatabase_Impl.
 */
package ru.obterel.android.data.db

import app.city.CityDao
import app.department.DepartmentDao
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun restaurantDao(): DepartmentDao
    abstract fun cityDao(): CityDao
}
