/*
 * Enumerates four choices, REPLACE, KEEP, APPEND and APPEND_OR_REPLACE, with no behavior attached.
 */
package dop;

public enum ExistingItemPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
