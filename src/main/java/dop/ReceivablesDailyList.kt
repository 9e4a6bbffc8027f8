/*
 * Gives one shared instance of GroupedCancellations with no added members.
 */
package dop

object ReceivablesDailyList : GroupedCancellations()
