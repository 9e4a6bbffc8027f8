/*
 * Declares an empty sealed root type, so its direct subclasses form a closed set the compiler
 * knows.
 */
package dop

sealed class SealedBase
