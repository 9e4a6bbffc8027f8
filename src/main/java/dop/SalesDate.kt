/*
 * Wraps a click action for a day-of-sales row. The static `handleClick` runs the action the
 * instance was built with, letting callers trigger it without reaching the private field.
 */
package dop

/** The day of sales that a summary row opens; [handleClick] is where the row's click lands. */
class SalesDate(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun handleClick(salesDate: SalesDate) = salesDate.onClick()
    }
}
