/*
 * A static utility with a private constructor, so it is never instantiated; onItemClick forwards
 * straight to the proxy.
 */
package dop;

/** Hands an item click to its proxy. */
public final class ClickActions {
    private ClickActions() {
    }

    public static void onItemClick(ServiceProxy proxy) {
        proxy.onItemClick();
    }
}
