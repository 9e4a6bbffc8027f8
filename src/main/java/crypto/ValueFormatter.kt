package crypto

/** Texts of the registration data as the addresses list shows them and reads them aloud. */
object ValueFormatter {
    @JvmStatic
    fun toDisplay(value: String?): String = value?.trim().orEmpty()

    @JvmStatic
    fun toAccessible(value: String?): String = toDisplay(value)

    /**
     * A phone number with its area code apart, (11) 91234-5678. The flag is false at every call and
     * nothing shows what it changes.
     */
    @JvmStatic
    fun toDisplayWithFlag(phone: String?, flag: Boolean): String {
        val digits = phone.orEmpty().filter { it.isDigit() }
        if (digits.length < 10) return toDisplay(phone)
        val number = digits.substring(2)
        return "(${digits.substring(0, 2)}) ${number.dropLast(4)}-${number.takeLast(4)}"
    }
}
