/*
 * Defines the click callback of a total, together with a static helper that invokes it.
 */
package dop;

/** Receives the clicks on a total that a click listener forwards to it. */
public interface TotalHandler {
    void onClick();

    static void handleClick(TotalHandler handler) {
        handler.onClick();
    }
}
