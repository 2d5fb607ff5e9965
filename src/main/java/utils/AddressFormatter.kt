package utils

import android.content.Context

/** The address line of a header: the city, then the street, whichever are given. */
object AddressFormatter {
    /**
     * Trailing commas and spaces are cut from the street, and blank parts drop out: "" and "Main
     * St, " give "Main St".
     */
    fun format(context: Context, cityName: String, street: String): String =
        listOf(cityName, street.trimEnd(',', ' '))
            .filter { it.isNotBlank() }
            .joinToString(separator = ", ")
}
