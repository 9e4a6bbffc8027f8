/*
 * Declares lookups of a toggle by name; getProperties may return null.
 */
package dop

/** Answers whether a feature toggle is on, and hands out its properties. */
interface FeatureToggleChecker {
    fun isEnabled(name: String): Boolean

    fun getProperties(name: String): Any?
}
