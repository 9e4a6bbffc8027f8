/*
 * handleClick, onTargetClick and performClick are static aliases that each call the target's
 * onClick once, so any of them can be used in place of the others.
 */
package dop;

/** Receives the clicks that the click listeners forward to it. */
public interface ClickTarget {
    void onClick();

    static void handleClick(ClickTarget target) {
        target.onClick();
    }

    static void onTargetClick(ClickTarget target) {
        target.onClick();
    }

    static void performClick(ClickTarget target) {
        target.onClick();
    }
}
