/*
 * LOCK, lock and ICustomTabsCallback are three distinct objects, because Java names are
 * case-sensitive. Synchronizing on one does not exclude code that holds another.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState3 {
    public static final Object ICustomTabsCallback = new Object();
    public static final Object LOCK = new Object();
    public static char current;
    public static int extraCallback;
    public static int index;
    public static final Object lock = new Object();
    public static char onNavigationEvent;
    public static int position;
    public static char state;
}
