/*
 * Declares DEFAULT as the only payment filter value in this enum.
 */
package dop

/** The payment filters a FilteredAmount carries, parcelled by name; DEFAULT is its default. */
enum class PaymentsApiFilters {
    DEFAULT
}
