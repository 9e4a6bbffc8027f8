/*
 * Extension functions that forward to DateHelper, so callers write date.plusDays(n); each Date
 * result is a new object and the receiver stays unchanged.
 */
package dop

import java.util.Date

// The date helpers that the sales and receivables code calls on dates, through DateHelper.

fun Date.plusDays(days: Int): Date = DateHelper.addDays(this, days)

fun Date.withoutTime(): Date = DateHelper.datePart(this)

fun Date.formatWith(pattern: String): String = DateHelper.format(this, pattern)
