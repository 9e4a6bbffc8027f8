/*
 * An open class holding three read-only strings that its constructor sets once.
 */
package dop

open class DateOfFirstPayment(val first: String, val second: String, val third: String)
