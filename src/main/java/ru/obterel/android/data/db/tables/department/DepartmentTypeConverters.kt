/*
 * Converts the department's list columns to and from Gson JSON text, so that Room can keep each
 * list in one TEXT column. Each type has one read and one write function. On read, a null column
 * becomes an empty list. On write, a null list stays null.
 */
package ru.obterel.android.data.db.tables.department

import androidx.room.TypeConverter
import app.city.WorkTimeDbModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DepartmentTypeConverters {

    private val gson = Gson()

    @TypeConverter
    fun jsonToStringList(json: String?): List<String> {
        return if (json == null) {
            emptyList()
        } else {
            // The anonymous TypeToken keeps the generic list type at runtime, so Gson builds a
            // list of strings.
            gson.fromJson(json, object : TypeToken<List<String?>?>() {}.type)
        }
    }

    @TypeConverter
    fun stringListToJson(strings: List<String>?): String? {
        return if (strings == null) null else gson.toJson(strings)
    }

    @TypeConverter
    fun jsonToWorkTimes(json: String?): List<WorkTimeDbModel> {
        return if (json == null) {
            emptyList()
        } else {
            // Without the TypeToken, Gson would not know the element type and would not build
            // WorkTimeDbModel objects.
            gson.fromJson(json, object : TypeToken<List<WorkTimeDbModel?>?>() {}.type)
        }
    }

    @TypeConverter
    fun workTimesToJson(workTime: List<WorkTimeDbModel>?): String? {
        return if (workTime == null) null else gson.toJson(workTime)
    }
}
