/*
 * Passes registration values to common.TextFormatter for display text and content descriptions,
 * and passes phone numbers to formatPhone. A null phone falls back to toDisplay(null).
 */
package crypto

import util.formatPhone

/** Texts of the registration data as the addresses list shows them and reads them aloud. */
object ValueFormatter {
    @JvmStatic
    fun toDisplay(value: String?): String = common.TextFormatter.toDisplayText(value)

    @JvmStatic
    fun toAccessible(value: String?): String = common.TextFormatter.toContentDescription(value)

    /** A phone number with its area code apart, (11) 91234-5678 ([formatPhone]); the flag keeps a branch. */
    @JvmStatic
    fun toDisplayWithFlag(phone: String?, flag: Boolean): String = phone?.formatPhone(flag) ?: toDisplay(phone)
}
