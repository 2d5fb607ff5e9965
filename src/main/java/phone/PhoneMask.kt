package phone

/**
 * Mask of a russian phone number as the phone input shows it
 */
object PhoneMask {

    /**
     * Each '_' takes one digit. There are 11 slots: 1 for the country, 3 for the area, then 3, 2
     * and 2.
     */
    const val TEMPLATE = "+_ (___) ___-__-__"

    private const val SLOT = '_'

    /** Number of digits the mask holds (country code included) */
    fun maxLength(): Int = TEMPLATE.count { it == SLOT }
}
