/*
 * Singleton ValueEntry built with a null value.
 */
package dop

object NullValueEntry : ValueEntry(null) {
}
