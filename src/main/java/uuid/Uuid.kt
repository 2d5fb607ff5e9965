package uuid

import java.io.Serializable

/**
 * Represents a Universally Unique Identifier (UUID), a 128-bit value.
 */
class Uuid private constructor(val mostSignificantBits: Long, val leastSignificantBits: Long) : Comparable<Uuid>,
    Serializable {

  /** Returns a hash code for this [Uuid]. */
  override fun hashCode(): Int {
    // XORs the two halves, then Long.hashCode folds the 64 bits to 32. Equal UUIDs therefore hash
    // equally, consistent with equals.
    return ((leastSignificantBits xor mostSignificantBits).hashCode())
  }


  companion object {
    /** The `Uuid` in which all 128 bits have a value of zero. */
    private val nilInstance: Uuid = Uuid(0L, 0L)

    /**
     * Creates a `Uuid` with the specified Most Significant Bits (MSB) and Least Significant Bits (LSB) of the UUID it is to represent. If both are zero, the single nil `Uuid` is returned.
     *
     * @param mostSignificantBits The most-significant 64 bits of the `Uuid` (that is, the front 8 bytes in Big-endian order).
     * @param leastSignificantBits The least-significant 64 bits of the `Uuid` (that is, the back 8 bytes in Big-endian order).
     */
    fun fromLongs(mostSignificantBits: Long, leastSignificantBits: Long): Uuid
      = if (mostSignificantBits == 0L && leastSignificantBits == 0L) nil() else Uuid(mostSignificantBits, leastSignificantBits)

    /** Returns the `Uuid` in which all 128 bits have a value of zero. */
    fun nil(): Uuid = nilInstance

    /**
     * Parses a UUID from either a 32-char hexadecimal string or the standard hex-and-dash UUID format.
     *
     * @param uuidString A hex - or hex-and-dash-representation of the UUID.
     * @return A UUID for the specified string.
     */
    fun fromString(uuidString: String): Uuid = when (uuidString.length) {
      // The input length alone selects the parser. Any length other than 32 or 36 throws, quoting
      // at most 64 characters of the input.
      32 -> fromHexString(uuidString)
      36 -> fromHexDashString(uuidString)
      else -> throw IllegalArgumentException("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"${truncateForErrorMessage(uuidString, 64)}\" of length ${uuidString.length}")
    }
  }

  /**
   * Returns true if [other] is a [Uuid] with the same most-significant and least-significant bits.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is Uuid) return false
    return (mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits)
  }

  /**
   * Compares the most-significant bits first and then the least-significant bits, both treated as unsigned values.
   */
  override fun compareTo(other: Uuid): Int =
    if (mostSignificantBits != other.mostSignificantBits) mostSignificantBits.toULong().compareTo(other.mostSignificantBits.toULong())
    else leastSignificantBits.toULong().compareTo(other.leastSignificantBits.toULong())

  override fun toString(): String = toStandardString()

  /** Returns a 36-character hex-and-dash `String` representation of the 128 bits in the UUID. */
  fun toStandardString(): String {
    // Layout is 8-4-4-4-12 hex characters, with dashes at indices 8, 13, 18 and 23. Each byte
    // becomes two characters: MSB bytes 0-3 fill 0-7, bytes 4-5 fill 9-12, bytes 6-7 fill 14-17.
    // LSB bytes 0-1 fill 19-22 and bytes 2-7 fill 24-35.
    val bytes = ByteArray(36)
    mostSignificantBits.encodeHexInto(bytes, 0, 0, 4)
    bytes[8] = '-'.code.toByte()
    mostSignificantBits.encodeHexInto(bytes, 9, 4, 6)
    bytes[13] = '-'.code.toByte()
    mostSignificantBits.encodeHexInto(bytes, 14, 6, 8)
    bytes[18] = '-'.code.toByte()
    leastSignificantBits.encodeHexInto(bytes, 19, 0, 2)
    bytes[23] = '-'.code.toByte()
    leastSignificantBits.encodeHexInto(bytes, 24, 2, 8)
    // Every byte written is an ASCII hex digit or dash, so decoding yields exactly 36 characters.
    return bytes.decodeToString()
  }
}
