/*
 * Pairs each voucher kind with a title and an icon resource id, and maps a code to its kind by
 * matching the constant's name.
 */
package dop

/**
 * The voucher kinds of a receivables summary, each with its title and icon. No file names a constant,
 * so the enum has none; [Lookup] finds the kind of a voucher code, [FutureSummary] is the summary
 * object that the Koin module declares.
 */
enum class FutureSummaryContent(private val title: Int, private val icon: Int) {
    ;

    fun titleRes(): Int = title

    fun iconRes(): Int = icon

    object FutureSummary

    object Lookup {
        /**
         * Compares code's toString with each constant's name. A null code yields a null string,
         * which no name equals, so the result is null.
         */
        @JvmStatic
        fun fromVoucherCode(code: Any?): FutureSummaryContent? = values().firstOrNull { it.name == code?.toString() }
    }
}
