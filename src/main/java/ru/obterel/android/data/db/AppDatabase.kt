package ru.obterel.android.data.db

import app.city.CityDao
import app.department.DepartmentDao
import t2.z_2

abstract class AppDatabase : z_2() {
    abstract fun restaurantDao(): DepartmentDao
    abstract fun cityDao(): CityDao
}
