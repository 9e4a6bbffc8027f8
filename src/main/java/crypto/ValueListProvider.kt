/*
 * A single-method contract, where each implementation decides the list's contents and order.
 */
package crypto

/** Supplies a fixed list of string values. */
interface ValueListProvider {
    fun values(): List<String>
}
