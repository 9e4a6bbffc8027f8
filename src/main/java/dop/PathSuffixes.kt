/*
 * defaultSuffix always returns the same fixed literal.
 */
package dop

/** Suffixes stripped from a page path; their values are hidden in this tree, so each is its own name. */
object PathSuffixes {
    @JvmStatic
    fun defaultSuffix(): String = "defaultSuffix"
}
