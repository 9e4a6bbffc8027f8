/*
 * Declares a lookup of a toggle's properties by name; the result comes back untyped.
 */
package dop

/** Hands out a feature toggle's properties by the toggle's name. */
interface ToggleStorage {
    fun getToggle(name: String): Any?
}
