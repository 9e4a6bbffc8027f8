/*
 * ICustomTabsCallback is the field to synchronize on, and onNavigationEvent is a mutable int
 * shared between calls.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class checkAttributionStateI {
    public static final Object ICustomTabsCallback = new Object();
    public static int onNavigationEvent;
}
