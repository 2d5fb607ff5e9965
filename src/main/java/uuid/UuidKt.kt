/*
 * Internal helpers that pass Uuid hex encoding and hex or hex-and-dash parsing on to shared
 * formatting and parsing functions.
 */
package uuid

internal fun Long.encodeHexInto(dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
    formatHexBytesInto(this, dst, dstOffset, startIndex, endIndex)
}

internal fun fromHexString(hexString: String): uuid.Uuid = parseHexUuid(hexString)

internal fun fromHexDashString(hexDashString: String): uuid.Uuid = parseHexDashUuid(hexDashString)
