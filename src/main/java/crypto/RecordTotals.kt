/*
 * Holds a single read-only integer count supplied at construction.
 */
package crypto

class RecordTotals
(val count: Int)
