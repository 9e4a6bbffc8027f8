/*
 * One title shared across the whole process. It is empty until something sets it.
 */
package crypto

/** The calendar's item that the credit-brands row shows: its title ([CreditBrandsHolder]). */
class CalendarHolder {
    companion object {
        var title: CharSequence = ""
    }
}
