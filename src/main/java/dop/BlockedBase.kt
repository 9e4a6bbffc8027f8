package dop

/**
 * Sealed base type with no members, so its direct subclasses form a closed set.
 */
sealed class BlockedBase
