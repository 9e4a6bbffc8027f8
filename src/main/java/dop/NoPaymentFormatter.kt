/*
 * Each method returns the label for its case and takes no arguments, so no label can depend on a
 * day count.
 */
package dop

/** The labels of a run of days without payment: a weekend, several days, one day. */
interface NoPaymentFormatter {
    fun weekendLabel(): String

    fun daysLabel(): String

    fun dayLabel(): String
}
