/*
 * A single-constant enum, so STANDARD is its only value.
 */
package dop

enum class AdType { STANDARD }
