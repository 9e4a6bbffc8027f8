/*
 * ALL is the only constant, and its filter list has exactly one element.
 */
package br.com.nornetro.entity.sales

/** The transaction statuses that the day's sales list asks for; each value is the constant's own name. */
enum class DailySalesTransactionStatusFilter(val filter: List<String>) {
    ALL(listOf("ALL"))
}
