/*
 * Declares an empty type with no fields or behavior.
 */
package crypto

class CancellationTotals
