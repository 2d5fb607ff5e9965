/*
 * Describes one row of the Room table "department": a branch with its coordinates, address, name,
 * service flags, discounts, city link and opening hours. Every column name has a leading
 * underscore, so raw queries must use those names and not the property names. The two list columns
 * are stored as JSON text through DepartmentTypeConverters.
 */
package ru.obterel.android.data.db.tables.department

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.city.WorkTimeDbModel

@Entity(
    tableName = "department"
)
class DepartmentDbModel(
    @PrimaryKey @ColumnInfo(name = "_id") var id: Int,
    @ColumnInfo(name = "_lat") var lat: Double,
    @ColumnInfo(name = "_lng") var lng: Double,
    @ColumnInfo(name = "_address") var address: String,
    @ColumnInfo(name = "_name") var name: String,
    @ColumnInfo(name = "_isSelfDelivery") var isSelfDelivery: Boolean,
    @ColumnInfo(name = "_isSelfDeliveryAuto") var isSelfDeliveryAuto: Boolean,
    @ColumnInfo(name = "_isRestaurant") var isRestaurant: Boolean,
    @ColumnInfo(name = "_selfDeliveryDiscount") var selfDeliveryDiscount: Int,
    @ColumnInfo(name = "_restaurantDiscount") var restaurantDiscount: Int,
    @ColumnInfo(name = "_workTime") @TypeConverters(DepartmentTypeConverters::class) val workTime: List<String>?,
    @ColumnInfo(name = "_workTimeRaw") @TypeConverters(DepartmentTypeConverters::class) val workTimeRaw: List<WorkTimeDbModel>?,
    @ColumnInfo(name = "_cityId") var cityId: Int,
    @ColumnInfo(name = "_isMini") var isMini: Boolean,
    @ColumnInfo(name = "_isFullDay") var isFullDay: Boolean
) {
    companion object
}
