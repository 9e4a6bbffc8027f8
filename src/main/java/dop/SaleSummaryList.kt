/*
 * A single shared SalesSummary instance that adds no members of its own.
 */
package dop

object SaleSummaryList : SalesSummary()
