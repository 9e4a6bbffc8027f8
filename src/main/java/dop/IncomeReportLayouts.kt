/*
 * Exposes the income_report_host layout id as a JvmField, which Java reads as a plain static
 * field.
 */
package dop

import br.com.nornetro.R

/** The layouts of [getDecoratedMeasuredWidth] under the names it reads them by. */
object onItemRangeMoved {
    object extraCallbackWithResult {
        @JvmField
        val ICustomTabsCallback = R.layout.income_report_host
    }
}
