/*
 * Converts the collection-typed columns of CityDbModel to and from JSON text with one shared Gson
 * instance. Each pair writes with toJson and reads back with fromJson, using an anonymous
 * TypeToken subclass so Gson sees the full generic element type that erasure would otherwise lose.
 */
package ru.obterel.android.data.db.tables.city

import androidx.room.TypeConverter
import app.city.SubcityDbModel
import app.city.WorkTimeDbModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CityTypeConverters {

    private val gson = Gson()

    @TypeConverter
    fun stringsToString(strings: HashMap<String, String>?): String? {
        // A null map stays null in both directions, unlike the list readers below.
        return strings?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToStrings(string: String?): HashMap<String, String>? {
        return string?.let { gson.fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type) }
    }

    @TypeConverter
    fun listToString(strings: List<String>?): String? {
        return strings?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToList(json: String?): List<String> {
        // A NULL column reads as an empty list, so a null list written by listToString comes back
        // as emptyList() rather than null.
        return if (json == null) {
            emptyList()
        } else {
            gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
    }

    @TypeConverter
    fun subcitiesToString(subcities: List<SubcityDbModel>?): String? {
        return subcities?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToSubcities(string: String?): List<SubcityDbModel> {
        return if (string == null) {
            emptyList()
        } else {
            gson.fromJson(string, object : TypeToken<List<SubcityDbModel>>() {}.type)
        }
    }

    @TypeConverter
    fun workTimesToString(workTime: List<WorkTimeDbModel>?): String? {
        return workTime?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun stringToWorkTimes(json: String?): List<WorkTimeDbModel> {
        return if (json == null) {
            emptyList()
        } else {
            gson.fromJson(json, object : TypeToken<List<WorkTimeDbModel?>?>() {}.type)
        }
    }
}
