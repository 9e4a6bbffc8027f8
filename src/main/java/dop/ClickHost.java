/*
 * These static helpers let code that holds only a ClickHost reach its three callbacks: handleClick
 * maps to onClick, and the other two map to the callback of the same name.
 */
package dop;

/** Receives the clicks that its click listeners forward to it. */
public interface ClickHost {
    void onClick();

    void onFirstClick();

    void onSecondClick();

    static void handleClick(ClickHost host) {
        host.onClick();
    }

    static void onFirstClick(ClickHost host) {
        host.onFirstClick();
    }

    static void onSecondClick(ClickHost host) {
        host.onSecondClick();
    }
}
