/*
 * Checks that DateTypeAdapter turns each of three server text forms into the same instant, writes
 * a Date back as +05:00 wall-clock text with no offset, and throws on text that is no date and on
 * a JSON object.
 */
package ru.obterel.android.utils.network

import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.Instant
import java.util.Date

// The dates of every API answer go through DateTypeAdapter; the server writes them in GMT+05:00.
class DateTypeAdapterTest {

    private val adapter = DateTypeAdapter()

    private fun parse(text: String) = adapter.deserialize(JsonPrimitive(text), Date::class.java, null)

    @Test
    fun readsEachFormatTheServerWrites() {
        assertEquals(Date.from(Instant.parse("2026-12-10T07:30:00Z")), parse("2026-12-10T12:30:00+05:00"))
        // Text without an offset is read as +05:00, so 12:30:15 there is 07:30:15 UTC, and with no
        // seconds, as below, 12:30 gives 07:30:00.
        assertEquals(Date.from(Instant.parse("2026-12-10T07:30:15Z")), parse("2026-12-10 12:30:15"))
        assertEquals(Date.from(Instant.parse("2026-12-10T07:30:00Z")), parse("2026-12-10 12:30"))
    }

    @Test
    fun writesInTheServersZone() {
        assertEquals(JsonPrimitive("2026-12-10T12:30:00"), adapter.serialize(Date.from(Instant.parse("2026-12-10T07:30:00Z")), null, null))
    }

    @Test
    fun refusesWhatIsNoDate() {
        assertThrows(JsonSyntaxException::class.java) { parse("tomorrow") }
        assertThrows(JsonParseException::class.java) { adapter.deserialize(com.google.gson.JsonObject(), Date::class.java, null) }
    }
}
