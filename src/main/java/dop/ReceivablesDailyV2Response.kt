/*
 * Singleton cancellation list item built on GroupedCancellationsBase with a null argument.
 */
package dop

object ReceivablesDailyV2Response : GroupedCancellationsBase(null), CancellationListItem
