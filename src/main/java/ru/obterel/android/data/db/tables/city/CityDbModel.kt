/*
 * Room entity for the cities table, one row per city keyed by id, each property mapped to the
 * column of the same name.
 */
package ru.obterel.android.data.db.tables.city

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.city.SubcityDbModel
import app.city.WorkTimeDbModel

/**
 * Nullable properties become columns without NOT NULL; the list, map and nested types have no
 * SQLite type, so they are stored as JSON TEXT through the matching converters in
 * CityTypeConverters.
 */
@Entity(tableName = "cities")
data class CityDbModel(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "subs")
    val subs: List<String>,
    @ColumnInfo(name = "strings")
    val strings: HashMap<String, String>?,
    @ColumnInfo(name = "phonesHotline")
    val phonesHotline: List<String>,
    @ColumnInfo(name = "deliveryMap")
    val deliveryMap: String?,
    @ColumnInfo(name = "deliveryMapNight")
    val deliveryMapNight: String?,
    @ColumnInfo(name = "minimumAmount")
    val minimumAmount: Int,
    @ColumnInfo(name = "workTime")
    val workTime: List<WorkTimeDbModel>,
    @ColumnInfo(name = "lat")
    val lat: Double,
    @ColumnInfo(name = "lng")
    val lng: Double,
    @ColumnInfo(name = "subcities")
    val subcities: List<SubcityDbModel>,
    @ColumnInfo(name = "freeDeliverySum")
    val freeDeliverySum: Double?,
    @ColumnInfo(name = "hasDelivery")
    val hasDelivery: Boolean,
    @ColumnInfo(name = "currentTime")
    val currentTime: String?,
    @ColumnInfo(name = "displayTimeZone")
    val displayTimeZone: String?
) {
    companion object
}
