/*
 * Six constants naming network conditions, from none required to temporarily unmetered.
 */
package dop;

public enum NetworkConstraint {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
