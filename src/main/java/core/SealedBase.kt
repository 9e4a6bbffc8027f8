/*
 * Declares an empty sealed root; Kotlin permits subclasses only in its own package and module, so
 * when expressions over it can be exhaustive.
 */
package core

sealed class SealedBase
