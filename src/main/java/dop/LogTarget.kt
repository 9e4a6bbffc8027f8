/*
 * A single-constant enum, so a when over it needs one branch.
 */
package dop

enum class LogTarget {
    SDK_ANALYTICS
}
