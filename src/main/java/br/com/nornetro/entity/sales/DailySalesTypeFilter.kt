/*
 * CREDIT_AND_DEBIT is the only constant, and its filter list has exactly one element.
 */
package br.com.nornetro.entity.sales

/** The sale types that the day's sales list asks for; each value is the constant's own name. */
enum class DailySalesTypeFilter(val filter: List<String>) {
    CREDIT_AND_DEBIT(listOf("CREDIT_AND_DEBIT"))
}
