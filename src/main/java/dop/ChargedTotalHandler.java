/*
 * A single-method click callback, plus a static helper that calls onClick on whichever handler it
 * is given.
 */
package dop;

/** Receives the clicks that ChargedTotalClickListener forwards to it. */
public interface ChargedTotalHandler {
    void onClick();

    static void handleClick(ChargedTotalHandler target) {
        target.onClick();
    }
}
