/*
 * Converts between java.util.Date and JSON strings for Gson. Reading tries Gson's ISO8601Utils
 * first, then three SimpleDateFormat patterns fixed at GMT+05:00, and returns the first result
 * that parses. Writing always uses the seconds-precision pattern with a 'T' separator. The three
 * formatters are created lazily for each adapter instance and share state between calls, so every
 * parse and format runs while holding a lock on isoFormat.
 */
package ru.obterel.android.utils.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.util.ISO8601Utils

import java.lang.reflect.Type
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {

    companion object {

        /**
         * The pattern has no zone field, so text is read and written at the fixed GMT+05:00
         * offset; a Date at 10:00 UTC formats with the time "15:00:00".
         */
        private fun createIsoFormat() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("GMT+05:00") }

        /**
         * Same fields as isoFormat, but with a space instead of 'T' between date and time.
         */
        private fun createDateTimeFormat() = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("GMT+05:00") }

        /**
         * Minute precision, so a value parsed here always has zero seconds.
         */
        private fun createShortFormat() = SimpleDateFormat(
            "yyyy-MM-dd HH:mm",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("GMT+05:00") }
    }

    private val isoFormat by lazy { createIsoFormat() }
    private val dateTimeFormat by lazy { createDateTimeFormat() }
    private val shortFormat by lazy { createShortFormat() }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (json !is JsonPrimitive) {
            throw JsonParseException("The date should be a string value")
        }
        return parseDate(json)
    }

    /**
     * Each try returns from parseDate directly, so a later format runs only after the earlier ones
     * throw ParseException. For example, "yyyy-MM-dd HH:mm" text fails ISO8601Utils, isoFormat and
     * dateTimeFormat, and shortFormat reads it.
     */
    fun parseDate(json: JsonElement): Date {
        // One lock guards all three formatters, because they are shared instance fields.
        return synchronized(isoFormat) {
            try {
                return ISO8601Utils.parse(json.asString, ParsePosition(0))
            } catch (e: ParseException) {
                // try the next format
            }
            try {
                return isoFormat.parse(json.asString)
            } catch (e: ParseException) {
                // try the next format
            }
            try {
                return dateTimeFormat.parse(json.asString)
            } catch (e: ParseException) {
                // try the next format
            }
            try {
                return shortFormat.parse(json.asString)
            } catch (e: ParseException) {
                // Only the last format's failure becomes the cause, and the raw input text is the
                // message.
                throw JsonSyntaxException(json.asString, e)
            }
        }
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        src ?: return null
        // Takes the same lock as parseDate, because isoFormat is shared with it.
        val res = synchronized(isoFormat) {
            JsonPrimitive(isoFormat.format(src))
        }
        return res
    }
}
